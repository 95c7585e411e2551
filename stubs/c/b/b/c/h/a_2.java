// Stand-in for Play Games' AnnotatedData: the data a Games call loaded (a, null when there is none).
package c.b.b.c.h;

public final class a_2<T> {
    public final T a;

    public a_2(T data) {
        this.a = data;
    }
}
