// Stand-in for AndroidX's BackStackRecord: a transaction over a framework android.app.FragmentTransaction.
package b.i.d;

import android.app.FragmentTransaction;

public class a_2 extends k0 {
    private final FragmentTransaction transaction;

    public a_2(c0 fragmentManager) {
        this.transaction = fragmentManager.manager.beginTransaction();
    }

    @Override
    public k0 d(int containerId, m fragment, String tag, int op) {
        transaction.add(containerId, fragment, tag);
        return this;
    }

    @Override
    public k0 e(m fragment) {
        transaction.hide(fragment);
        return this;
    }

    @Override
    public k0 f(m fragment) {
        transaction.show(fragment);
        return this;
    }

    @Override
    public int c() {
        return transaction.commit();
    }
}
