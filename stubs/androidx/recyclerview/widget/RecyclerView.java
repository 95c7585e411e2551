// Stand-in for AndroidX's RecyclerView: a HorizontalScrollView holding one LinearLayout with a holder per item.
package androidx.recyclerview.widget;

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
 * adapter's notifyChanged ({@code mObservable.notifyChanged()}) rebinds all holders. Scroll listeners in {@link #mScrollListeners} hear
 * {@code onScrolled(list, dx, dy)} on every scroll and {@code onScrolled(list, 0, 0)} after a layout that follows a
 * data or size change.
 */
public class RecyclerView extends HorizontalScrollView {
    /** Layout suppressed; callers skip scroll requests while it is set. */
    public boolean mLayoutSuppressed;
    /** The layout manager. */
    public LayoutManager mLayout;
    /** The state handed to the layout manager's scroll calls. */
    public final State mState = new State();
    /** Scroll listeners; may be null until a caller creates it. */
    public List<OnScrollListener> mScrollListeners;

    private final LinearLayout items;
    private final List<ViewHolder> holders = new ArrayList<>();
    private Adapter<ViewHolder> adapter;
    private boolean dataChanged;
    private int pendingPosition = -1;

    public RecyclerView(Context context) {
        super(context);
        setHorizontalScrollBarEnabled(false);
        items = new LinearLayout(context);
        items.setOrientation(LinearLayout.HORIZONTAL);
        addView(items, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    @SuppressWarnings("unchecked")
    public void setAdapter(Adapter<? extends ViewHolder> newAdapter) {
        if (adapter != null) {
            adapter.mObservable.lists.remove(this);
        }
        items.removeAllViews();
        holders.clear();
        adapter = (Adapter<ViewHolder>) newAdapter;
        if (adapter != null) {
            adapter.mObservable.lists.add(this);
        }
        bindAll();
    }

    public Adapter<?> getAdapter() {
        return adapter;
    }

    public void setLayoutManager(LayoutManager layoutManager) {
        if (mLayout != null) {
            mLayout.mRecyclerView = null;
        }
        mLayout = layoutManager;
        if (layoutManager != null) {
            // A manager still attached to another list is simply moved here, whereas AndroidX's
            // RecyclerView throws IllegalArgumentException for that.
            layoutManager.mRecyclerView = this;
            items.setOrientation(layoutManager.orientation());
        }
        requestLayout();
    }

    public LayoutManager getLayoutManager() {
        return mLayout;
    }

    /** Makes one holder per item (adding or dropping holders as the count changed) and binds each. */
    private void bindAll() {
        int count = adapter == null ? 0 : adapter.getItemCount();
        while (holders.size() > count) {
            holders.remove(holders.size() - 1);
            items.removeViewAt(items.getChildCount() - 1);
        }
        while (holders.size() < count) {
            ViewHolder holder = adapter.onCreateViewHolder(items, 0);
            holders.add(holder);
            items.addView(holder.itemView);
        }
        for (int i = 0; i < count; i++) {
            adapter.onBindViewHolder(holders.get(i), i);
        }
        dataChanged = true;
        requestLayout();
    }

    private void dispatchScrolled(int dx, int dy) {
        if (mScrollListeners != null) {
            for (OnScrollListener listener : new ArrayList<>(mScrollListeners)) {
                listener.onScrolled(this, dx, dy);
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
        if (pendingPosition >= 0 && mLayout != null) {
            int position = pendingPosition;
            pendingPosition = -1;
            if (mLayout.mRecyclerView == this && mLayout.getChildCount() > 0) {
                mLayout.bringIntoView(this, Math.min(position, mLayout.getChildCount() - 1));
            }
        }
        if (changed || dataChanged) {
            dataChanged = false;
            dispatchScrolled(0, 0);
        }
    }

    /** The state object of a list (kept for the layout manager's call shape; holds nothing). */
    public static class State {
    }

    /** The adapter's observers: {@code hasObservers()} tells whether any list uses it, {@code notifyChanged()} rebinds them all. */
    public static class AdapterDataObservable {
        final List<RecyclerView> lists = new ArrayList<>();

        public boolean hasObservers() {
            return !lists.isEmpty();
        }

        public void notifyChanged() {
            for (RecyclerView list : new ArrayList<>(lists)) {
                list.bindAll();
            }
        }
    }

    /**
     * The adapter. Subclasses implement {@code onCreateViewHolder(parent, viewType)} to create a holder,
     * {@code getItemCount()} for the item count and {@code onBindViewHolder(holder, position)} to bind a holder to an item.
     */
    public abstract static class Adapter<VH extends ViewHolder> {
        public final AdapterDataObservable mObservable = new AdapterDataObservable();
        /** Has stable ids (kept as a flag only). */
        public boolean mHasStableIds;

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract int getItemCount();

        public abstract void onBindViewHolder(VH holder, int position);
    }

    /** A view holder: the item's view. */
    public abstract static class ViewHolder {
        public final View itemView;

        public ViewHolder(View itemView) {
            // A null itemView is accepted here, unlike AndroidX's ViewHolder, which throws
            // IllegalArgumentException for it.
            this.itemView = itemView;
        }
    }

    /** A scroll listener: {@code onScrollStateChanged} (not reported by this list), {@code onScrolled} by dx, dy. */
    public abstract static class OnScrollListener {
        public void onScrollStateChanged(RecyclerView list, int newState) {
        }

        public void onScrolled(RecyclerView list, int dx, int dy) {
        }
    }

    /**
     * The layout manager. {@code getChildCount()}, {@code getPosition(child)} and {@code smoothScrollToPosition}, a smooth
     * scroll that brings the item at a position into view.
     */
    public abstract static class LayoutManager {
        /** The list this manager lays out, or null. */
        public RecyclerView mRecyclerView;

        /** LinearLayout.HORIZONTAL (0) or VERTICAL (1). */
        protected abstract int orientation();

        public int getChildCount() {
            return mRecyclerView == null ? 0 : mRecyclerView.items.getChildCount();
        }

        public int getPosition(View child) {
            // Gives the child's index in the row, which equals the item position only because
            // every item keeps its own holder; AndroidX reads the adapter position from the
            // child's layout params.
            return mRecyclerView == null ? -1 : mRecyclerView.items.indexOfChild(child);
        }

        protected View getChildAt(int index) {
            return mRecyclerView == null ? null : mRecyclerView.items.getChildAt(index);
        }

        protected boolean horizontal() {
            return mRecyclerView.items.getOrientation() == LinearLayout.HORIZONTAL;
        }

        /** Leading edge of a child in the list's own coordinates (scroll taken into account). */
        protected int start(View child) {
            return horizontal()
                    ? mRecyclerView.items.getLeft() + child.getLeft() - mRecyclerView.getScrollX()
                    : mRecyclerView.items.getTop() + child.getTop() - mRecyclerView.getScrollY();
        }

        protected int end(View child) {
            return start(child) + (horizontal() ? child.getWidth() : child.getHeight());
        }

        /** The shown part of the list, inside its padding. */
        protected int viewStart() {
            return horizontal() ? mRecyclerView.getPaddingLeft() : mRecyclerView.getPaddingTop();
        }

        protected int viewEnd() {
            return horizontal() ? mRecyclerView.getWidth() - mRecyclerView.getPaddingRight() : mRecyclerView.getHeight() - mRecyclerView.getPaddingBottom();
        }

        /**
         * In AndroidX the base LayoutManager only logs an error here and LinearLayoutManager does
         * the scrolling. This stub scrolls in the base class, clamps the position, and moves only
         * horizontal lists (see bringIntoView).
         */
        public void smoothScrollToPosition(RecyclerView list, State state, int position) {
            if (list == null || list != mRecyclerView || getChildCount() == 0) {
                return;
            }
            position = Math.max(0, Math.min(position, getChildCount() - 1));
            if (!list.isLaidOut() || list.isLayoutRequested()) {
                list.pendingPosition = position;
                return;
            }
            bringIntoView(list, position);
        }

        /** Scrolls the least distance that shows the item at position wholly (horizontal lists). */
        void bringIntoView(RecyclerView list, int position) {
            View target = getChildAt(position);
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
