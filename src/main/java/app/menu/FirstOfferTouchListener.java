/*
 * Binds MenuItemTouchListener's touch handling to the "b_e_1" key; everything else is inherited.
 */
package app.menu;

/**
 * Opens the "b_e_1" menu item, the shop's first paid offer, as MenuItemTouchListener does for
 * "b_e_2".
 */
public class FirstOfferTouchListener extends MenuItemTouchListener {

    public FirstOfferTouchListener(GameFragment fragment) {
        super(fragment, "b_e_1");
    }
}
