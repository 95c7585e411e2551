/*
 * Starts the app from its manifest and checks the first screen: TApplication is the application,
 * all eight level panels are shown, and the game fragment is hidden.
 */
package com.quabetia.fisher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp-xxhdpi")
public class MenuStartTest {

    @Test
    public void startsFromManifestWithEightLevelPanels() {
        MenuActivity activity = AppHost.start();
        assertTrue(activity.getApplication() instanceof TApplication);
        app.menu.MenuFragment menu = activity.menuFragment;
        View[] panels = {menu.level3Panel, menu.level4Panel, menu.level5Panel, menu.level6Panel,
                menu.level7Panel, menu.level8Panel, menu.level9Panel, menu.level10Panel};
        for (View panel : panels) {
            assertTrue(panel.isShown());
        }
        // Only level 3 is open at first; level 4 is disabled and shows its lock.
        assertTrue(menu.level3Panel.isEnabled());
        assertFalse(menu.level4Panel.isEnabled());
        assertEquals(View.VISIBLE, menu.lock4.getVisibility());
        assertTrue(activity.gameFragment.isHidden());
    }
}
