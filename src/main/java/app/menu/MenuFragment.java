/*
 * Builds a level-selection menu entirely in code: a row of five icon buttons and a remove-ads
 * button along the bottom, eight square level panels (3x3 up to 10x10) laid out in a snaking path
 * joined by arrow images, and a title strip above the top row. onAttach stores the host activity,
 * and onCreateView reads screen metrics from it and builds every view. All sizes derive from
 * buttonSize and the panel side width. Which panels open comes from the stored value under
 * "sp_max_value": updateLevelStates applies it when the view is built and again whenever the
 * fragment is shown. Tapping an open panel hands its level number to the activity's game fragment
 * and swaps fragments.
 */
package app.menu;

import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import app.util.Utils;

import com.quabetia.fisher.MenuActivity;
import com.quabetia.fisher.R;

/**
 * Views are kept in public fields so that updateLevelStates and onAdsRemoved can change them after
 * onCreateView has built them. Those two methods need the fields to be set first.
 */
public class MenuFragment extends Fragment {

    public String className = MenuFragment.class.getName();

    /**
     * Set in onAttach, which the fragment lifecycle runs before onCreateView, so onCreateView can
     * read displayMetrics, titleTypeface and adManager from it.
     */
    public MenuActivity activity; //父activity
    /**
     * 40 dp converted to whole pixels in onCreateView. It is the unit for button sizes, gaps,
     * margins and arrow lengths throughout the layout.
     */
    public int buttonSize; //按钮的尺寸

    public RelativeLayout rootLayout;
    public LinearLayout buttonRow;

    /**
     * One square container per grid size. level3Panel is the only one with no lock overlay, so
     * updateLevelStates never disables it.
     */
    public RelativeLayout level3Panel,level4Panel,level5Panel,level6Panel,level7Panel,level8Panel,level9Panel,level10Panel;

    /**
     * Lock overlays for panels 4 to 10. Each is the same size as its panel and is hidden or shown
     * by updateLevelStates.
     */
    public ImageView lock4, lock5, lock6, lock7, lock8, lock9, lock10;

    /**
     * Kept as a field so onAdsRemoved can hide it, whether the purchase is found at startup or
     * happens later.
     */
    public ImageView removeAdsButton;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException if the fragment is attached to any activity other
        // than MenuActivity.
        activity = (MenuActivity) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        buttonSize = Utils.dpToPxInt(40.0F);
        // Inner padding for the icon buttons. On a 1080 px wide screen: 1080 / 11 = 98, then 98 /
        // 13 = 7 in integer division, so each icon is inset by 14 px on every side.
        int padding = (activity.displayMetrics.widthPixels / 11) / 13;

        rootLayout = new RelativeLayout(activity);
        rootLayout.setBackgroundColor(Color.WHITE);
        RelativeLayout.LayoutParams rootLp = new RelativeLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        rootLayout.setLayoutParams(rootLp);

        buttonRow = new LinearLayout(activity);
        int linearId = View.generateViewId();
        buttonRow.setId(linearId);
        // The row of five icon buttons is right-aligned above the bottom edge. Its right margin
        // centres the row in the space the remove-ads button leaves free.
        buttonRow.setOrientation(LinearLayout.HORIZONTAL);
        RelativeLayout.LayoutParams rlpButton = new RelativeLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        rlpButton.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        // Example with a 1080 px screen and buttonSize 120: 1080 − 600 − (60 + 120) − 20 × 4 =
        // 220. Half of that, 110, becomes the row's right margin. The same bottom margin as the
        // remove-ads button keeps both on one baseline.
        int removeAdsButtonLeft = activity.displayMetrics.widthPixels - buttonSize * 5 - (buttonSize / 2 + buttonSize) - buttonSize / 6 * 4;
        rlpButton.setMargins(0, 0, removeAdsButtonLeft / 2, buttonSize / 2 + Utils.dpToPxInt(90.0F));
        rlpButton.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        buttonRow.setLayoutParams(rlpButton);

        ImageView shareButton = new ImageView(activity);
        int shareButtonId = View.generateViewId();
        shareButton.setId(shareButtonId);
        shareButton.setImageResource(R.mipmap.share);
        shareButton.setPadding(padding * 2, padding * 2, padding * 2, padding * 2);
        Drawable normalShare = getResources().getDrawable(R.drawable.cell_rectangle);//选中时图片
        Drawable selectedShare = getResources().getDrawable(R.drawable.cell_rectangle);//不选中时图片
        selectedShare.setAlpha(150);
        StateListDrawable shareStateListDrawable = new StateListDrawable();
        shareStateListDrawable.addState(new int[]{android.R.attr.state_pressed}, normalShare);
        shareStateListDrawable.addState(new int[]{}, selectedShare);
        // Each icon button gets the same square background image, with its icon drawn inside the
        // padding set above.
        shareButton.setBackgroundResource(R.mipmap.sea_click_square);
        int shareButtonParamSize = buttonSize;
        // Every button is buttonSize square with a left gap of buttonSize / 6. Five buttons at 120
        // px therefore take 5 × (120 + 20) = 700 px of row width.
        LinearLayout.LayoutParams lpShare = new LinearLayout.LayoutParams(shareButtonParamSize, shareButtonParamSize);
        lpShare.setMargins(buttonSize / 6, 0, 0, 0);
        // Each button's touch handling lives in its own listener class that receives this
        // fragment.
        shareButton.setOnTouchListener(new ShareTouchListener(this));

