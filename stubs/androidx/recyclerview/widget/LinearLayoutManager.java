// Stand-in for AndroidX's LinearLayoutManager: orientation and visible-item queries over b.m.d.t.
package androidx.recyclerview.widget;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import b.m.d.t;

public class LinearLayoutManager extends t.l {
    private int orientation = LinearLayout.VERTICAL;

    public LinearLayoutManager(Context context) {
    }

    @Override
    protected int orientation() {
        return orientation;
    }

    /** Sets the orientation: 0 horizontal (the list scrolls sideways), 1 vertical (items stack). */
    public void y1(int orientation) {
        this.orientation = orientation;
        if (b_4 != null) {
            b_4.setLayoutManager(this);
        }
    }

    /**
     * Walks the children from index {@code from} towards {@code to} (exclusive) and returns the
     * first one that is shown: wholly if {@code completelyVisible}, else at least in part. With
     * {@code acceptPartial}, a partly shown child is returned when no child qualifies. Null if none.
     */
    public View k1(int from, int to, boolean completelyVisible, boolean acceptPartial) {
        if (b_4 == null) {
            return null;
        }
        int step = to > from ? 1 : -1;
        View partial = null;
        for (int i = from; i != to; i += step) {
            View child = child(i);
            int start = start(child);
            int end = end(child);
            boolean shown = start < viewEnd() && end > viewStart();
            boolean whole = start >= viewStart() && end <= viewEnd();
            if (completelyVisible ? whole : shown) {
                return child;
            }
            if (acceptPartial && shown && partial == null) {
                partial = child;
            }
        }
        return partial;
    }

    /** Position of the first item shown at least in part, or -1. */
    public int h1() {
        View child = k1(0, y(), false, true);
        return child == null ? -1 : P(child);
    }

    /** Position of the last item shown at least in part, or -1. */
    public int i1() {
        View child = k1(y() - 1, -1, false, true);
        return child == null ? -1 : P(child);
    }
}
