/*
 * On failure, restarts sign-in when the exception is a c.b.b.c.d.m.b_2 with a.b_4 equal to 4;
 * unlike SignInCompleteListener, it neither checks nor clears MenuActivity.signInEnabled.
 */
package app.menu;

import com.quabetia.fisher.MenuActivity;

public class SignInFailureListener implements c.b.b.c.l.e {
  public SignInFailureListener(MenuActivity mainActivity) {
    this.activity = mainActivity;
  }

  public final MenuActivity activity;
  @Override
  public void d(Exception e) {
    MenuActivity.tag();
    String errorMessage = e.getMessage();
    if (e instanceof c.b.b.c.d.m.b_2 &&
            ((c.b.b.c.d.m.b_2) e).a.b_4 == 4) {
      activity.startSignIn();
    }

  }
}
