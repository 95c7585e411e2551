// Stand-in for AndroidX's AppCompatActivity: a thin layer over android.app.Activity.
package b.b.k;

import android.app.ActionBar;
import android.app.Activity;

import b.i.d.c0;

public class j extends Activity {
    private c0 fragments;

    /** The fragment manager of this activity (the framework one, wrapped). */
    public c0 p() {
        if (fragments == null) {
            fragments = new c0(getFragmentManager());
        }
        return fragments;
    }

    /** The action bar, or null when the window has none (e.g. after FEATURE_NO_TITLE). */
    public a_2 u() {
        ActionBar bar = getActionBar();
        return bar == null ? null : new a_2(bar);
    }
}
