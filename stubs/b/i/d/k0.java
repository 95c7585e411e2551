// Stand-in for AndroidX's FragmentTransaction: the operations the app uses.
package b.i.d;

public abstract class k0 {
    /** Adds a fragment to the container with the given view id (op is 1, add, the only one the app uses). */
    public abstract k0 d(int containerId, m fragment, String tag, int op);

    /** Hides a fragment. */
    public abstract k0 e(m fragment);

    /** Shows a fragment. */
    public abstract k0 f(m fragment);

    /** Commits the transaction; it runs on the main thread's next pass. */
    public abstract int c();
}
