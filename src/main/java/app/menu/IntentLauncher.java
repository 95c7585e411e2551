/*
 * Receives an Intent through b(Object) and starts it from the menu activity for a result with
 * request code 9004; any other argument type fails the cast.
 */
package app.menu;

import android.content.Intent;

import com.quabetia.fisher.MenuActivity;

public class IntentLauncher implements c.b.b.c.l.f {
    public final MenuActivity activity;

    public IntentLauncher(MenuActivity activity) {
        this.activity = activity;
    }

    @Override
    public void b(Object o) {
        Intent intent = (Intent) o;
        intent.getDataString();
        MenuActivity.tag();
        activity.startActivityForResult(intent, 9004);
    }
}
