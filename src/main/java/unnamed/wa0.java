package unnamed;

import android.app.Activity;

/** The DingTalk share service. */
public class wa0 {
    /** Gives a new handler for the DingTalk callback page. */
    public va0 a(Activity activity) {
        return new va0();
    }
}
