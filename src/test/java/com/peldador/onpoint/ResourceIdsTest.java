/*
 * Checks under Robolectric that fixed numeric ids resolve to the expected resources: several entry
 * names, one string's text and one resource type. It runs with a plain Application in place of the
 * app's, so no application start-up code of the app runs first.
 */
package com.peldador.onpoint;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.res.Resources;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The code names many resources by the numeric ids of the original build: public.xml keeps them. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ResourceIdsTest {
    @Test
    public void numericIdsOfTheCodeNameTheirResources() {
        Resources res = RuntimeEnvironment.getApplication().getResources();
        assertEquals("away_record", res.getResourceEntryName(2131230849));
        assertEquals("Away record", res.getString(2131230849));
        assertEquals("angelsBlue", res.getResourceEntryName(2131623946));
        assertEquals("actionBarSize", res.getResourceEntryName(2130772030));
        // Only the type is asserted here, so any layout resource at this id passes.
        assertEquals("layout", res.getResourceTypeName(2130968672));
    }
}
