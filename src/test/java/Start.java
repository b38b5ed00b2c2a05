/*
 * Launches one activity under Robolectric and prints a plain-text report of what it shows: the
 * activity class, the layout that inflated its root view, an indented view tree, whether it is
 * finishing and the latest toast. The activity comes from the activity system property, or from
 * the app's launch intent when that property is empty. Extras from the extras property are put on
 * the intent before the activity is built. The recursive tree helper renders the view hierarchy.
 */
import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * Starts the app under Robolectric and prints what the screen shows.
 * mvn -q test -Dtest=Start [-Dactivity=com.telterio.driver.db29.Fb31Activity] [-Dextras="key=value;key=1"]
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
    @Test
    public void start() throws Exception {
        Intent intent;
        String name = System.getProperty("activity", "");
        if (name.isEmpty()) {
            intent = RuntimeEnvironment.getApplication().getPackageManager()
                    .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
            name = intent.getComponent().getClassName();
        } else {
            intent = new Intent().setClassName(RuntimeEnvironment.getApplication(), name);
        }
        // Pairs are split on ';' and then only at the first '=', so "u=a=b" gives key u and value
        // "a=b"; a piece with no '=', such as the empty string from an unset property, is skipped.
        for (String pair : System.getProperty("extras", "").split(";")) {
            String[] keyValue = pair.split("=", 2);
            if (keyValue.length == 2) {
                // An optional minus sign followed by digits becomes an int extra, e.g. "n=-7"
                // gives -7; anything else, such as "1.5", stays a String.
                if (keyValue[1].matches("-?\\d+")) {
                    intent.putExtra(keyValue[0], Integer.parseInt(keyValue[1]));
                } else {
                    intent.putExtra(keyValue[0], keyValue[1]);
                }
            }
        }
        // setup() takes the activity through its start-up lifecycle, so its views exist before
        // they are read below.
        Activity activity =
                Robolectric.buildActivity(Class.forName(name).asSubclass(Activity.class), intent).setup().get();
        System.out.println("activity: " + activity.getClass().getName());
        ViewGroup content = activity.findViewById(android.R.id.content);
        View root = content.getChildCount() > 0 ? content.getChildAt(0) : null;
        // A root with no source layout id (0), or no root at all, prints "none" rather than a
        // resource name.
        System.out.println("layout: " + (root == null || root.getSourceLayoutResId() == 0 ? "none"
                : activity.getResources().getResourceName(root.getSourceLayoutResId())));
        System.out.print("views:\n" + tree(content, "  "));
        System.out.println("finishing: " + activity.isFinishing());
        System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
    }

    private static String tree(View view, String indent) {
        StringBuilder out = new StringBuilder(indent + view.getClass().getSimpleName());
        if (view.getId() != View.NO_ID) {
            try {
                out.append(" @").append(view.getResources().getResourceEntryName(view.getId()));
            } catch (Resources.NotFoundException e) {
                out.append(" #").append(view.getId());
            }
        }
        if (view instanceof TextView) {
            out.append(" \"").append(((TextView) view).getText()).append('"');
        }
        out.append('\n');
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.append(tree(((ViewGroup) view).getChildAt(i), indent + "  "));
            }
        }
        return out.toString();
    }
}
