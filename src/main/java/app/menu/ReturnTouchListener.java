/*
 * Acts as a back button from the game screen. The view shrinks while pressed. On release inside
 * it, the board's placements and slots are cleared, a click plays, the menu fragment replaces the
 * game fragment, and the board is saved.
 */
package app.menu;

import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.view.MotionEvent;
import android.view.View;

import com.quabetia.fisher.MenuActivity;

public class ReturnTouchListener implements View.OnTouchListener {
    public final GameFragment host;

    public ReturnTouchListener(GameFragment host) {
        this.host = host;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                v.setScaleX(0.92f); // 设置图标变小
                v.setScaleY(0.92f);
                break;
            case MotionEvent.ACTION_UP:
                v.setScaleX(1f); // 松手后恢复原始大小
                v.setScaleY(1f);

                // A release outside the view, as judged by GameFragment.isOutsideTouch, only
                // restores the scale.
                if (!GameFragment.isOutsideTouch(host, event, v)) {
                    host.boardView.clearPlacements();
                    host.boardView.clearSlots();
                    host.activity.playClickSound();
                    myFragmentSwitch(host.activity);
                    // Runs after commit, which schedules the fragment switch rather than applying
                    // it at once.
                    host.saveBoard();
                }
                break;
            default:
                break;
        }
        return true;
    }

    /**
     * Hides gameFragment and shows menuFragment in one android.app transaction, so neither
     * fragment is removed.
     */
    private void myFragmentSwitch(MenuActivity activity) {
        //fragment实现切换
        FragmentManager fm = activity.fragmentManager;
        FragmentTransaction beginTransaction1 = fm.beginTransaction();
        beginTransaction1.hide(activity.gameFragment);
        beginTransaction1.show(activity.menuFragment);
        beginTransaction1.commit();
    }
}
