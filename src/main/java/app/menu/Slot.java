/*
 * Entries for BoardView.slots, which clearSlots empties; the constructor keeps none of its
 * arguments.
 */
package app.menu;

public class Slot {

    public Slot(int wiseX, int wiseY, int type) {
    }
}
