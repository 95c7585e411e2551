// Stand-in for AndroidX's RecyclerView: a HorizontalScrollView holding one LinearLayout with a holder per item.
package b.m.d;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Every item gets its own holder (no recycling), laid out in a row that scrolls sideways. The
 * adapter's notifyChanged ({@code a.b()}) rebinds all holders. Scroll listeners in {@link #t0} hear
 * {@code b(list, dx, dy)} on every scroll and {@code b(list, 0, 0)} after a layout that follows a
 * data or size change.
 */
public class t extends HorizontalScrollView {
    /** Layout suppressed; callers skip scroll requests while it is set. */
    public boolean I;
    /** The layout manager. */
    public l w;
    /** The state handed to the layout manager's scroll calls. */
    public final x r0 = new x();
    /** Scroll listeners; may be null until a caller creates it. */
    public List<p> t0;

    private final LinearLayout items;
    private final List<z> holders = new ArrayList<>();
    private d_2<z> adapter;
    private boolean dataChanged;
    private int pendingPosition = -1;

    public t(Context context) {
        super(context);
        setHorizontalScrollBarEnabled(false);
        items = new LinearLayout(context);
        items.setOrientation(LinearLayout.HORIZONTAL);
        addView(items, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    @SuppressWarnings("unchecked")
    public void setAdapter(d_2<? extends z> newAdapter) {
        if (adapter != null) {
            adapter.a.lists.remove(this);
        }
        items.removeAllViews();
        holders.clear();
        adapter = (d_2<z>) newAdapter;
        if (adapter != null) {
            adapter.a.lists.add(this);
        }
        bindAll();
    }

    public d_2<?> getAdapter() {
        return adapter;
    }

    public void setLayoutManager(l layoutManager) {
        if (w != null) {
            w.b_4 = null;
        }
        w = layoutManager;
        if (layoutManager != null) {
            layoutManager.b_4 = this;
            items.setOrientation(layoutManager.orientation());
        }
        requestLayout();
    }

    public l getLayoutManager() {
        return w;
    }

    /** Makes one holder per item (adding or dropping holders as the count changed) and binds each. */
    private void bindAll() {
        int count = adapter == null ? 0 : adapter.c();
        while (holders.size() > count) {
            holders.remove(holders.size() - 1);
            items.removeViewAt(items.getChildCount() - 1);
        }
        while (holders.size() < count) {
            z holder = adapter.a(items, 0);
            holders.add(holder);
            items.addView(holder.itemView);
        }
        for (int i = 0; i < count; i++) {
            adapter.g(holders.get(i), i);
        }
        dataChanged = true;
        requestLayout();
    }

    private void dispatchScrolled(int dx, int dy) {
        if (t0 != null) {
            for (p listener : new ArrayList<>(t0)) {
                listener.b(this, dx, dy);
            }
        }
    }

    @Override
    protected void onScrollChanged(int x, int y, int oldX, int oldY) {
        super.onScrollChanged(x, y, oldX, oldY);
        dispatchScrolled(x - oldX, y - oldY);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (pendingPosition >= 0 && w != null) {
            int position = pendingPosition;
            pendingPosition = -1;
            if (w.b_4 == this && w.y() > 0) {
                w.bringIntoView(this, Math.min(position, w.y() - 1));
            }
        }
        if (changed || dataChanged) {
            dataChanged = false;
            dispatchScrolled(0, 0);
        }
    }

    /** The state object of a list (kept for the layout manager's call shape; holds nothing). */
    public static class x {
    }

    /** The adapter's observers: {@code a()} tells whether any list uses it, {@code b()} rebinds them all. */
    public static class e {
        final List<t> lists = new ArrayList<>();

        public boolean a() {
            return !lists.isEmpty();
        }

        public void b() {
            for (t list : new ArrayList<>(lists)) {
                list.bindAll();
            }
        }
    }

    /**
     * The adapter. Subclasses implement {@code a(parent, viewType)} to create a holder,
     * {@code c()} for the item count and {@code g(holder, position)} to bind a holder to an item.
     */
    public abstract static class d_2<VH extends z> {
        public final e a = new e();
        /** Has stable ids (kept as a flag only). */
        public boolean b_4;

        public abstract VH a(ViewGroup parent, int viewType);

        public abstract int c();

        public abstract void g(VH holder, int position);
    }

    /** A view holder: the item's view. */
    public abstract static class z {
        public final View itemView;

        public z(View itemView) {
            this.itemView = itemView;
        }
    }

    /** A scroll listener: {@code a} scroll state changed (not reported by this list), {@code b} scrolled by dx, dy. */
    public abstract static class p {
        public void a(t list, int newState) {
        }

        public void b(t list, int dx, int dy) {
        }
    }

    /**
     * The layout manager. {@code y()} child count, {@code P(child)} its position, {@code U0} smooth
     * scroll that brings the item at a position into view.
     */
    public abstract static class l {
        /** The list this manager lays out, or null. */
        public t b_4;

        /** LinearLayout.HORIZONTAL (0) or VERTICAL (1). */
        protected abstract int orientation();

        public int y() {
            return b_4 == null ? 0 : b_4.items.getChildCount();
        }

        public int P(View child) {
            return b_4 == null ? -1 : b_4.items.indexOfChild(child);
        }

        protected View child(int index) {
            return b_4 == null ? null : b_4.items.getChildAt(index);
        }

        protected boolean horizontal() {
            return b_4.items.getOrientation() == LinearLayout.HORIZONTAL;
        }

        /** Leading edge of a child in the list's own coordinates (scroll taken into account). */
        protected int start(View child) {
            return horizontal()
                    ? b_4.items.getLeft() + child.getLeft() - b_4.getScrollX()
                    : b_4.items.getTop() + child.getTop() - b_4.getScrollY();
        }

        protected int end(View child) {
            return start(child) + (horizontal() ? child.getWidth() : child.getHeight());
        }

        /** The shown part of the list, inside its padding. */
        protected int viewStart() {
            return horizontal() ? b_4.getPaddingLeft() : b_4.getPaddingTop();
        }

        protected int viewEnd() {
            return horizontal() ? b_4.getWidth() - b_4.getPaddingRight() : b_4.getHeight() - b_4.getPaddingBottom();
        }

        public void U0(t list, x state, int position) {
            if (list == null || list != b_4 || y() == 0) {
                return;
            }
            position = Math.max(0, Math.min(position, y() - 1));
            if (!list.isLaidOut() || list.isLayoutRequested()) {
                list.pendingPosition = position;
                return;
            }
            bringIntoView(list, position);
        }

        /** Scrolls the least distance that shows the item at position wholly (horizontal lists). */
        void bringIntoView(t list, int position) {
            View target = child(position);
            int delta = 0;
            if (start(target) < viewStart()) {
                delta = start(target) - viewStart();
            } else if (end(target) > viewEnd()) {
                delta = end(target) - viewEnd();
            }
            if (delta != 0 && horizontal()) {
                list.smoothScrollBy(delta, 0);
            }
        }
    }
}
