/*
 * Continues a sign-in task for the menu activity. When successful, it queries the players client
 * and stores the returned display name encrypted in the app's shared preferences. It also loads a
 * leaderboard score, which replaces the locally stored best level only when it is higher. If the
 * sign-in or the player query fails with a c.b.b.c.d.m.b_2 whose a.b_4 is 4, sign-in is restarted
 * through activity.startSignIn, gated by MenuActivity.signInEnabled.
 */
package app.menu;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import app.util.Utils;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.quabetia.fisher.MenuActivity;
import com.quabetia.fisher.R;
import com.quabetia.fisher.TApplication;

public class SignInCompleteListener implements c.b.b.c.l.d_2<GoogleSignInAccount> {
  public SignInCompleteListener(MenuActivity mainActivity) {
    this.activity = mainActivity;
  }

  public final MenuActivity activity;
  @Override
  public void a(c.b.b.c.l.i<GoogleSignInAccount> task) {
    boolean successful = task.j();
    MenuActivity.tag();
    // Two requests are issued here, each with its own listener: one stores the display name, and
    // the other reads the leaderboard score.
    if (successful) {
      c.b.b.c.d.m.c_2 playersClient = (c.b.b.c.i.h.j) c.b.b.c.h.e.c(activity, task.h());
      c.b.b.c.d.m.o.o playerCall = c.b.b.c.i.h.k.a;
      c.b.b.c.d.m.o.r.a_2 builder = c.b.b.c.d.m.o.r.a();
      builder.a = new c.b.b.c.i.h.e(playerCall);
      playersClient
          .c(0, builder.a())
          .b(new c.b.b.c.l.d_2<c.b.b.c.h.g>() {
            @Override
            public void a(c.b.b.c.l.i<c.b.b.c.h.g> task) {
              if (task.j()) {
                final String mDisplayName = task.h().getDisplayName();
                try {

                  // Both the preference key and the display name go through Utils.crypt with the
                  // key from Utils.getCryptKey and are Base64-encoded without line breaks, so
                  // reading the entry back requires encrypting the key name the same way.
                  String key = Base64.encodeToString(Utils.crypt("sp_game_services_name".getBytes(), Utils.getCryptKey(TApplication.instance)), Base64.NO_WRAP);
                  String value = Base64.encodeToString(Utils.crypt(mDisplayName.getBytes(), Utils.getCryptKey(TApplication.instance)), Base64.NO_WRAP);

                  // The preferences file is named after the package, and commit writes
                  // synchronously on this callback's thread.
                  SharedPreferences prefs = TApplication.instance.getSharedPreferences(TApplication.instance.getPackageName(), Context.MODE_PRIVATE);
                  SharedPreferences.Editor editor = prefs.edit();
                  editor.putString(key, value);
                  editor.commit();
                } catch (Exception e) {
                  e.printStackTrace();
                }
                MenuActivity.tag();
              } else {
                MenuActivity.tag();
                String message = "getPlayersClient(): failure=" +
                        task.g();
                // Sign-in is restarted only while MenuActivity.signInEnabled is true, and the flag
                // is then cleared, so repeated failures start it at most once until the flag is
                // set again.
                if (task.g() instanceof c.b.b.c.d.m.b_2 && MenuActivity.signInEnabled) {
                  if (((c.b.b.c.d.m.b_2) task.g()).a.b_4== 4) {
                    activity.startSignIn();
                    MenuActivity.signInEnabled=false;
                  }
                }

              }
            }
          });

        // Load the player's leaderboard score.

        MenuActivity context  = activity;
        GoogleSignInAccount googleSignInAccount = b.b.k.m.e.b0(context);
        b.b.k.m.e.q(googleSignInAccount,
                "GoogleSignInAccount must not be null");
        c.b.b.c.i.h.b_2 leaderboardsClient = new c.b.b.c.i.h.f(context,
                c.b.b.c.h.e.d(googleSignInAccount));
        leaderboardsClient.e(
                new c.b.b.c.i.h.h(activity.getString(R.string.leaderboard_fish_level),2, 0)).b(new c.b.b.c.l.d_2<c.b.b.c.h.a_2<c.b.b.c.h.n.a_2>>() {
          @Override
          public void a(final c.b.b.c.l.i<c.b.b.c.h.a_2<c.b.b.c.h.n.a_2>> task) {
            if (task.j()) {
              if(task.h() != null && task.h().a != null && task.h().a.W()!= null) {
                String highScore = task.h().a.W();
                if (highScore != null) {
                  // The score text is parsed as an int, and a non-number throws
                  // NumberFormatException out of this listener. The remote value can only raise
                  // sp_max_value: remote 12 over local 9 stores 12 and refreshes the menu, while
                  // remote 7 leaves it unchanged.
                  int scoreRaw = Integer.valueOf(highScore);
                  if (scoreRaw > SpHelper.getInt("sp_max_value", 0)) {// leaderboard score is higher than the local one
                      SpHelper.putInt("sp_max_value", scoreRaw);
                    activity.menuFragment.updateLevelStates(scoreRaw);
                  }

                }
                MenuActivity.tag();
              }
            } else {
              MenuActivity.tag();
              String message = "displayScore==getException=" +
                      task.g();
            }



          }
        });

    } else {
      String message = "signInSilently(): failure==" +
              task.g();
      // Follows the same restart rule as a failed player query.
      if(task.g() instanceof c.b.b.c.d.m.b_2 && MenuActivity.signInEnabled ){
        if (((c.b.b.c.d.m.b_2) task.g()).a.b_4== 4) {
          activity.startSignIn();
          MenuActivity.signInEnabled=false;
        }
      }

    }

  }
}
