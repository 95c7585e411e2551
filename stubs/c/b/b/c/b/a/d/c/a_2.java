// Stand-in for Google sign-in's options extension: an extension of the sign-in options, known by its type.
package c.b.b.c.b.a.d.c;

public final class a_2 {
    /** The extension type. */
    public int a;
}
