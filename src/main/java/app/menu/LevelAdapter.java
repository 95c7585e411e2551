/*
 * Fills a RecyclerView with one square cell per fish sprite. Each sprite is drawn over a
 * translucent rectangle and covered by a lock while its level is not unlocked. onCreateViewHolder
 * builds the cell in code, and the holder finds its two images by ids kept in fields.
 * onBindViewHolder sets the sprite, the lock's visibility and a LevelDialogClickListener for that
 * position. The listeners get the adapter itself to reach the activity, cellSize, assetNames and
 * unlockedLevel.
 */
package app.menu;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.util.Utils;

import com.quabetia.fisher.MenuActivity;
import com.quabetia.fisher.R;

public class LevelAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Generated anew for every cell in onCreateViewHolder and read by LevelViewHolder's
     * constructor. The holder must therefore be built right after its views, as it is there.
     */
    public int imageViewId;
    public int lockViewId;

    // 其他类变量
    public MenuActivity activity;
    /**
     * Indexed by adapter position; its length is the item count.
     */
    public BitmapDrawable[] drawables;
    /**
     * Asset file names indexed by level, read by LevelDialogClickListener to load the large image.
     */
    public String[] assetNames;
    public RecyclerView owner;
    /**
     * One-based count of open levels. Position p is locked when p + 1 > unlockedLevel, so with the
     * default of 1 only position 0 is open.
     */
    public int unlockedLevel = 1;
    public String tag = "TargetAdapter";
    /**
     * Side length in pixels of each cell's image and lock.
     */
    public int cellSize;

    public LevelAdapter(MenuActivity activity, RecyclerView owner, BitmapDrawable[] drawables, String[] assetNames, int cellSize) {
        this.activity = activity;
        this.cellSize = cellSize;

        this.assetNames = assetNames;

        // 初始化drawables数组和owner
        this.owner = owner; // 保存传递进来的owner
        this.drawables = drawables; // 使用传递进来的drawables数组
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // 创建一个新的RelativeLayout并设置其布局参数

        RelativeLayout relativeLayout = new RelativeLayout(activity);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // 3 px margins on the left and right separate neighbouring cells.
        layoutParams.setMargins(3, 0, 3, 0);
        relativeLayout.setLayoutParams(layoutParams);

        ImageView imageView = new ImageView(activity);
        imageViewId = View.generateViewId(); // 生成一个唯一的ID
        imageView.setId(imageViewId);
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        Drawable d = activity.getResources().getDrawable(R.drawable.cell_rectangle);
        // Alpha 200 of 255 lets what lies behind show through the cell rectangle.
        d.setAlpha(200);
        imageView.setBackground(d);
        RelativeLayout.LayoutParams imageViewParams = new RelativeLayout.LayoutParams(cellSize, cellSize);

        //设置锁
        ImageView lock = new ImageView(activity);
        lockViewId = View.generateViewId(); // 生成一个唯一的ID
        lock.setId(lockViewId);
        lock.setImageResource(R.mipmap.lock);
        // A quarter-cell padding on each side leaves the lock icon half the cell wide, e.g. 40 px
        // in an 80 px cell.
        lock.setPadding(cellSize /4, cellSize /4, cellSize /4, cellSize /4);
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setColor(ContextCompat.getColor(activity, R.color.text_white));
        gradientDrawable.setCornerRadius(Utils.dpToPx(5f)); // 设置圆角
        lock.setBackground(gradientDrawable);

        RelativeLayout.LayoutParams lockLayoutParams = new RelativeLayout.LayoutParams(cellSize, cellSize);

        relativeLayout.addView(imageView, imageViewParams);
        // Added after the image so the lock is drawn over it; both are the same size at the
        // layout's top-left.
        relativeLayout.addView(lock, lockLayoutParams);

        LevelViewHolder viewHolder = new LevelViewHolder(relativeLayout);

        return viewHolder;
    }

    /**
     * Shows the sprite of this position, the lock over every fish above the unlocked level, and
     * opens the fish's dialog on a click.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        LevelViewHolder levelHolder = (LevelViewHolder) holder;
        levelHolder.imageView.setImageDrawable(drawables[position]);
        // Example: with unlockedLevel 3, positions 0 to 2 hide the lock and position 3 shows it.
        levelHolder.lockView.setVisibility(position + 1 > unlockedLevel ? View.VISIBLE : View.GONE);
        levelHolder.itemView.setOnClickListener(new LevelDialogClickListener(this, position));
    }

    /**
     * One item per sprite.
     */
    @Override
    public int getItemCount() {
        return drawables.length;
    }

    /**
     * A non-static inner class, so it reads the adapter's latest imageViewId and lockViewId.
     */
    public class LevelViewHolder extends RecyclerView.ViewHolder {

        public ImageView imageView;
        public ImageView lockView;

        public LevelViewHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(imageViewId);
            lockView = itemView.findViewById(lockViewId);
        }
    }
}
