// Stand-in for AndroidX's ActionBar: wraps the framework android.app.ActionBar.
package b.b.k;

import android.app.ActionBar;

public class a_2 {
    private final ActionBar bar;

    public a_2(ActionBar bar) {
        this.bar = bar;
    }

    /** Hides the action bar. */
    public void e() {
        bar.hide();
    }
}
