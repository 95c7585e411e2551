package app.menu;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * A scroll listener that shows or hides the arrows of {@link ArrowViews}
 * depending on the scroll position of the list.
 */
public abstract class ScrollArrowListener extends b.m.d.t.p {
    public boolean scrolledDown = false;

    @Override
    public void a(b.m.d.t recyclerView, int newState) {
    }

    @Override
    public void b(b.m.d.t recyclerView, int dx, int dy) {
        scrolledDown = dx > 0;
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        View firstVisibleItemView = layoutManager.k1(0, layoutManager.y(), true, false);
        if (firstVisibleItemView != null) {
            layoutManager.P(firstVisibleItemView);
        }
        int lastItemPosition = layoutManager.y() - 1;
        View lastVisibleItemView = layoutManager.k1(lastItemPosition, -1, true, false);
        if (lastVisibleItemView != null) {
            layoutManager.P(lastVisibleItemView);
        }
        int firstVisibleItemId = layoutManager.h1();
        int lastVisibleItemId = layoutManager.i1();

        b.m.d.t.d_2 adapter = layoutManager.b_4 != null ?
                layoutManager.b_4.getAdapter() : null;

        int lastItemCount = adapter != null ? ((LevelAdapter) adapter).drawables.length : 0;
        lastItemCount -= 1;//because listed from 0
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
