/*
 * Opens a dialog about one fish level when its cell is clicked, building every view in code with
 * sizes taken from the adapter's cellSize. A 7.5-cell square holds a 7-cell framed panel at its
 * bottom-left and a one-cell close button at its top right, so the button overlaps the panel's
 * corner. The panel holds a title "Fish Level N" (N = level + 1), a one-pixel divider, and a
 * 6-cell image loaded from the "zys/" assets. For locked levels a white lock panel covers that
 * image. The close button dismisses through DialogDismissListener.
 */
package app.menu;

import android.app.Dialog;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import app.util.Utils;

import com.quabetia.fisher.R;

import java.io.InputStream;

public class LevelDialogClickListener implements View.OnClickListener {
    public final LevelAdapter adapter;
    /**
     * Zero-based index into the adapter's arrays; shown to the user as level + 1.
     */
    public final int level;
    public LevelDialogClickListener(LevelAdapter adapter, int level) {
        this.adapter = adapter;
        this.level = level;
    }
    @Override
    public void onClick(View v) {
        adapter.activity.playClickSound();
        //为RecyclerView第level项设置弹窗
        final Dialog dialog = new Dialog(adapter.activity);
        // A transparent window background means only the panel and the close button are seen.
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);

        RelativeLayout layout = new RelativeLayout(adapter.activity);
        // Example: cellSize 80 gives 600 px for the content and 560 px for the panel, leaving a 40
        // px band on the top and right where the button sits.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(adapter.cellSize*7 + adapter.cellSize/2,adapter.cellSize*7 + adapter.cellSize/2);
        // Create a new RelativeLayout

        RelativeLayout frameLayout = new RelativeLayout(adapter.activity);
        frameLayout.setBackgroundResource(R.mipmap.fish_level_round_bg);
        RelativeLayout.LayoutParams frameLayoutParams = new RelativeLayout.LayoutParams(adapter.cellSize*7,adapter.cellSize*7);
        frameLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);

        // Create a new TextView
        TextView textView = new TextView(adapter.activity);
        textView.setId(View.generateViewId());
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP,24);
        RelativeLayout.LayoutParams textViewLayoutParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                adapter.cellSize
                );
        textView.setTextColor(adapter.activity.getResources().getColor(R.color.status_img_true));
        textView.setTypeface(adapter.activity.titleTypeface);
        textView.setGravity(Gravity.CENTER);
        textViewLayoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);

        // Create a divider line
        View dividerLine = new View(adapter.activity);
        dividerLine.setId(View.generateViewId());
        dividerLine.setBackgroundColor(adapter.activity.getResources().getColor(R.color.status_img_true)); // 设置分界线的颜色
        RelativeLayout.LayoutParams dividerLineParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                1); // 设置分界线的高度
        dividerLineParams.addRule(RelativeLayout.BELOW, textView.getId());

        // Create a new ImageView
        ImageView imageView = new ImageView(adapter.activity);
        imageView.setPadding(10,10,10,10);
        try {
            // Any failure opening or decoding the asset is printed and the image stays empty; the
            // dialog still opens.
            InputStream inputStream = adapter.activity.getAssets().open("zys/" + adapter.assetNames[level]);
            // Scaled to six cells, the size of the image's layout.
            Drawable drawable = SpHelper.loadScaledDrawable(adapter.activity, inputStream, adapter.cellSize * 6);
            imageView.setImageDrawable(drawable);
        } catch (Exception e) {
            e.printStackTrace();
        }
        imageView.setId(View.generateViewId());
        RelativeLayout.LayoutParams imageViewLayoutParams = new RelativeLayout.LayoutParams(adapter.cellSize*6,adapter.cellSize*6);
        imageViewLayoutParams.addRule(RelativeLayout.BELOW, dividerLine.getId());
        imageViewLayoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);

        //设置锁
        ImageView lock = new ImageView(adapter.activity);
        lock.setImageResource(R.mipmap.lock);
        // A quarter of six cells on each side, e.g. 120 px for cellSize 80, keeps the lock icon
        // half the area's width.
        lock.setPadding(adapter.cellSize*6/4,adapter.cellSize*6/4,adapter.cellSize*6/4,adapter.cellSize*6/4);
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setColor(ContextCompat.getColor(adapter.activity, R.color.text_white));
        //仅下方两角为圆角
        float cornerRadius = Utils.dpToPx(10f);
        // Radii pairs run top-left, top-right, bottom-right, bottom-left, so only the two bottom
        // corners are rounded.
        gradientDrawable.setCornerRadii(new float[]{0,0,0,0,cornerRadius,cornerRadius,cornerRadius,cornerRadius});
        lock.setBackground(gradientDrawable);

        // Seven cells wide like the panel and six tall like the image, so the whole image area is
        // hidden.
        RelativeLayout.LayoutParams lockLayoutParams = new RelativeLayout.LayoutParams(adapter.cellSize*7,adapter.cellSize*6);
        lockLayoutParams.addRule(RelativeLayout.BELOW, dividerLine.getId());
        lockLayoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);

        // Create a close button for the dialog
        ImageView closeButton = new ImageView(adapter.activity);
        closeButton.setImageResource(R.mipmap.close2);
        closeButton.setId(View.generateViewId());
        closeButton.setPadding(adapter.cellSize/4,adapter.cellSize/4,adapter.cellSize/4,adapter.cellSize/4);
        closeButton.setBackgroundResource(R.mipmap.sea_click_circle_bg);
        RelativeLayout.LayoutParams closeButtonLayoutParams = new RelativeLayout.LayoutParams(adapter.cellSize,adapter.cellSize);
        closeButtonLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        closeButton.setOnClickListener(new DialogDismissListener(adapter, dialog));


        // Add the TextView, divider and ImageView to the frame layout
        frameLayout.addView(textView, textViewLayoutParams);
        frameLayout.addView(dividerLine, dividerLineParams);
        frameLayout.addView(imageView, imageViewLayoutParams);
        textView.setText("Fish Level\t\t" + (level+1));

        // Same rule as LevelAdapter.onBindViewHolder: level 3 is locked while unlockedLevel is
        // below 4.
        if(level + 1 > adapter.unlockedLevel) {
            frameLayout.addView(lock, lockLayoutParams);
        }

        // The panel is added before the button, so the button is drawn above it where they
        // overlap.
        layout.addView(frameLayout, frameLayoutParams);

        layout.addView(closeButton, closeButtonLayoutParams);

        dialog.setContentView(layout, layoutParams);

        dialog.show();
    }
}
