// Stand-in for AndroidX's LinearLayoutManager: orientation and visible-item queries over RecyclerView.
package androidx.recyclerview.widget;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

public class LinearLayoutManager extends RecyclerView.LayoutManager {
    public static final int HORIZONTAL = LinearLayout.HORIZONTAL;

    private int orientation = LinearLayout.VERTICAL;

    public LinearLayoutManager(Context context) {
    }

    @Override
    protected int orientation() {
        return orientation;
    }

    /** Sets the orientation: 0 horizontal (the list scrolls sideways), 1 vertical (items stack). */
    public void setOrientation(int orientation) {
        // Any int is kept here, unlike AndroidX's LinearLayoutManager, which throws
        // IllegalArgumentException for values other than HORIZONTAL and VERTICAL.
        this.orientation = orientation;
        if (mRecyclerView != null) {
            mRecyclerView.setLayoutManager(this);
        }
    }

    /**
     * Walks the children from index {@code fromIndex} towards {@code toIndex} (exclusive) and returns the
     * first one that is shown: wholly if {@code completelyVisible}, else at least in part. With
     * {@code acceptPartial}, a partly shown child is returned when no child qualifies. Null if none.
     */
    public View findOneVisibleChild(int fromIndex, int toIndex, boolean completelyVisible, boolean acceptPartial) {
        if (mRecyclerView == null) {
            return null;
        }
        int step = toIndex > fromIndex ? 1 : -1;
        View partial = null;
        for (int i = fromIndex; i != toIndex; i += step) {
            View child = getChildAt(i);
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
    public int findFirstVisibleItemPosition() {
        View child = findOneVisibleChild(0, getChildCount(), false, true);
        return child == null ? -1 : getPosition(child);
    }

    /** Position of the last item shown at least in part, or -1. */
    public int findLastVisibleItemPosition() {
        View child = findOneVisibleChild(getChildCount() - 1, -1, false, true);
        return child == null ? -1 : getPosition(child);
    }
}