        ImageView rateButton = new ImageView(activity);
        rateButton.setId(View.generateViewId());
        rateButton.setImageResource(R.mipmap.review);
        rateButton.setPadding(padding * 2, padding * 2, padding * 2, padding * 2);
        Drawable normalRate = getResources().getDrawable(R.drawable.cell_rectangle);//选中时图片
        Drawable selectedRate = getResources().getDrawable(R.drawable.cell_rectangle);//不选中时图片
        selectedRate.setAlpha(150);
        StateListDrawable rateStateListDrawable = new StateListDrawable();
        rateStateListDrawable.addState(new int[]{android.R.attr.state_pressed}, normalRate);
        rateStateListDrawable.addState(new int[]{}, selectedRate);
        rateButton.setBackgroundResource(R.mipmap.sea_click_square);
        int rateButtonParamSize = buttonSize;
        LinearLayout.LayoutParams lpRate = new LinearLayout.LayoutParams(rateButtonParamSize, rateButtonParamSize);
        lpRate.setMargins(buttonSize / 6, 0, 0, 0);
        rateButton.setOnTouchListener(new RateTouchListener(this));

        Drawable normalRank = getResources().getDrawable(R.drawable.cell_rectangle);//选中时图片
        Drawable selectedRank = getResources().getDrawable(R.drawable.cell_rectangle);//不选中时图片
        selectedRank.setAlpha(150);
        StateListDrawable rankStateListDrawable = new StateListDrawable();
        rankStateListDrawable.addState(new int[]{android.R.attr.state_pressed}, normalRank);
        rankStateListDrawable.addState(new int[]{}, selectedRank);
        ImageView rank = new ImageView(activity);
        rank.setId(View.generateViewId());
        rank.setImageResource(R.mipmap.rank);
        rank.setPadding(padding * 2, padding * 2, padding * 2, padding * 2);
        rank.setBackgroundResource(R.mipmap.sea_click_square);
        int rankParamSize = buttonSize;
        LinearLayout.LayoutParams rankLp = new LinearLayout.LayoutParams(rankParamSize, rankParamSize);
        rankLp.setMargins(buttonSize / 6, 0, 0, 0);
        rank.setOnTouchListener(new LeaderboardTouchListener(this));

        Drawable normalStroe = getResources().getDrawable(R.drawable.cell_rectangle);//选中时图片
        Drawable selectedStore = getResources().getDrawable(R.drawable.cell_rectangle);//不选中时图片
        selectedStore.setAlpha(150);
        StateListDrawable storeStateListDrawable = new StateListDrawable();
        storeStateListDrawable.addState(new int[]{android.R.attr.state_pressed}, normalStroe);
        storeStateListDrawable.addState(new int[]{}, selectedStore);

        ImageView store = new ImageView(activity);
        store.setId(View.generateViewId());
        store.setImageResource(R.mipmap.more_game);
        store.setPadding(padding * 2, padding * 2, padding * 2, padding * 2);
        store.setBackgroundResource(R.mipmap.sea_click_square);
        int storeParamSize = buttonSize;
        LinearLayout.LayoutParams storeLp = new LinearLayout.LayoutParams(storeParamSize, storeParamSize);
        storeLp.setMargins(buttonSize / 6, 0, 0, 0);
        store.setOnTouchListener(new StoreTouchListener(this));

        // The fifth button in the row shows the setting icon.
        ImageView button6 = new ImageView(activity);
        button6.setId(View.generateViewId());
        button6.setImageResource(R.mipmap.setting_1);
        button6.setPadding(padding * 2, padding * 2, padding * 2, padding * 2);
        button6.setBackgroundResource(R.mipmap.sea_click_square);
        int button6ParamsSize = buttonSize;
        LinearLayout.LayoutParams lp6 = new LinearLayout.LayoutParams(button6ParamsSize, button6ParamsSize);
        lp6.setMargins(buttonSize / 6, 0, 0, 0);
        button6.setOnTouchListener(new SettingTouchListener(this));

        removeAdsButton = new ImageView(activity);
        int id = View.generateViewId();
        removeAdsButton.setId(id);
        removeAdsButton.setImageResource(R.mipmap.no_ads);
        // The button is 1.5 × buttonSize wide, and the extra left padding pushes the icon to the
        // right. At buttonSize 120 the box is 180 × 120 with padding 80/20/20/20, which leaves an
        // 80 × 80 icon area.
        removeAdsButton.setPadding(buttonSize / 6 + buttonSize / 2, buttonSize / 6, buttonSize / 6, buttonSize / 6);
        removeAdsButton.setBackgroundResource(R.mipmap.sea_remove_ads);
        int removeAdsParamsSize = buttonSize;
        RelativeLayout.LayoutParams lpRemoveAds = new RelativeLayout.LayoutParams(removeAdsParamsSize / 2 + removeAdsParamsSize, removeAdsParamsSize);
        lpRemoveAds.setMargins(0, 0, 0, buttonSize / 2 + Utils.dpToPxInt(90.0F));
        // Pinned to the bottom-left corner. Its bottom margin matches the button row's, so both
        // sit at the same height.
        lpRemoveAds.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        lpRemoveAds.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        removeAdsButton.setOnTouchListener(new RemoveAdsTouchListener(this));

        // A purchase recorded earlier is applied here, before the views are added to rootLayout.
        // The GONE visibility and the centred row parameters set by onAdsRemoved are already in
        // place when the layout first measures.
        boolean isBuyRemoveAds = SpHelper.getBoolean("sp_is_buy_remove_ads", false);
        if (isBuyRemoveAds) {
            onAdsRemoved();
            activity.adManager.hideAds();
        }

