/*
 * Value holder for a board position and kind; row takes indexX, column takes indexY, and -1 marks
 * unset.
 */
package app.menu;

public class Placement {

    public Placement(int indexX, int indexY, int kind) {
        this.row = indexX;
        this.column = indexY;
        this.kind = kind;
    }

    public int row = -1;
    public int column = -1;
    public int kind = -1;
}
