/*
 * Receives share-module request and response callbacks and passes each one, plus the create and
 * finish steps, on to a handler object built when the activity is created.
 */
package com.telterio.driver.ddshare;

import android.app.Activity;
import android.os.Bundle;
import android.view.Menu;

import com.android.dingtalk.share.ddsharemodule.IDDAPIEventHandler;
import com.android.dingtalk.share.ddsharemodule.message.BaseReq;
import com.android.dingtalk.share.ddsharemodule.message.BaseResp;

import unnamed.c80;
import unnamed.va0;
import unnamed.wa0;

public class DDShareActivity extends Activity implements IDDAPIEventHandler {
    public va0 handler;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The handler is set only here, and onReq, onResp and finish all read it, so they rely on
        // onCreate having run first.
        handler = c80.c(wa0.class).a(this);
        // This activity is passed twice because it serves both as the Activity and as the
        // IDDAPIEventHandler.
        handler.onCreate(savedInstanceState, this, this);
    }

    @Override
    public void onReq(BaseReq baseReq) {
        handler.onReq(baseReq, this);
    }

    @Override
    public void onResp(BaseResp baseResp) {
        handler.onResp(baseResp, this);

    }

    @Override
    public boolean onCreatePanelMenu(int featureId, Menu menu) {
        // Returning false keeps any options panel menu from being shown for this activity.
        return false;
    }

    @Override
    public void finish() {
        // The handler's finish hook runs before super.finish(), while the activity has not yet
        // finished.
        handler.finish(this);
        super.finish();
    }
}
