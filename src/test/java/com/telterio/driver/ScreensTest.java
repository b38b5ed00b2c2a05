/*
 * Robolectric checks of the app's declared activities: which activity the launch intent starts,
 * and that each declared activity outside the ddshare package inflates the layout whose name is
 * built from its package segment and class name. A fixed total confirms how many screens the loop
 * checked.
 */
package com.telterio.driver;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Application;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
    @Test
    public void launcherIsA0() {
        Application app = RuntimeEnvironment.getApplication();
        assertEquals("com.telterio.driver.a0.A0Activity",
                app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()).getComponent().getClassName());
    }

    @Test
    public void everyDeclaredScreenShowsItsOwnLayout() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        int screens = 0;
        for (ActivityInfo info : app.getPackageManager()
                .getPackageInfo(app.getPackageName(), PackageManager.GET_ACTIVITIES).activities) {
            // Index 3 is the package segment after the three-part app package and index 4 the
            // class name, so each checked activity must sit exactly one package below the app
            // package.
            String[] name = info.name.split("\\.");
            if (name[3].equals("ddshare")) {
                continue;
            }
            // For example, an activity a0.A0Activity must show the layout whose name ends in
            // _a0_activity_a0.
            String layout = "blm_com_telterio_driver_" + name[3] + "_activity_"
                    + name[4].replace("Activity", "").toLowerCase();
            Activity activity = Robolectric.buildActivity(Class.forName(info.name).asSubclass(Activity.class))
                    .setup().get();
            ViewGroup content = activity.findViewById(android.R.id.content);
            // getIdentifier gives 0 when no such layout exists, so a missing layout fails unless
            // the root also reports 0; the activity name is the failure message.
            assertEquals(info.name, app.getResources().getIdentifier(layout, "layout", app.getPackageName()),
                    content.getChildAt(0).getSourceLayoutResId());
            screens++;
        }
        // Skipped ddshare activities are not counted, so adding or removing any other screen
        // changes this total.
        assertEquals(30, screens);
    }
}
