/*
 * One animation, either for a grid cell or, at (-1, -1), for no cell; BoardView advances elapsed
 * from zero in System.nanoTime units, so startTime and duration use the same units.
 */
package app.menu;

public class Tween extends Point{
    public final int kind; // -1 = appear, 0 = move, 1 = pulse
    public final long duration, startTime;
    public long elapsed;
    public final int[] origin;
    public Tween(int c, int r, int kind, long duration, long startTime, int[] origin) {
        super(c, r);
        this.kind = kind;
        this.duration = duration;
        this.startTime = startTime;
        this.origin = origin;
    }

    /**
     * With startTime 100, duration 200 and elapsed 200, progress is 0.5; before startTime it stays
     * 0, and the value is not capped at 1.
     */
    public double getProgress() {
        // Prevent negative values from reaching the interpolator at the beginning of the animation.
        return Math.max(0, elapsed - startTime) / (double)duration;
    }
}
