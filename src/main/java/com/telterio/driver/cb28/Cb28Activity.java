/*
 * A plain screen with no logic: onCreate runs the base setup, then inflates this activity's own
 * layout resource.
 */
package com.telterio.driver.cb28;

import android.app.Activity;
import android.os.Bundle;

import com.telterio.driver.R;

public class Cb28Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.blm_com_telterio_driver_cb28_activity_cb28);
    }
}
