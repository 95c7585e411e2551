// Stand-in for AndroidX's Fragment: android.app.Fragment whose callbacks are routed to the short names.
package b.i.d;

import android.app.Fragment;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class m extends Fragment {
    /** The "super was called" flag; GameFragment's callbacks set it, nothing here reads it. */
    public boolean P;

    /** Attached to its host context. */
    public void O(Context context) {
    }

    /** Builds the fragment's view; null means no view. */
    public View U(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    /** Being destroyed. */
    public void V() {
    }

    /** Paused. */
    public void d0() {
    }

    /** Resumed. */
    public void h0() {
    }

    /** Hidden state changed by a hide or show in a transaction. */
    public void Z(boolean hidden) {
    }

    /** Resources of the host; throws IllegalStateException when not attached. */
    public Resources C() {
        return getResources();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        O(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return U(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroy() {
        V();
        super.onDestroy();
    }

    @Override
    public void onPause() {
        d0();
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        h0();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        Z(hidden);
    }
}
