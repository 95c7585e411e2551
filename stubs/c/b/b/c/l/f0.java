// Stand-in for the Tasks library's argument check (non-null).
package c.b.b.c.l;

public final class f0 {
    private f0() {
    }

    /** Returns value; throws NullPointerException if it is null. */
    public static <T> T a(T value) {
        if (value == null) {
            throw new NullPointerException("Null reference");
        }
        return value;
    }
}
