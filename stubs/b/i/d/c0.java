// Stand-in for AndroidX's FragmentManager: wraps the framework android.app.FragmentManager.
package b.i.d;

import android.app.FragmentManager;

public class c0 {
    public final FragmentManager manager;

    public c0(FragmentManager manager) {
        this.manager = manager;
    }
}
