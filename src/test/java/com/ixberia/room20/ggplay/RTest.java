/*
 * Robolectric tests of the generated R class: each resource ID field must resolve back to the name
 * built from its nested class and field, and the AdsAttrs styleable must read back attributes
 * placed on a built attribute set.
 */
package com.ixberia.room20.ggplay;

import static org.junit.Assert.*;

import android.content.Context;
import android.content.res.TypedArray;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RTest {
    Context app = RuntimeEnvironment.getApplication();

    @Test
    public void everyIdNamesItsResource() throws Exception {
        for (Class<?> type : R.class.getClasses()) {
            // R.styleable holds int arrays and index constants rather than resource IDs, so getInt
            // on its array fields would fail.
            if (type == R.styleable.class) continue;
            for (Field f : type.getFields()) {
                String name = app.getPackageName() + ":" + type.getSimpleName() + "/" + f.getName();
                // Dots in resource names become underscores in field names, for example a style
                // "Theme.App" is field Theme_App, so both sides are normalized before comparing.
                assertEquals(name.replace('.', '_'), app.getResources().getResourceName(f.getInt(null)).replace('.', '_'));
            }
        }
    }

    @Test
    public void adsAttrsReadBack() {
        TypedArray a = app.obtainStyledAttributes(Robolectric.buildAttributeSet()
                .addAttribute(R.attr.adSize, "BANNER").addAttribute(R.attr.adUnitId, "unit").build(), R.styleable.AdsAttrs);
        assertEquals("BANNER", a.getString(R.styleable.AdsAttrs_adSize));
        assertEquals("unit", a.getString(R.styleable.AdsAttrs_adUnitId));
        // adSizes was never added to the attribute set, so it must report no value.
        assertFalse(a.hasValue(R.styleable.AdsAttrs_adSizes));
    }
}
