/*
 * Sets arrow visibility from the scroll direction and from the first and last visible positions
 * compared with the adapter's item count. The class casts itself to ArrowViews to reach the arrows
 * and host, so only that subclass works with it, and the list must use a LinearLayoutManager.
 */
package app.menu;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A scroll listener that shows or hides the arrows of {@link ArrowViews}
 * depending on the scroll position of the list.
 */
public abstract class ScrollArrowListener extends RecyclerView.OnScrollListener {
    public boolean scrolledDown = false;

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // A positive dx counts as moving forward; the flag reflects only the latest onScrolled
        // call, and a zero dx counts as not forward.
        scrolledDown = dx > 0;
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        View firstVisibleItemView = layoutManager.findOneVisibleChild(0, layoutManager.getChildCount(), true, false);
        if (firstVisibleItemView != null) {
            layoutManager.getPosition(firstVisibleItemView);
        }
        int lastItemPosition = layoutManager.getChildCount() - 1;
        View lastVisibleItemView = layoutManager.findOneVisibleChild(lastItemPosition, -1, true, false);
        if (lastVisibleItemView != null) {
            layoutManager.getPosition(lastVisibleItemView);
        }
        int firstVisibleItemId = layoutManager.findFirstVisibleItemPosition();
        int lastVisibleItemId = layoutManager.findLastVisibleItemPosition();

        RecyclerView.Adapter adapter = layoutManager.mRecyclerView != null ?
                layoutManager.mRecyclerView.getAdapter() : null;

        // Last valid position: with 10 drawables it is 9, and without an adapter it is -1.
        int lastItemCount = adapter != null ? ((LevelAdapter) adapter).drawables.length : 0;
        lastItemCount -= 1;//because listed from 0
        // At the end while moving forward, only the previous arrow shows; at the start while
        // moving back, only the next arrow shows unless host.level is 3; in between, both show.
        // Other cases, such as the end while moving back, leave the arrows unchanged.
        if (lastVisibleItemId == lastItemCount && scrolledDown) {
            ((ArrowViews)this).previousArrow.setVisibility(View.VISIBLE);
            ((ArrowViews)this).nextArrow.setVisibility(View.INVISIBLE);


        } else if (firstVisibleItemId == 0 && !scrolledDown) {
            ((ArrowViews)this).previousArrow.setVisibility(View.INVISIBLE);
            ((ArrowViews)this).nextArrow.setVisibility(View.VISIBLE);
            if(((ArrowViews)this).host.level == 3) {
                ((ArrowViews)this).nextArrow.setVisibility(View.INVISIBLE);
            }
            else  ((ArrowViews)this).nextArrow.setVisibility(View.VISIBLE);
        } else if (firstVisibleItemId != 0 && lastVisibleItemId != lastItemCount) {
            ((ArrowViews)this).previousArrow.setVisibility(View.VISIBLE);
            ((ArrowViews)this).nextArrow.setVisibility(View.VISIBLE);

         }
    }


}
