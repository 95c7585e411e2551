/*
 * Settings button for the menu: each release inside the view builds a dialog in code and shows it.
 * Sizes come from unit, one eleventh of the screen width. A square content panel of seven units
 * sits at the bottom of a root half a unit larger, with a one-unit close button at the root's top
 * right. The panel stacks a title, a 1 px divider and a block holding the music and sound icons
 * and bars, and each bar is wired to a volume listener.
 */
package app.menu;

import android.app.Dialog;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import app.util.Utils;

import com.quabetia.fisher.R;

public class SettingTouchListener implements View.OnTouchListener {
    public final MenuFragment activity;

    public SettingTouchListener(MenuFragment menuFragment) {
        this.activity = menuFragment;
    }

    @Override // android.view.View.OnTouchListener
    public boolean onTouch(View view, MotionEvent motionEvent) {
        int action = motionEvent.getAction();
        if (action != 0) {
            if (action == 1) {
                view.setScaleX(1.0f);
                view.setScaleY(1.0f);
                if (!MenuFragment.isOutsideTouch(this.activity, motionEvent, view)) {
                    this.activity.activity.adManager.hideBanner();
                    // Builds and shows the settings dialog with music and sound volume bars
                    MenuFragment menuFragment = this.activity;
                    // For example, a 1080 px wide screen gives unit 98, so contentSize is 686,
                    // halfUnit is 49 and dialogSize is 735.
                    int unit = menuFragment.activity.displayMetrics.widthPixels / 11;
                    Dialog dialog = new Dialog(menuFragment.activity);
                    // The transparent window background leaves only the panel image and the close
                    // button visible.
                    dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                    dialog.setCancelable(true);
                    // Back and a touch outside both close the dialog; only the close button also
                    // hides the banner.
                    dialog.setCanceledOnTouchOutside(true);
                    RelativeLayout rootLayout = new RelativeLayout(menuFragment.activity);
                    int contentSize = unit * 7;
                    int halfUnit = unit / 2;
                    int dialogSize = contentSize + halfUnit;
                    // The root is square; because the panel sits at its bottom left, the one-unit
                    // close button at the top right overhangs the panel's corner by half a unit.
                    RelativeLayout.LayoutParams rootParams = new RelativeLayout.LayoutParams(dialogSize, dialogSize);
                    RelativeLayout contentLayout = new RelativeLayout(menuFragment.activity);
                    GradientDrawable background = new GradientDrawable();
                    background.setAlpha(220);
                    background.setColor(menuFragment.activity.getResources().getColor(R.color.blue_color));
                    background.setCornerRadius(Utils.dpToPx(10.0f));
                    contentLayout.setBackgroundResource(R.mipmap.setting_bg);
                    RelativeLayout.LayoutParams contentParams = new RelativeLayout.LayoutParams(contentSize, contentSize);
                    // ALIGN_PARENT_BOTTOM
                    contentParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                    TextView titleView = new TextView(menuFragment.activity);
                    // Generated ids let the BELOW and RIGHT_OF rules below refer to these views.
                    titleView.setId(View.generateViewId());
                    titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24.0f);
                    // The title row is one unit tall and spans the panel width.
                    RelativeLayout.LayoutParams titleParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, unit);
                    titleView.setTextColor(menuFragment.activity.getResources().getColor(R.color.status_img_true));
                    titleView.setTypeface(menuFragment.activity.titleTypeface);
                    titleView.setGravity(Gravity.CENTER);
                    titleParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
                    View divider = new View(menuFragment.activity);
                    divider.setId(View.generateViewId());
                    divider.setBackgroundColor(menuFragment.activity.getResources().getColor(R.color.status_img_true));
                    // The divider is one pixel high; the margin sum further down subtracts this
                    // pixel.
                    RelativeLayout.LayoutParams dividerParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, 1);
                    dividerParams.addRule(RelativeLayout.BELOW, titleView.getId());
                    ImageView musicIcon = new ImageView(menuFragment.activity);
                    musicIcon.setId(View.generateViewId());
                    musicIcon.setImageResource(R.mipmap.music_bg_on);
                    // The division happens before the multiplication, so buttonSize 90 gives 60
                    // and 100 gives 66.
                    int musicIconSize = menuFragment.buttonSize / 3 * 2;
                    RelativeLayout.LayoutParams musicIconParams = new RelativeLayout.LayoutParams(musicIconSize, musicIconSize);
                    // The half-unit bottom margin is the gap between the music row and the sound
                    // row.
                    musicIconParams.setMargins(halfUnit, 0, halfUnit, halfUnit);
                    SeekBar musicBar = new SeekBar(menuFragment.activity);
                    musicBar.setId(View.generateViewId());
                    musicBar.setMax(100);
                    // Progress is set before the listener is attached, so filling in the current
                    // level triggers no callback; musicVolume 0.35f gives 35.
                    musicBar.setProgress((int) (menuFragment.activity.musicVolume * 100.0f));
                    musicBar.setOnSeekBarChangeListener(new MusicVolumeListener(menuFragment));
                    GradientDrawable musicBarBackground = new GradientDrawable();
                    musicBarBackground.setColor(ContextCompat.getColor(menuFragment.activity, R.color.text_white));
                    musicBarBackground.setCornerRadius(Utils.dpToPx(5.0f));
                    musicBar.setBackground(musicBarBackground);
                    int baseSize = menuFragment.buttonSize;
                    // The bar is four button sizes wide and as tall as the icons, so it lines up
                    // with its icon.
                    RelativeLayout.LayoutParams musicBarParams = new RelativeLayout.LayoutParams(baseSize * 4, baseSize / 3 * 2);
                    musicBarParams.addRule(RelativeLayout.RIGHT_OF, musicIcon.getId());
                    musicBarParams.setMargins(0, 0, halfUnit, halfUnit);
                    // The sound icon gets no id because no rule refers to it.
                    ImageView soundIcon = new ImageView(menuFragment.activity);
                    soundIcon.setImageResource(R.mipmap.sound_on);
                    int soundIconSize = menuFragment.buttonSize / 3 * 2;
                    RelativeLayout.LayoutParams soundIconParams = new RelativeLayout.LayoutParams(soundIconSize, soundIconSize);
                    soundIconParams.setMargins(halfUnit, 0, halfUnit, 0);
                    soundIconParams.addRule(RelativeLayout.BELOW, musicIcon.getId());
                    SeekBar soundBar = new SeekBar(menuFragment.activity);
                    soundBar.setMax(100);
                    soundBar.setProgress((int) (menuFragment.activity.soundVolume * 100.0f));
                    GradientDrawable soundBarBackground = new GradientDrawable();
                    soundBarBackground.setColor(ContextCompat.getColor(menuFragment.activity, R.color.text_white));
                    soundBarBackground.setCornerRadius(Utils.dpToPx(5.0f));
                    soundBar.setBackground(soundBarBackground);
                    int soundBaseSize = menuFragment.buttonSize;
                    RelativeLayout.LayoutParams soundBarParams = new RelativeLayout.LayoutParams(soundBaseSize * 4, soundBaseSize / 3 * 2);
                    // Both bars sit right of the music icon, which is as wide as the sound icon,
                    // so they share one left edge.
                    soundBarParams.addRule(RelativeLayout.RIGHT_OF, musicIcon.getId());
                    soundBarParams.addRule(RelativeLayout.BELOW, musicBar.getId());
                    soundBarParams.setMargins(0, 0, halfUnit, 0);
                    // Attached after setProgress, as with the music bar.
                    soundBar.setOnSeekBarChangeListener(new SoundVolumeListener(menuFragment));
                    RelativeLayout barsLayout = new RelativeLayout(menuFragment.activity);
                    RelativeLayout.LayoutParams barsParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                    barsParams.addRule(RelativeLayout.BELOW, divider.getId());
                    // Centers the bars vertically in the space below the title
                    barsParams.setMargins(0, (unit * 6 - 1 - menuFragment.buttonSize / 3 * 2 * 2 - halfUnit) / 2, 0, 0);
                    barsLayout.addView(musicIcon, musicIconParams);
                    barsLayout.addView(musicBar, musicBarParams);
                    barsLayout.addView(soundIcon, soundIconParams);
                    barsLayout.addView(soundBar, soundBarParams);
                    ImageView closeView = new ImageView(menuFragment.activity);
                    // A quarter-unit padding keeps the close icon inside its circular background.
                    int padding = unit / 4;
                    closeView.setPadding(padding, padding, padding, padding);
                    closeView.setImageResource(R.mipmap.close2);
                    closeView.setBackgroundResource(R.mipmap.sea_click_circle_bg);
                    closeView.setId(View.generateViewId());
                    RelativeLayout.LayoutParams closeParams = new RelativeLayout.LayoutParams(unit, unit);
                    // ALIGN_PARENT_RIGHT
                    closeParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                    closeView.setOnClickListener(new DismissOnClickListener(menuFragment, dialog));
                    titleView.setText("Setting");
                    contentLayout.addView(titleView, titleParams);
                    contentLayout.addView(divider, dividerParams);
                    contentLayout.addView(barsLayout, barsParams);
                    rootLayout.addView(contentLayout, contentParams);
                    rootLayout.addView(closeView, closeParams);
                    // The root parameters give the dialog its square of dialogSize.
                    dialog.setContentView(rootLayout, rootParams);
                    dialog.show();
                }
            }
        } else {
            view.setScaleX(0.92f);
            view.setScaleY(0.92f);
        }
        return true;
    }
}