        // Panel side length: three panels across with two buttonSize gaps fill the screen width.
        // Example: (1080 − 240) / 3 = 280, so the columns span 0–280, 400–680 and 800–1080.
        int width = (activity.displayMetrics.widthPixels - buttonSize * 2) / 3;

        level3Panel = new RelativeLayout(activity);
        level3Panel.setId(View.generateViewId());
        RelativeLayout.LayoutParams lp3 = new RelativeLayout.LayoutParams(width, width);
        // Bottom row, left column. No horizontal rule is given, so RelativeLayout puts it at the
        // left edge, half a button above the icon row.
        lp3.addRule(RelativeLayout.ABOVE, linearId);
        lp3.setMargins(0, 0, 0, buttonSize / 2);
        // The touch listener is attached before the panel's children are added. The order doesn't
        // matter, because the listener only reads the panel and the level number.
        bindLevelTouch(level3Panel,3);

        ImageView level3 = new ImageView(activity);
        level3.setId(View.generateViewId());
        level3.setImageResource(R.mipmap.menu_level1_yh);
        RelativeLayout.LayoutParams level3LayoutParams = new RelativeLayout.LayoutParams(width, width);

        TextView level3Text = new TextView(activity);
        level3Text.setTypeface(activity.titleTypeface);
        level3Text.setText("3x3");
        level3Text.setTextSize(TypedValue.COMPLEX_UNIT_SP,16);
        level3Text.setId(View.generateViewId());
        RelativeLayout.LayoutParams level3TextParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        level3TextParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        level3TextParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);

        // Children are drawn in the order they are added. The label, added last, sits on top of
        // the picture, which fills the whole panel.
        level3Panel.addView(level3, level3LayoutParams);
        level3Panel.addView(level3Text,level3TextParams);

        level4Panel = new RelativeLayout(activity);
        level4Panel.setId(View.generateViewId());
        RelativeLayout.LayoutParams lp4 = new RelativeLayout.LayoutParams(width, width);
        lp4.addRule(RelativeLayout.ABOVE, linearId);
        // Bottom row, centre column. Panels 3, 4 and 5 form the first row, read left to right.
        lp4.addRule(RelativeLayout.CENTER_HORIZONTAL);
        lp4.setMargins(0, 0, 0, buttonSize / 2);
        bindLevelTouch(level4Panel,4);
        ImageView level4 = new ImageView(activity);
        level4.setId(View.generateViewId());
        level4.setImageResource(R.mipmap.menu_level2_yh);

        RelativeLayout.LayoutParams level4LayoutParams = new RelativeLayout.LayoutParams(width, width);

        lock4 = new ImageView(activity);
        lock4.setId(View.generateViewId());
        lock4.setImageResource(R.mipmap.lock);
        // Padding of a quarter of the side on each edge shrinks the lock icon into the middle half
        // of the panel.
        lock4.setPadding(width/4,width/4,width/4,width/4);
        GradientDrawable lock4Drawable = new GradientDrawable();
        int lock4Color = ContextCompat.getColor(activity, R.color.text_white);
        lock4Drawable.setColor(lock4Color);
        // A corner radius equal to the full side is more than half of it, so the square background
        // is drawn fully rounded, as a circle behind the lock.
        lock4Drawable.setCornerRadius(width);
        lock4.setBackground(lock4Drawable);
        RelativeLayout.LayoutParams lock4LayoutParams = new RelativeLayout.LayoutParams(width, width);

        TextView level4Text = new TextView(activity);
        level4Text.setTypeface(activity.titleTypeface);
        level4Text.setText("4x4");
        level4Text.setTextSize(TypedValue.COMPLEX_UNIT_SP,16);
        level4Text.setId(View.generateViewId());
        RelativeLayout.LayoutParams level4TextParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        level4TextParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        level4TextParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);

        level4Panel.addView(level4, level4LayoutParams);
        // The lock is added after the level picture, so it covers it. The label is added last and
        // stays readable over both.
        level4Panel.addView(lock4,lock4LayoutParams);
        level4Panel.addView(level4Text,level4TextParams);

        level5Panel = new RelativeLayout(activity);
        level5Panel.setId(View.generateViewId());
        RelativeLayout.LayoutParams lp5 = new RelativeLayout.LayoutParams(width, width);
        lp5.addRule(RelativeLayout.ABOVE, linearId);
        // Bottom row, right column, directly above the icon row's right end.
        lp5.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        lp5.setMargins(0, 0, 0, buttonSize / 2);
        bindLevelTouch(level5Panel,5);
        ImageView level5 = new ImageView(activity);
        level5.setId(View.generateViewId());
        level5.setImageResource(R.mipmap.menu_level3_yh);
        RelativeLayout.LayoutParams level5LayoutParams = new RelativeLayout.LayoutParams(width, width);

        lock5 = new ImageView(activity);
        lock5.setId(View.generateViewId());
        lock5.setImageResource(R.mipmap.lock);
        lock5.setPadding(width/4,width/4,width/4,width/4);
        GradientDrawable lock5Drawable = new GradientDrawable();
        int lock5Color = ContextCompat.getColor(activity, R.color.text_white);
        lock5Drawable.setColor(lock5Color);
        lock5Drawable.setCornerRadius(width);
        lock5.setBackground(lock5Drawable);
        RelativeLayout.LayoutParams lock5LayoutParams = new RelativeLayout.LayoutParams(width, width);

        TextView level5Text = new TextView(activity);
        level5Text.setTypeface(activity.titleTypeface);
        level5Text.setText("5x5");
        level5Text.setTextSize(TypedValue.COMPLEX_UNIT_SP,16);
        level5Text.setId(View.generateViewId());
        RelativeLayout.LayoutParams level5TextParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        level5TextParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        level5TextParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);

        level5Panel.addView(level5, level5LayoutParams);
        level5Panel.addView(lock5,lock5LayoutParams);
        level5Panel.addView(level5Text,level5TextParams);

        level6Panel = new RelativeLayout(activity);
        level6Panel.setId(View.generateViewId());
        RelativeLayout.LayoutParams lp6Level = new RelativeLayout.LayoutParams(width, width);
        lp6Level.addRule(RelativeLayout.ABOVE, linearId);
        lp6Level.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        // Second row, right column. The bottom margin lifts it one panel height plus buttonSize
        // above the first row: at 120/280 the margin is 60 + 280 + 120 = 460, which leaves a 120
        // px gap above the first row's top at 340.
        lp6Level.setMargins(0, 0, 0, buttonSize / 2 + width + buttonSize);
        bindLevelTouch(level6Panel,6);
        ImageView level6 = new ImageView(activity);
        level6.setId(View.generateViewId());
        level6.setImageResource(R.mipmap.menu_level4_yh);
        RelativeLayout.LayoutParams level6LayoutParams = new RelativeLayout.LayoutParams(width, width);

        lock6 = new ImageView(activity);
        lock6.setId(View.generateViewId());
        lock6.setImageResource(R.mipmap.lock);
        lock6.setPadding(width/4,width/4,width/4,width/4);
        GradientDrawable lock6Drawable = new GradientDrawable();
        int lock6Color = ContextCompat.getColor(activity, R.color.text_white);
        lock6Drawable.setColor(lock6Color);
        lock6Drawable.setCornerRadius(width);
        lock6.setBackground(lock6Drawable);
        RelativeLayout.LayoutParams lock6LayoutParams = new RelativeLayout.LayoutParams(width, width);

        TextView level6LevelText = new TextView(activity);
        level6LevelText.setTypeface(activity.titleTypeface);
        level6LevelText.setText("6x6");
        level6LevelText.setTextSize(TypedValue.COMPLEX_UNIT_SP,16);
        level6LevelText.setId(View.generateViewId());
        RelativeLayout.LayoutParams level6LevelTextParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        level6LevelTextParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        level6LevelTextParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);

        level6Panel.addView(level6, level6LayoutParams);
        level6Panel.addView(lock6,lock6LayoutParams);
        level6Panel.addView(level6LevelText,level6LevelTextParams);

        level7Panel = new RelativeLayout(activity);
        level7Panel.setId(View.generateViewId());
        RelativeLayout.LayoutParams lp7 = new RelativeLayout.LayoutParams(width, width);
        lp7.addRule(RelativeLayout.ABOVE, linearId);
        // Second row, centre column. The path runs right to left here: 6 on the right, then 7,
        // then 8.
        lp7.addRule(RelativeLayout.CENTER_HORIZONTAL);
        lp7.setMargins(0, 0, 0, buttonSize / 2 + width + buttonSize);
        bindLevelTouch(level7Panel,7);
        ImageView level7 = new ImageView(activity);
        level7.setId(View.generateViewId());
        level7.setImageResource(R.mipmap.menu_level5_yh);
        RelativeLayout.LayoutParams level7LayoutParams = new RelativeLayout.LayoutParams(width, width);

        lock7 = new ImageView(activity);
        lock7.setId(View.generateViewId());
        lock7.setImageResource(R.mipmap.lock);
        lock7.setPadding(width/4,width/4,width/4,width/4);
        GradientDrawable lock7Drawable = new GradientDrawable();
        int lock7Color = ContextCompat.getColor(activity, R.color.text_white);
        lock7Drawable.setColor(lock7Color);
        lock7Drawable.setCornerRadius(width);
        lock7.setBackground(lock7Drawable);
        RelativeLayout.LayoutParams lock7LayoutParams = new RelativeLayout.LayoutParams(width, width);

        TextView level7LevelText = new TextView(activity);
        level7LevelText.setTypeface(activity.titleTypeface);
        level7LevelText.setText("7x7");
        level7LevelText.setTextSize(TypedValue.COMPLEX_UNIT_SP,16);
        level7LevelText.setId(View.generateViewId());
        RelativeLayout.LayoutParams level7LevelTextParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        level7LevelTextParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        level7LevelTextParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);

        level7Panel.addView(level7, level7LayoutParams);
        level7Panel.addView(lock7,lock7LayoutParams);
        level7Panel.addView(level7LevelText,level7LevelTextParams);

        level8Panel = new RelativeLayout(activity);
        level8Panel.setId(View.generateViewId());
        RelativeLayout.LayoutParams lp8 = new RelativeLayout.LayoutParams(width, width);
        lp8.addRule(RelativeLayout.ABOVE, linearId);
        // Second row, left column. It is directly above panel 3 and is where the path turns up
        // toward the third row.
        lp8.setMargins(0, 0, 0, buttonSize / 2 + width + buttonSize);
        bindLevelTouch(level8Panel,8);
        ImageView level8 = new ImageView(activity);
        level8.setId(View.generateViewId());
        level8.setImageResource(R.mipmap.menu_level6_yh);
        RelativeLayout.LayoutParams level8LayoutParams = new RelativeLayout.LayoutParams(width, width);

        lock8 = new ImageView(activity);
        lock8.setId(View.generateViewId());
        lock8.setImageResource(R.mipmap.lock);
        lock8.setPadding(width/4,width/4,width/4,width/4);
        GradientDrawable lock8Drawable = new GradientDrawable();
        int lock8Color = ContextCompat.getColor(activity, R.color.text_white);
        lock8Drawable.setColor(lock8Color);
        lock8Drawable.setCornerRadius(width);
        lock8.setBackground(lock8Drawable);
        RelativeLayout.LayoutParams lock8LayoutParams = new RelativeLayout.LayoutParams(width, width);

        TextView level8LevelText = new TextView(activity);
        level8LevelText.setTypeface(activity.titleTypeface);
        level8LevelText.setText("8x8");
        level8LevelText.setTextSize(TypedValue.COMPLEX_UNIT_SP,16);
        level8LevelText.setId(View.generateViewId());
        RelativeLayout.LayoutParams level8LevelTextParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        level8LevelTextParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        level8LevelTextParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);

        level8Panel.addView(level8, level8LayoutParams);
        level8Panel.addView(lock8,lock8LayoutParams);
        level8Panel.addView(level8LevelText,level8LevelTextParams);

        level9Panel = new RelativeLayout(activity);
        level9Panel.setId(View.generateViewId());
        RelativeLayout.LayoutParams lp9 = new RelativeLayout.LayoutParams(width, width);
        lp9.addRule(RelativeLayout.ABOVE, linearId);
        // Third row, left of the pair. The left margin of width / 2 + buttonSize / 2 (200 px at
        // 120/280) centres panels 9 and 10 as a pair: 9 spans 200–480 and 10 spans 600–880, around
        // the centre line at 540. The bottom margin (60 + 560 + 240 = 860) keeps a buttonSize gap
        // above the second row.
        lp9.setMargins(width / 2 + buttonSize / 2, 0, 0, width * 2 + buttonSize / 2 + buttonSize * 2);
        bindLevelTouch(level9Panel,9);
        ImageView level9 = new ImageView(activity);
        level9.setId(View.generateViewId());
        level9.setImageResource(R.mipmap.menu_level7_yh);
        RelativeLayout.LayoutParams level9LayoutParams = new RelativeLayout.LayoutParams(width, width);

        lock9 = new ImageView(activity);
        lock9.setId(View.generateViewId());
        lock9.setImageResource(R.mipmap.lock);
        lock9.setPadding(width/4,width/4,width/4,width/4);
        GradientDrawable lock9Drawable = new GradientDrawable();
        int lock9Color = ContextCompat.getColor(activity, R.color.text_white);
        lock9Drawable.setColor(lock9Color);
        lock9Drawable.setCornerRadius(width);
        lock9.setBackground(lock9Drawable);
        RelativeLayout.LayoutParams lock9LayoutParams = new RelativeLayout.LayoutParams(width, width);

        TextView level9LevelText = new TextView(activity);
        level9LevelText.setTypeface(activity.titleTypeface);
        level9LevelText.setText("9x9");
        level9LevelText.setTextSize(TypedValue.COMPLEX_UNIT_SP,16);
        level9LevelText.setId(View.generateViewId());
        RelativeLayout.LayoutParams level9LevelTextParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        level9LevelTextParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        level9LevelTextParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);

        level9Panel.addView(level9, level9LayoutParams);
        level9Panel.addView(lock9,lock9LayoutParams);
        level9Panel.addView(level9LevelText,level9LevelTextParams);

        level10Panel = new RelativeLayout(activity);
        level10Panel.setId(View.generateViewId());
        RelativeLayout.LayoutParams lp10 = new RelativeLayout.LayoutParams(width, width);
        lp10.addRule(RelativeLayout.ABOVE, linearId);
        lp10.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        // Third row, right of the pair. Its right margin mirrors panel 9's left margin.
        lp10.setMargins(0, 0, width / 2 + buttonSize / 2, width * 2 + buttonSize / 2 + buttonSize * 2);
        bindLevelTouch(level10Panel,10);
        ImageView level10 = new ImageView(activity);
        level10.setId(View.generateViewId());
        level10.setImageResource(R.mipmap.menu_level8_yh);
        RelativeLayout.LayoutParams level10LayoutParams = new RelativeLayout.LayoutParams(width, width);

        lock10 = new ImageView(activity);
        lock10.setId(View.generateViewId());
        lock10.setImageResource(R.mipmap.lock);
        lock10.setPadding(width/4,width/4,width/4,width/4);
        GradientDrawable lock10Drawable = new GradientDrawable();
        int lock10Color = ContextCompat.getColor(activity, R.color.text_white);
        lock10Drawable.setColor(lock10Color);
        lock10Drawable.setCornerRadius(width);
        lock10.setBackground(lock10Drawable);
        RelativeLayout.LayoutParams lock10LayoutParams = new RelativeLayout.LayoutParams(width, width);

        TextView level10LevelText = new TextView(activity);
        level10LevelText.setTypeface(activity.titleTypeface);
        level10LevelText.setText("10x10");
        level10LevelText.setTextSize(TypedValue.COMPLEX_UNIT_SP,16);
        level10LevelText.setId(View.generateViewId());
        RelativeLayout.LayoutParams level10LevelTextParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        level10LevelTextParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        level10LevelTextParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);

        level10Panel.addView(level10, level10LayoutParams);
        level10Panel.addView(lock10,lock10LayoutParams);
        level10Panel.addView(level10LevelText,level10LevelTextParams);

        ImageView arrow3_4 = new ImageView(activity);
        arrow3_4.setScaleType(ImageView.ScaleType.FIT_XY);
        arrow3_4.setImageResource(R.mipmap.sea_arrow);
        // Arrows are buttonSize long and a third of a panel high, stretched to fit by FIT_XY. This
        // one starts at x = width, so it fills the gap between panels 3 and 4.
        RelativeLayout.LayoutParams arrow3_4LayoutParams = new RelativeLayout.LayoutParams(buttonSize, width / 3);
        arrow3_4LayoutParams.addRule(RelativeLayout.ABOVE, linearId);
        // The bottom margin centres the arrow on the first row's panels. The panel centre is
        // buttonSize / 2 + width / 2 above the icon row, and subtracting half the arrow height
        // (width / 6) aligns the middles.
        arrow3_4LayoutParams.setMargins(width, 0, 0, width / 2 + buttonSize / 2 - width / 3 / 2);

        ImageView arrow4_5 = new ImageView(activity);
        arrow4_5.setScaleType(ImageView.ScaleType.FIT_XY);
        arrow4_5.setImageResource(R.mipmap.sea_arrow);
        RelativeLayout.LayoutParams arrow4_5LayoutParams = new RelativeLayout.LayoutParams(buttonSize, width / 3);
        arrow4_5LayoutParams.addRule(RelativeLayout.ABOVE, linearId);
        // Starts where panel 4 ends (2 × width + buttonSize = 680 at 120/280), filling the gap
        // before panel 5.
        arrow4_5LayoutParams.setMargins(width * 2 + buttonSize, 0, 0, width / 2 + buttonSize / 2 - width / 3 / 2);

        ImageView arrow4_6 = new ImageView(activity);
        // Rotation is about the view's centre and doesn't change its layout box. The −90 degrees
        // turns the image a quarter turn counter-clockwise so it runs vertically.
        arrow4_6.setRotation(-90);
        arrow4_6.setScaleType(ImageView.ScaleType.FIT_XY);
        arrow4_6.setImageResource(R.mipmap.sea_arrow);
        RelativeLayout.LayoutParams arrow4_6LayoutParams = new RelativeLayout.LayoutParams(buttonSize, width / 3);
        arrow4_6LayoutParams.addRule(RelativeLayout.ABOVE, level5Panel.getId());
        arrow4_6LayoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        // The right margin width / 2 − buttonSize / 2 centres the 120 px box over panel 5
        // (880–1000, centre 940). A small bottom margin puts the rotated arrow in the gap between
        // panel 5 and panel 6 above it.
        arrow4_6LayoutParams.setMargins(0, 0, width / 2 - buttonSize / 2, buttonSize / 9);

        ImageView arrow5_6 = new ImageView(activity);
        // Turned 180 degrees because the second row is read right to left.
        arrow5_6.setRotation(180);
        arrow5_6.setScaleType(ImageView.ScaleType.FIT_XY);
        arrow5_6.setImageResource(R.mipmap.sea_arrow);
        RelativeLayout.LayoutParams arrow5_6LayoutParams = new RelativeLayout.LayoutParams(buttonSize, width / 3);
        arrow5_6LayoutParams.addRule(RelativeLayout.ABOVE, level3Panel.getId());
        arrow5_6LayoutParams.addRule(RelativeLayout.RIGHT_OF, level7Panel.getId());
        // Placed right of panel 7, in the gap before panel 6. The bottom margin above panel 3's
        // top equals buttonSize plus half a panel minus half the arrow height, which centres the
        // arrow on the second row.
        arrow5_6LayoutParams.setMargins(0, 0, 0, buttonSize + width / 2 - width / 3 / 2);

        ImageView arrow6_7 = new ImageView(activity);
        arrow6_7.setRotation(180);
        arrow6_7.setScaleType(ImageView.ScaleType.FIT_XY);
        arrow6_7.setImageResource(R.mipmap.sea_arrow);
        RelativeLayout.LayoutParams arrow6_7LayoutParams = new RelativeLayout.LayoutParams(buttonSize, width / 3);
        arrow6_7LayoutParams.addRule(RelativeLayout.ABOVE, level3Panel.getId());
        // Same vertical placement as the previous arrow, but right of panel 8, in the gap between
        // panels 8 and 7.
        arrow6_7LayoutParams.addRule(RelativeLayout.RIGHT_OF, level8Panel.getId());
        arrow6_7LayoutParams.setMargins(0, 0, 0, buttonSize + width / 2 - width / 3 / 2);

        ImageView arrow7_8 = new ImageView(activity);
        // Tilted 55 degrees counter-clockwise. It sits just above panel 8, starting a little past
        // its middle, and points up toward panel 9 in the third row.
        arrow7_8.setRotation(-55);
        arrow7_8.setScaleType(ImageView.ScaleType.FIT_XY);
        arrow7_8.setImageResource(R.mipmap.sea_arrow);
        RelativeLayout.LayoutParams arrow7_8LayoutParams = new RelativeLayout.LayoutParams(buttonSize, width / 3);
        arrow7_8LayoutParams.addRule(RelativeLayout.ABOVE, level8Panel.getId());
        arrow7_8LayoutParams.setMargins(width / 2 + buttonSize / 5, 0, 0, buttonSize / 5);

        ImageView arrow8_9 = new ImageView(activity);
        arrow8_9.setScaleType(ImageView.ScaleType.FIT_XY);
        arrow8_9.setImageResource(R.mipmap.sea_arrow);
        RelativeLayout.LayoutParams arrow8_9LayoutParams = new RelativeLayout.LayoutParams(buttonSize, width / 3);
        arrow8_9LayoutParams.addRule(RelativeLayout.ABOVE, level8Panel.getId());
        // Right of panel 9, in the gap before panel 10. The bottom margin above panel 8 centres it
        // on the third row, using the same arithmetic as the second-row arrows.
        arrow8_9LayoutParams.addRule(RelativeLayout.RIGHT_OF, level9Panel.getId());
        arrow8_9LayoutParams.setMargins(0, 0, 0, buttonSize + width / 2 - width / 3 / 2);


        RelativeLayout bottomBackgroundLayer = new RelativeLayout(activity);
        RelativeLayout.LayoutParams bottomBackgroundLayerLayoutParams = new RelativeLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // The title strip is centred above panel 9, half a button clear of the third row. It is
        // WRAP_CONTENT, so its size comes from its two children: 2 × buttonSize high and 7 ×
        // buttonSize wide.
        bottomBackgroundLayerLayoutParams.addRule(RelativeLayout.ABOVE, level9Panel.getId());
        bottomBackgroundLayerLayoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        bottomBackgroundLayerLayoutParams.setMargins(0, 0, 0, buttonSize / 2);

        ImageView catImage = new ImageView(activity);
        catImage.setId(View.generateViewId());
        catImage.setScaleType(ImageView.ScaleType.FIT_XY);
        catImage.setImageResource(R.mipmap.back_fishing_1);
        RelativeLayout.LayoutParams catImageLayoutParams = new RelativeLayout.LayoutParams(buttonSize * 2, buttonSize * 2);
        // Both images are aligned to the strip's bottom. The 5 × buttonSize wide title image
        // therefore lines up with the bottom of the square image on its left.
        catImageLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);

        ImageView text = new ImageView(activity);
        text.setScaleType(ImageView.ScaleType.FIT_XY);
        text.setId(View.generateViewId());
        text.setImageResource(R.mipmap.cat_fisher_txt);
        RelativeLayout.LayoutParams textLayoutParams = new RelativeLayout.LayoutParams(buttonSize * 5, buttonSize);
        textLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        textLayoutParams.addRule(RelativeLayout.RIGHT_OF,catImage.getId());

        bottomBackgroundLayer.addView(catImage, catImageLayoutParams);
        bottomBackgroundLayer.addView(text, textLayoutParams);

        // Order of addition is left-to-right order in the horizontal row.
        buttonRow.addView(shareButton, lpShare);
        buttonRow.addView(rateButton, lpRate);
        buttonRow.addView(rank, rankLp);
        buttonRow.addView(store, storeLp);
        buttonRow.addView(button6, lp6);

        // The button row keeps the parameters it was given (or those set by onAdsRemoved), since
        // no parameters are passed here. The panels' ABOVE rules refer to its id, which
        // RelativeLayout resolves among its children when it lays them out.
        rootLayout.addView(buttonRow);
        rootLayout.addView(removeAdsButton, lpRemoveAds);
        rootLayout.addView(level3Panel, lp3);
        rootLayout.addView(level4Panel, lp4);
        rootLayout.addView(level5Panel, lp5);
        rootLayout.addView(level6Panel, lp6Level);
        rootLayout.addView(level7Panel, lp7);
        rootLayout.addView(level8Panel, lp8);
        rootLayout.addView(level9Panel, lp9);
        rootLayout.addView(level10Panel, lp10);

        rootLayout.addView(arrow3_4, arrow3_4LayoutParams);
        rootLayout.addView(arrow4_5, arrow4_5LayoutParams);
        rootLayout.addView(arrow4_6, arrow4_6LayoutParams);
        rootLayout.addView(arrow5_6, arrow5_6LayoutParams);
        rootLayout.addView(arrow6_7, arrow6_7LayoutParams);
        rootLayout.addView(arrow7_8, arrow7_8LayoutParams);
        rootLayout.addView(arrow8_9, arrow8_9LayoutParams);
        rootLayout.addView(bottomBackgroundLayer, bottomBackgroundLayerLayoutParams);

        // This image background replaces the plain white colour set when rootLayout was created.
        rootLayout.setBackgroundResource(R.mipmap.menu_sea1);

        // With no stored value the default of 1 is used, which is below every threshold in
        // updateLevelStates, so only 3x3 starts open.
        int maxValue = SpHelper.getInt("sp_max_value", 1);

        updateLevelStates(maxValue);

        return rootLayout;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        if (!hidden) {
            int maxValue = SpHelper.getInt("sp_max_value", 1);
            updateLevelStates(maxValue);
        }
    }

    /**
     * Can run before the views exist, for example from a purchase callback. The null checks skip
     * view work in that case, but hideAds is still called.
     */
    public void onAdsRemoved() {
        if (removeAdsButton != null) {
            removeAdsButton.setVisibility(View.GONE); // 隐藏按钮
        }
        activity.adManager.hideAds();
        if (buttonRow != null) {
            // Replaces the right-aligned parameters and computed margin with horizontal centring.
            // The freed left side no longer needs to be balanced once the remove-ads button is
            // gone.
            RelativeLayout.LayoutParams rlpButton = new RelativeLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            rlpButton.addRule(RelativeLayout.CENTER_HORIZONTAL);
            rlpButton.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            rlpButton.setMargins(0, 0, 0, buttonSize / 2 + Utils.dpToPxInt(90.0F));
            buttonRow.setLayoutParams(rlpButton);
        }
    }

    /**
     * Gives a panel press feedback and navigation. levelValue is captured by the anonymous
     * listener, so each panel starts its own grid size.
     */
    public final void bindLevelTouch(RelativeLayout level,int levelValue) {
        level.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                int action = event.getAction();
                switch (action) {
                    // Only DOWN and UP are handled; every other action falls through to return
                    // true without changing the panel.
                    case MotionEvent.ACTION_DOWN:
                        // Shrinks the panel to 92% while the finger is down. ACTION_UP restores it
                        // to full size before the position check, so the panel is back at full
                        // size whether or not the tap counts.
                        view.setScaleX(0.92f);
                        view.setScaleY(0.92f);
                        break;
                    case MotionEvent.ACTION_UP:
                        view.setScaleX(1f);
                        view.setScaleY(1f);
                        // A press that started on the panel but was released outside its bounds
                        // restores the scale and does nothing else. Dragging off the panel is how
                        // a press is cancelled.
                        if (!(isOutsideTouch(MenuFragment.this, event, view))) {
                            activity.playClickSound();
                            // The level is written before the game fragment is shown, so the game
                            // fragment can read its grid size when it becomes visible.
                            activity.gameFragment.level = levelValue;
                            FragmentManager fragmentManager = activity.fragmentManager;
                            // Hide and show run in one transaction, so the menu and the game swap
                            // in a single commit. Hiding the menu is what later triggers
                            // onHiddenChanged(false) when it is shown again.
                            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                            fragmentTransaction.hide(activity.menuFragment);
                            fragmentTransaction.show(activity.gameFragment);
                            fragmentTransaction.commit();
                        }
                        break;
                }
                // Returning true for every event, DOWN included, tells the framework this view
                // handles the gesture. Without it the MOVE and UP events that follow would not be
                // delivered here.
                return true;
            }
        });
    }

    /**
     * The event's x and y are relative to the view that received it, so bounds checking only needs
     * the view's size. Example: on a 280 px panel, lifting at x = 300 is outside and x = 280 is
     * inside, since the edges themselves count as inside.
     */
    public static boolean isOutsideTouch(MenuFragment fragment,MotionEvent event, View view){
        float x = event.getX();
        float y = event.getY();
        float width = view.getWidth();
        float height = view.getHeight();
        return (x < 0 || x > width || y < 0 || y > height);
    }

    /**
     * Maps the stored progress value to the open or locked state of panels 4 to 10; panel 3 is
     * never touched. Every flag is computed again on each call, so a lower value locks panels
     * again as well as unlocking them.
     */
    public void updateLevelStates(int maxValue) {
        // 默认都锁住
        boolean l11 = false, l12 = false, l13 = false, l14 = false, l15 = false, l16 = false, l17 = false;
        // Each lock flag is the opposite of the matching l flag: a panel that is enabled hides its
        // lock, and one that is disabled shows it.
        boolean lockImg4 = true, lockImg5 = true, lockImg6 = true, lockImg7 = true, lockImg8 = true, lockImg9 = true, lockImg10 = true;

        // The thresholds 6, 12, 20, 30, 42, 56 and 72 equal n × (n + 1) for n = 2 to 8, and they
        // rise, so unlocks build on each other. Example: a value of 25 passes 6, 12 and 20, which
        // opens 4x4, 5x5 and 6x6 and leaves 7x7 to 10x10 locked.
        if (maxValue >= 6) { // 解锁 4x4
            l11 = true;
            lockImg4 = false;
        }
        if (maxValue >= 12) { // 解锁 5x5
            l12 = true;
            lockImg5 = false;
        }
        if (maxValue >= 20) { // 解锁 6x6
            l13 = true;
            lockImg6 = false;
        }
        if (maxValue >= 30) { // 解锁 7x7
            l14 = true;
            lockImg7 = false;
        }
        if (maxValue >= 42) { // 解锁 8x8
            l15 = true;
            lockImg8 = false;
        }
        if (maxValue >= 56) { // 解锁 9x9
            l16 = true;
            lockImg9 = false;
        }
        if (maxValue >= 72) { // 解锁 10x10
            l17 = true;
            lockImg10 = false;
        }
        // 设置可点击和锁图状态
        level4Panel.setEnabled(l11);
        // Android only calls a view's OnTouchListener while the view is enabled. Disabling a panel
        // therefore blocks its bindLevelTouch handler, and the visible lock is the matching visual
        // sign.
        lock4.setVisibility(lockImg4 ? View.VISIBLE : View.GONE);
        level5Panel.setEnabled(l12);
        lock5.setVisibility(lockImg5 ? View.VISIBLE : View.GONE);
        level6Panel.setEnabled(l13);
        lock6.setVisibility(lockImg6 ? View.VISIBLE : View.GONE);
        level7Panel.setEnabled(l14);
        lock7.setVisibility(lockImg7 ? View.VISIBLE : View.GONE);
        level8Panel.setEnabled(l15);
        lock8.setVisibility(lockImg8 ? View.VISIBLE : View.GONE);
        level9Panel.setEnabled(l16);
        lock9.setVisibility(lockImg9 ? View.VISIBLE : View.GONE);
        level10Panel.setEnabled(l17);
        lock10.setVisibility(lockImg10 ? View.VISIBLE : View.GONE);
    }

}
