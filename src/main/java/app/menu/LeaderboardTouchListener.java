/*
 * Handles the leaderboard button. On press the view shrinks to 0.92 scale and on release it is
 * restored. A release that MenuFragment.isOutsideTouch rejects does nothing more; otherwise a
 * click sound plays. If checkPlayServices passes, a null result from the b0 lookup starts sign-in.
 * Otherwise a client is built from that lookup's result and a task is requested for the
 * leaderboard_fish_level id with -1, -1, and IntentLauncher and SignInFailureListener are attached
 * to that task.
 */
package app.menu;

import android.view.MotionEvent;
import android.view.View;

import com.quabetia.fisher.MenuActivity;
import com.quabetia.fisher.R;

public class LeaderboardTouchListener implements View.OnTouchListener {
    public final MenuFragment activity;

    public LeaderboardTouchListener(MenuFragment activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                v.setScaleX(0.92f);
                v.setScaleY(0.92f);
                break;
            case MotionEvent.ACTION_UP:
                v.setScaleX(1f);
                v.setScaleY(1f);
                if (MenuFragment.isOutsideTouch(activity, event, v)) break;
                activity.activity.playClickSound();
                MenuActivity menuActivity = activity.activity;
                if (menuActivity.checkPlayServices()) {
                    // without a signed-in account, start sign-in instead of opening the leaderboard
                    if (b.b.k.m.e.b0(menuActivity) == null) {
                        menuActivity.startSignIn();
                    } else {
                        // The lookup is called again here instead of reusing the value that was
                        // just checked.
                        c.b.b.c.h.f client = c.b.b.c.h.e.a(menuActivity, b.b.k.m.e.b0(menuActivity));
                        String leaderboardId = menuActivity.getString(R.string.leaderboard_fish_level);
                        c.b.b.c.l.i task = ((c.b.b.c.i.h.f) client).e(new c.b.b.c.i.h.g(leaderboardId, -1, -1));
                        IntentLauncher intentListener = new IntentLauncher(menuActivity);
                        c.b.b.c.l.e0 taskImpl = (c.b.b.c.l.e0) task;
                        taskImpl.c(c.b.b.c.l.k.a, intentListener);
                        SignInFailureListener errorListener = new SignInFailureListener(menuActivity);
                        taskImpl.d(c.b.b.c.l.k.a, errorListener);
                    }
                }
                break;
        }
        return true;
    }
}
