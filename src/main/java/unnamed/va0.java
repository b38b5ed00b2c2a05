/*
 * Runs the share callback page: onCreate builds the share SDK API from an app id held in a string
 * resource and passes the activity's intent and the given event handler to it. onReq and onResp
 * each finish the passed activity, and onResp first shows a toast for the share outcome. The api
 * field is the only state, set in onCreate and cleared in finish.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import com.android.dingtalk.share.ddsharemodule.DDShareApiFactory;
import com.android.dingtalk.share.ddsharemodule.IDDAPIEventHandler;
import com.android.dingtalk.share.ddsharemodule.IDDShareApi;
import com.android.dingtalk.share.ddsharemodule.message.BaseReq;
import com.android.dingtalk.share.ddsharemodule.message.BaseResp;
import com.telterio.driver.R;

/** Handles what DingTalk sends back to its callback page. */
public class va0 {
    /**
     * Written in onCreate and set back to null in finish; no other method here reads it.
     */
    private IDDShareApi api;

    public void onCreate(Bundle savedInstanceState, Activity activity, IDDAPIEventHandler eventHandler) {
        api = DDShareApiFactory.createDDShareApi(activity, activity.getString(R.string.dd_share_app_id), false);
        // An intent that did not come from DingTalk has nothing to show.
        if (!api.handleIntent(activity.getIntent(), eventHandler)) {
            activity.finish();
        }
    }

    public void onReq(BaseReq baseReq, Activity activity) {
        // The app takes no requests from DingTalk.
        activity.finish();
    }

    public void onResp(BaseResp baseResp, Activity activity) {
        String text;
        // Success and user cancel get fixed texts; any other code counts as failure, and the SDK's
        // error string goes into the reason format when present, e.g. "network down" gives
        // dd_share_failed_reason formatted with "network down".
        if (baseResp.mErrCode == BaseResp.ErrCode.ERR_OK) {
            text = activity.getString(R.string.dd_share_ok);
        } else if (baseResp.mErrCode == BaseResp.ErrCode.ERR_USER_CANCEL) {
            text = activity.getString(R.string.dd_share_cancelled);
        } else if (TextUtils.isEmpty(baseResp.mErrStr)) {
            text = activity.getString(R.string.dd_share_failed);
        } else {
            text = activity.getString(R.string.dd_share_failed_reason, baseResp.mErrStr);
        }
        // The toast is shown before finish so it stays visible after the page closes.
        Toast.makeText(activity, text, Toast.LENGTH_SHORT).show();
        activity.finish();
    }

    public void finish(Activity activity) {
        api = null;
    }
}
