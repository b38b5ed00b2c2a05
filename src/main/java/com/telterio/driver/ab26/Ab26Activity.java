/*
 * A plain screen with no logic: onCreate runs the base setup, then inflates this activity's own
 * layout resource.
 */
package com.telterio.driver.ab26;

import android.app.Activity;
import android.os.Bundle;

import com.telterio.driver.R;

public class Ab26Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.blm_com_telterio_driver_ab26_activity_ab26);
    }
}
