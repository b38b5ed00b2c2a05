/*
 * Robolectric tests of the share callback activity: each test opens it with an intent and checks
 * the latest toast and that the page is finishing. fromDingTalk builds intents carrying the
 * sender-package and command-type extras, and open launches the page with one. The cases are four
 * response outcomes, an intent without those extras, and command type 3.
 */
package com.telterio.driver.ddshare;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.telterio.driver.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import unnamed.c80;
import unnamed.wa0;

@RunWith(RobolectricTestRunner.class)
public class DDShareActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * The tests show that without these extras the page finishes with no toast, so each test that
     * expects a toast uses this helper.
     */
    private Intent fromDingTalk(int commandType) {
        return new Intent(app, DDShareActivity.class)
                .putExtra("android.intent.ding.EXTRA_MESSAGE_APP_PACKAGE_NAME", "com.alibaba.android.rimet")
                .putExtra("android.intent.ding.EXTRA_COMMAND_TYPE", commandType);
    }

    private static Activity open(Intent intent) {
        // setup() runs onCreate, so the intent is handled and any toast shown before get returns.
        return Robolectric.buildActivity(DDShareActivity.class, intent).setup().get();
    }

    @Test
    public void shareOutcomeIsToastedAndPageFinishes() {
        // Each row is an error code, an error string and the expected toast; the last two rows
        // differ only in whether an error string is present, covering both failure texts.
        Object[][] outcomes = {
                {0, null, app.getString(R.string.dd_share_ok)},
                {-2, null, app.getString(R.string.dd_share_cancelled)},
                {-3, "network down", app.getString(R.string.dd_share_failed_reason, "network down")},
                {-3, null, app.getString(R.string.dd_share_failed)},
        };
        for (Object[] outcome : outcomes) {
            Activity page = open(fromDingTalk(2)
                    .putExtra("android.intent.ding.EXTRA_BASEREQ_ERROR_CODE", (int) outcome[0])
                    .putExtra("android.intent.ding.EXTRA_BASEREQ_ERROR_STRING", (String) outcome[1]));
            // Each launch shows a new toast, so the latest one belongs to this row.
            assertEquals(outcome[2], ShadowToast.getTextOfLatestToast());
            assertTrue(page.isFinishing());
        }
        // The lookup caches one instance per class, so two calls for the same class give the same
        // object.
        assertSame(c80.c(wa0.class), c80.c(wa0.class));
    }

    @Test
    public void intentNotFromDingTalkFinishesWithoutToast() {
        assertTrue(open(new Intent(app, DDShareActivity.class)).isFinishing());
        // Robolectric clears recorded toasts between tests, so null means this launch showed none.
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void requestFromDingTalkFinishesWithoutToast() {
        // A command type 3 intent reaches the request path, which finishes without a toast.
        assertTrue(open(fromDingTalk(3)).isFinishing());
        assertNull(ShadowToast.getTextOfLatestToast());
    }
}
