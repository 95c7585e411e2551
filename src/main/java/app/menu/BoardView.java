/*
 * Draws the tile board as a custom view and drives its animations and level-progress side effects.
 * The first onDraw runs once the view has a size: it derives cell size and gap from the width,
 * loads tile sprites from assets and paints the static grid into backBitmap. Every later onDraw
 * only copies the bitmaps and draws tiles from board.grid.cells, and a cell's tweens in
 * board.tweens replace its plain drawing while they run. The same pass then advances tween clocks,
 * removes finished tweens and requests another frame, and syncs the score label, level list and
 * leaderboard with the board's counters.
 */
package app.menu;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.quabetia.fisher.MenuActivity;
import com.quabetia.fisher.R;
import com.quabetia.fisher.TApplication;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class BoardView extends View {
    public final Paint paint;
    /**
     * Side of one square cell in pixels, set on the first draw as the view width divided by
     * board.rows + 1.
     */
    public int cellSize;
    /**
     * Pixels between neighbouring cells, cellSize / board.viewSize; the same gap also separates
     * the outer cells from the grid edge.
     */
    public int cellGap;

    public GameEngine board;

    /**
     * Pixel bounds of the grid box and the measured view size, all fixed on the first draw and
     * reused for every later frame.
     */
    public int boardLeft, boardTop, viewWidth, viewHeight;

    /**
     * System.nanoTime of the last animation step; the difference to the current time is added to
     * every tween's elapsed time.
     */
    public long lastNanos;
    public ImageView backgroundView;
    public Canvas overlayCanvas;
    public Bitmap backBitmap;
    /**
     * True until the first onDraw, which needs the measured size to build bitmaps and sprites.
     */
    public boolean firstDraw;
    /**
     * Number of sprite assets loaded on the first draw; the sprite array is one longer, so tile
     * kind k maps to sprites[k] and slot 0 stays empty.
     */
    public int spriteCount;

    public MenuActivity activity;
    public TextView scoreView;
    public boolean changed;
    public Bitmap boardBitmap;
    public LevelAdapter controller;
    public int boardRight;
    public int boardBottom;

    public List<Placement> placements;
    public List<Slot> slots;
    /**
     * Cell shape at alpha 50, stretched over the whole grid box as its backdrop on the first draw.
     */
    public Drawable cellDrawable;
    /**
     * Asset file names under zys/; entry i becomes sprites[i + 1].
     */
    public String[] assetNames;

    @Override
    public void onDraw(Canvas canvas) {


        final int cols, rows, w, h;

        // Sizing happens here and not in the constructor because getWidth and getHeight are still
        // zero before layout.
        if (firstDraw) {
            firstDraw = false;
            w = getWidth();
            h = getHeight();
            viewWidth = w;
            viewHeight = h;

            cols = board.cols;
            rows = board.rows;
            // The horizontal cell count is board.rows, because the drawing loops place columns
            // along x, and one extra cell width is left for gaps and margins; a width of 1080 with
            // 4 rows gives cellSize 216, and a viewSize of 8 then gives cellGap 27.
            cellSize = (w / (rows + 1));
            cellGap = cellSize / board.viewSize;

            // Bitmap offsets: center the bitmap on the canvas.
            final int cx = w / 2, cy = h / 2;
            // Half the grid width plus half a gap: with the numbers above this is 2 * 243 + 13 =
            // 499, so on a 1080-wide view boardLeft is 41 and boardRight is 1039, and the first
            // cell starts at 41 + 27 = 68.
            final double left =  ((rows / 2.0) * (cellSize +cellGap )) + (cellGap/2);
            boardLeft = (int) (cx - left);
            boardRight = (int) (cx + left);
            // The vertical extent uses board.cols, and half a gap is added at both top and bottom,
            // so the box spans cols * (cellSize + cellGap) plus one gap, the same as the
            // horizontal extent.
            final double top =  ((cols / 2.0) * (cellSize +cellGap ));
            boardTop = (int) (cy - top - (cellGap/2));
            boardBottom= (int) (cy + top + (cellGap/2));

            paint.setTextAlign(Paint.Align.CENTER);
            paint.setTextSize(1000);

            // Starts the tween clock now, so the first animation step does not include the time
            // spent before the first frame.
            resetTimer();

            // Slot 0 stays null, and a failed load is only printed, which also leaves that slot
            // null.
            sprites = new Drawable[spriteCount + 1];
            Drawable drawable;
            for (int i = 0; i < spriteCount; i++) {


        try {
            // Each asset is opened from zys/ and scaled to cellSize by
            // SpHelper.loadScaledDrawable.
            final InputStream ims = activity.getAssets().open("zys/" + assetNames[i]);

            sprites[i + 1] = SpHelper.loadScaledDrawable(activity,ims,cellSize);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

            // Create bitmap
            backBitmap = Bitmap.createBitmap(w,h, Bitmap.Config.ARGB_8888);
            boardBitmap= Bitmap.createBitmap(viewWidth,viewHeight, Bitmap.Config.ARGB_8888);
            backBitmap.getByteCount();
            boardBitmap.getByteCount();
            boardBitmap.getWidth();
            boardBitmap.getHeight();

            Canvas bitmapCanvas = new Canvas(backBitmap);

            // The translucent cellDrawable fills the whole grid box first, and then each cell is
            // drawn on top at alpha 100 into the same cached bitmap.
            drawable  = cellDrawable;
            drawable.setBounds(boardLeft ,boardTop,boardRight ,  boardBottom);
            drawable.draw(bitmapCanvas);
            drawable = getResources().getDrawable(R.drawable.cell_rectangle);
            drawable.setAlpha(100);
            // Draw the grid into the bitmap.
            for (int column = 0; column < board.rows; column++) {
                // The outer loop walks x over board.rows and this loop walks y over board.cols,
                // matching the per-frame tile loop below so that tiles sit exactly on the grid
                // squares.
                for (int row = 0; row < board.cols; row++) {
                    final int cellLeft = boardLeft + cellGap + column * (cellSize + cellGap);
                    final int cellTop = boardTop + cellGap +row * (cellSize + cellGap);
                    drawable.setBounds(cellLeft, cellTop, cellLeft + cellSize, cellTop + cellSize);
                    drawable.draw(bitmapCanvas);

                }
            }
        }
             //Draw background and grid
        canvas.drawBitmap(backBitmap, 0, 0, paint);
  // backBitmap was cached on the first draw and is copied unchanged every frame, so the grid
  // itself is never redrawn; boardBitmap is layered over it at the same origin.
  canvas.drawBitmap(boardBitmap, 0, 0, paint);

        final TweenManager animator = board.tweens;
        Tween t;
        for (int c = 0; c < board.rows; c++) {
            for (int r = 0; r < board.cols; r++) {

                // Uses the same geometry as the grid bitmap; column 1 with boardLeft 41, gap 27
                // and size 216 starts at 41 + 27 + 243 = 311.
                final int left = boardLeft + cellGap + c * (cellSize + cellGap);
                final int right = left + cellSize;
                final int top = boardTop + cellGap +r * (cellSize + cellGap);
                final int bottom = top + cellSize;
                // Cells outside the grid have no tile.
                IndexedPoint me = null;
                final IndexedPoint[][] cells = board.grid.cells;
                // The bounds check guards against board.rows or board.cols exceeding the cells
                // array; null entries are empty cells and draw nothing.
                if (c >= 0 && c < cells.length && r >= 0 && r < cells[0].length) {
                    me = cells[c][r];
                }
                if (me != null) {
                    int kind = me.index;

                    // Tweens come from the same [c][r] slot as the tile, so board.tweens must have
                    // the grid's dimensions.
                    final List<Tween> tweens = animator.grid[c][r];

                    boolean skipDraw = false;
                    // Any appear tween hides the plain tile even before it starts, so a new tile
                    // stays invisible until its animation begins; each started tween draws its own
                    // copy, and started tweens overlap.
                    for (int i = tweens.size() - 1; i >= 0; --i) {
                        t = tweens.get(i);
                        if (t.kind == -1)
                            skipDraw = true;
                        // Tweens that have not started yet are not drawn.
                        if (t.elapsed >= t.startTime) {
                            switch (t.kind) {
                                case -1: {
                                    // When creating a tile, start at half and increase size to full.
                                    float percent = (1f - (float) t.getProgress()) * (cellSize / 2);

                                    // The inset shrinks from cellSize / 2 on each side at progress
                                    // 0 to nothing at 1, so the sprite grows from a point at the
                                    // cell centre to full size; with cellSize 216 and progress 0.5
                                    // the inset is 54 pixels.
                                    sprites[kind].setBounds((int) (left + percent), (int) (top + percent),
                                            (int) (right - percent), (int) (bottom - percent));
                                    sprites[kind].draw(canvas);
                                } break;
                                case 0: {
                                    // A moving tile slides from its old position to its cell.
                                    double percent = t.getProgress();
                                    // Get the partner sprite, if there is one.
                                    int k = kind;
                                    // With two or more tweens on the cell, the sprite for kind - 1
                                    // slides in instead of kind.
                                    if (tweens.size() >= 2)
                                        k--;
                                    // t.origin is the old position of the partner.
                                    int x = t.origin[0];
                                    int y = t.origin[1];
                                    // Calculate where the tile currently is, based on c and r.
                                    // We then want to offset it to the old position at the given
                                    // percent.
                                    int totCellSize = cellSize + cellGap;
                                    // The offset is (target - origin) cells times (progress - 1),
                                    // so at 0 the sprite sits on the origin and at 1 on its own
                                    // cell; for me.x 2, origin x 0, pitch 243 and progress 0.25 it
                                    // is 2 * 243 * -0.75 = -364, one and a half cells short.
                                    int offsetX = (int) ((me.x - x) * totCellSize * (percent-1));
                                    int offsetY = (int) ((me.y - y) * totCellSize * (percent-1));
                                    sprites[k].setBounds(left + offsetX, top + offsetY, right + offsetX, bottom + offsetY);
                                    sprites[k].draw(canvas);
                                } break;
                                case 1: {
                                    double percent = t.getProgress();
                                    float amt;
                                    // This simplifies to (0.25p² - 0.375p) * (cellSize / 2), which
                                    // is zero at p 0 and negative after that, so the bounds expand
                                    // outward; with cellSize 216 the sprite grows about 13 pixels
                                    // per side at p 0.5, about 15 at p 0.75 and ends 13 larger at
                                    // p 1.
                                    amt = (1 - (float) (-0.5 * percent * percent / 2.0 + (0.375 * percent + 1.0))) * (cellSize / 2) ;
                                    sprites[kind].setBounds((int) (left
                                                    + amt), (int) (top + amt), (int) (right - amt),
                                            (int) (bottom - amt));
                                    sprites[kind].draw(canvas);
                                } break;
                            }
                            // A started tween of any kind replaces the plain drawing for this
                            // frame.
                            skipDraw = true;
                        }
                    }
                    if (!skipDraw) {
                        // Draw normally.
                        sprites[kind].setBounds(left, top, right, bottom);
                        sprites[kind].draw(canvas);
                    }
                }
            }
        }

        // Update animation state.
        boolean dirty = false;
        // The flag stays set while tweens remain; once the last one finishes, one more step runs
        // and clears it, so exactly one extra frame is requested after animation ends.
        if (animator.count != 0) {
            animator.dirty = true;
            dirty = true;
        } else if (animator.dirty) {
            animator.dirty = false;
            dirty = true;
        }
        if (dirty) {
                // Redrawing only the grid box keeps onDraw running frame after frame until dirty
                // ends.
                invalidate(boardLeft, boardTop,  boardRight,  boardBottom);
                final long now = System.nanoTime();
                // lastNanos moves only during animated steps, so after an idle stretch this delta
                // includes the idle time unless resetTimer was called first.
                final long delta = now - lastNanos;
                // Advance every tween and drop the finished ones.
                final ArrayList<Tween> finished = new ArrayList<>();
                for (Tween tween : animator.items) {
                    tween.elapsed += delta;
                    // A tween ends once elapsed passes startTime + duration, so any tween still
                    // present when drawn has progress of at most 1; count drops by one for each
                    // finished tween.
                    if (tween.startTime + tween.duration < tween.elapsed) {
                        finished.add(tween);
                        animator.count--;
                    }
                }
                for (ArrayList<Tween>[] column : animator.grid) {
                    for (ArrayList<Tween> cellTweens : column) {
                        for (Tween tween : cellTweens) {
                            tween.elapsed += delta;
                            if (tween.startTime + tween.duration < tween.elapsed) {
                                finished.add(tween);
                                animator.count--;
                            }
                        }
                    }
                }
                // Position (-1, -1) marks tweens kept in items rather than in a grid cell.
                for (Tween tween : finished) {
                    (tween.x == -1 && tween.y == -1 ? animator.items : animator.grid[tween.x][tween.y]).remove(tween);
                }
                lastNanos = now;
        }
        // This runs on every frame, so the label text and its layout are refreshed on each draw.
        if(board != null && controller != null) {
            String score = String.valueOf(board.exchangeCount);
            scoreView.setText(score);
            int padding = viewWidth / 11;

            // Scores of up to two digits get a fixed width of viewWidth / 22 (49 pixels on a
            // 1080-wide view); three or more digits wrap their content, and the height is always
            // viewWidth / 22.
            int textWidth = score.length() > 2 ? RelativeLayout.LayoutParams.WRAP_CONTENT : (padding / 2);
            RelativeLayout.LayoutParams scoreParams = new RelativeLayout.LayoutParams(
                    textWidth,
                    viewWidth / 11 / 2);
            scoreParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            scoreView.setLayoutParams(scoreParams);
            // A change of board.maxTile is a level change: the adapter is notified, the level list
            // scrolls to position maxTile, and a new best above the stored sp_max_value is logged
            // and saved.
            if (board.maxTile != controller.unlockedLevel) {
                controller.unlockedLevel = board.maxTile;
                controller.mObservable.notifyChanged();
                // The stored best defaults to 1, and the ad manager is told of level changes only
                // once that best exceeds 5.
                int maxVal = SpHelper.getInt("sp_max_value", 1);
                if(maxVal > 5)
                    controller.activity.adManager.onLevelChanged();
                // Only a new record is logged, saved and submitted, so going back to an earlier
                // level changes unlockedLevel but not sp_max_value.
                if (board.maxTile > maxVal){
                        //------FIREBASE LOG
                        Bundle params = new Bundle();

                        params.putLong("level", board.maxTile);
                        FirebaseAnalytics.getInstance(TApplication.instance).logEvent("level_up", params);
                        //-----GAME SERVICE SCORE
                        SpHelper.putInt("sp_max_value", board.maxTile);
                        // The score goes to the leaderboard named by
                        // R.string.leaderboard_fish_level only when b.b.k.m.e.b0 returns non-null
                        // for the application.
                        if (b.b.k.m.e.b0(TApplication.instance) != null) {
                            TApplication application = TApplication.instance;
                            c.b.b.c.h.f leaderboards = c.b.b.c.h.e.b(application, b.b.k.m.e.b0(application));
                            String leaderboardId = TApplication.instance.getResources().getString(R.string.leaderboard_fish_level);
                            c.b.b.c.d.m.c_2 client = (c.b.b.c.i.h.f) leaderboards;
                            c.b.b.c.i.h.i submitCall = new c.b.b.c.i.h.i(leaderboardId, (long) board.maxTile);
                            c.b.b.c.d.m.o.r.a_2 builder = c.b.b.c.d.m.o.r.a();
                            builder.a = new c.b.b.c.i.h.c_2(submitCall);
                            client.c(1, builder.a());
                        }

                }

                // Scroll the level list to the new level.
                RecyclerView owner = controller.owner;
                // Scrolling is skipped while the list's layout is suppressed or it has no layout
                // manager.
                if (!owner.mLayoutSuppressed) {
                    RecyclerView.LayoutManager layoutManager = owner.mLayout;
                    if (layoutManager != null) {
                        layoutManager.smoothScrollToPosition(owner, owner.mState, board.maxTile);
                    }
                }
            }


        }
    }

    /**
     * Only stores references and defaults; sizes, sprites and bitmaps wait for the first onDraw,
     * and board must be assigned before that draw because onDraw reads it without a null check.
     */
    public BoardView(MenuActivity a, String[] assets) {
        super(a);

        paint   = new Paint();
        lastNanos = System.nanoTime();
        firstDraw = true;
        backBitmap = null;
        cellSize = 0;
        cellGap = 0;
        placements = new ArrayList<>();
        slots = new ArrayList<>();
        activity = a;
        assetNames  = assets;

        // A failure here is printed and leaves cellDrawable null.
        try {
            Drawable drawable = activity.getResources().getDrawable(R.drawable.cell_rectangle);
            drawable.setAlpha(50);
            cellDrawable = drawable;

        } catch (Exception e) {
            e.printStackTrace();
        }
        setOnTouchListener(new BoardTouchListener(this));

    }

    /**
     * Wipes the overlay canvas when one exists, empties slots, turns off board.canUndo and
     * schedules a full redraw; board must already be set.
     */
    public void clearSlots() {
        if(overlayCanvas != null )
            overlayCanvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
        getResources().getDrawable(R.drawable.cell_rectangle).setAlpha(150);
        slots.clear();
        board.canUndo = false;
        invalidate();
        slots.size();
    }

    /**
     * Works like clearSlots but for placements, and also restores backgroundView's image and
     * clears board.gameOver; board and backgroundView must already be set.
     */
    public  void clearPlacements() {
        if(overlayCanvas != null )
            overlayCanvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);

        getResources().getDrawable(R.drawable.cell_rectangle).setAlpha(150);
        placements.clear();
        backgroundView.setBackgroundResource(R.mipmap.sea_click_square);
        board.gameOver = false;
        invalidate();
        placements.size();

    }

    /**
     * Indexed by tile kind and built on the first draw.
     */
    public Drawable[] sprites;

    /**
     * Call this before starting tweens after a pause, so the next step's delta is measured from
     * now.
     */
    public void resetTimer() {
        lastNanos = System.nanoTime();
    }

}
