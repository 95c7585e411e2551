/*
 * Builds and runs the fish-merging game screen entirely in code, with no layout XML. onCreateView
 * sizes everything from unitSize (screen width / 11) and smallUnit (unitSize / 13), and stacks the
 * background bands, the rope-hung Shop and View Ads boards, the sprite shelf and the square
 * BoardView. refreshBoard then picks the level's art and sprite count and starts a new GameEngine
 * with two random tiles. It can lay back the cells that saveBoard wrote to shared preferences
 * under keys such as "4x4_row_col". showResultDialog, showShopDialog and showRewardDialog build
 * their popups by hand, and the result buttons retry, continue, go to the next level or, after
 * level 10, show the farewell layout. countdownHandler updates the ad countdown text and eases
 * dragged views back to rest.
 */
package app.menu;

import android.app.Application;
import android.app.Dialog;
import android.app.Fragment;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.content.res.AssetFileDescriptor;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util.Utils;

import com.quabetia.fisher.MenuActivity;
import com.quabetia.fisher.R;
import com.quabetia.fisher.TApplication;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Map;

public class GameFragment extends Fragment {
    /**
     * Farewell screen built once in onCreateView. It is added to rootLayout only when the right
     * result button is pressed after winning level 10, and onResume checks its parent to tell
     * whether it is on screen.
     */
    public RelativeLayout seeYouLayout;
    public TextView viewAdsText;
    public ImageView ropeRight;
    public TextView shopText;
    public ImageView ropeLeft;
    public ImageView victoryImage;
    public ImageView maxFishImage;
    /**
     * Row of "Use ", an exchange icon and " to Continue!", shown only on the lose version of the
     * result panel.
     */
    public RelativeLayout useLayout;
    public ImageView bgBottom;
    public ImageView bgMiddle;
    public ImageView bgTop;
    /**
     * Button created again on every showShopDialog call, so it always points at the latest shop
     * dialog's button. Message 101 writes the countdown into it whenever it is non-null, even
     * after that dialog has closed.
     */
    public TextView adButton;
    /**
     * SystemClock.uptimeMillis of the last click that isRapidClick accepted. Starting at 0 means
     * the first click is always accepted.
     */
    public long lastClickTime;
    /**
     * Non-null while a result dialog exists. showResultDialog returns early when it is set, and
     * the dialog's dismiss listener clears it.
     */
    public Dialog resultDialog;
    /**
     * Outcome passed to the latest showResultDialog call. The result buttons and the dismiss
     * listener read it to choose between retry, next level and continue.
     */
    public boolean won;
    /**
     * Set by message 103 and kept true while that message's first view still has a nonzero
     * translation. Its rotation is not counted.
     */
    public boolean swayingFirst;
    /**
     * Same flag for message 104's first view.
     */
    public boolean swayingSecond;
    /**
     * Same flag for message 105's first view.
     */
    public boolean swayingThird;
    /**
     * Assigned in onAttach. Every builder method reaches fonts, sounds, display metrics and the ad
     * manager through it, so none may run before attachment.
     */
    public MenuActivity activity;
    /**
     * Base size unit in pixels, set to widthPixels / 11 in onCreateView. On a 1080 px wide screen
     * it is 98, and smallUnit is then 98 / 13 = 7.
     */
    public int unitSize;
    public int smallUnit;
    public ImageView backgroundView;
    public TextView scoreView;
    public RecyclerView shelfList;
    public LinearLayoutManager shelfLayoutManager;
    public LevelAdapter shelfAdapter;
    public BoardView boardView;
    public RelativeLayout rootLayout;
    /**
     * Looping player for the level-10 victory track. It is created only in showResultDialog when
     * level 10 is won, paused in onPause and released in onDestroy.
     */
    public MediaPlayer historyPlayer;
    /**
     * Result panel rebuilt by each showResultDialog call. DragTouchListener gets it together with
     * the two ropes.
     */
    public RelativeLayout resultPanel;
    public ImageView resultTitleImage;
    public TextView btnLeft;
    public TextView btnRight;
    /**
     * Milliseconds left before View Ads becomes active, set in onCreateView from the saved
     * countdown timestamp. Message 101 shows "View Ads" once it is 0 or less.
     */
    public long adCountdownMs;
    /**
     * Board size and level number together: saved keys use level + "x" + level, and refreshBoard
     * maps 3 to 9 to their own art, with any other value using the last set. Winning level 10 ends
     * the game instead of adding one.
     */
    public int level = 3;
    public String tag = GameFragment.class.getName();
    /**
     * Length of the View Ads wait window, 15 seconds, measured against the timestamp saved under
     * "view_ads_countdown_time".
     */
    public long countdownMsConst = 15000L;
    /**
     * Cleared by message 101 once adCountdownMs has reached 0, and set again in onCreateView when
     * a new wait starts.
     */
    public boolean countdownRunning = true;
    /**
     * Built with the no-argument Handler constructor, so it is bound to the Looper of the thread
     * that creates the fragment. Messages sent from other threads are handled on that thread,
     * where touching the views is allowed.
     */
    public Handler countdownHandler = new Handler() {
        @Override
        public void handleMessage(Message message) {
            String string;
            super.handleMessage(message);
            boolean running = false;
            // Message 101 carries no payload. It re-reads adCountdownMs and copies the same text
            // to both the main-screen board and the shop dialog button, so the two always match.
            if (101 == message.what) {
                // countdown tick for the "View Ads" buttons
                if (GameFragment.this.adCountdownMs <= 0) {
                    string = "View Ads";
                } else {
                    string = Utils.formatCountdown(GameFragment.this.adCountdownMs);
                }
                GameFragment gameFragment = GameFragment.this;
                if (gameFragment.adCountdownMs > 0) {
                    running = true;
                }
                gameFragment.countdownRunning = running;
                TextView textView = GameFragment.this.adButton;
                if (textView != null) {
                    textView.setText(string);
                }
                TextView textView2 = GameFragment.this.viewAdsText;
                if (textView2 != null) {
                    textView2.setText(string);
                }
            } else if (103 == message.what) {
                // eases the dragged views back toward their rest position
                float f10;
                float f11;
                // Payload layout for 103: [0] main view, [1] and [2] two views that follow its Y
                // and share one rotation, [3] X step, [4] Y step, [5] rotation step, [6] a second
                // view, and [7] and [8] that view's X and Y steps. A wrong type in any slot throws
                // ClassCastException here.
                Object[] objArr = (Object[]) message.obj;
                View view = (View) objArr[0];
                View view2 = (View) objArr[1];
                View view3 = (View) objArr[2];
                float floatValue = ((Float) objArr[3]).floatValue();
                float floatValue2 = ((Float) objArr[4]).floatValue();
                float floatValue3 = ((Float) objArr[5]).floatValue();
                View view4 = (View) objArr[6];
                float floatValue4 = ((Float) objArr[7]).floatValue();
                float floatValue5 = ((Float) objArr[8]).floatValue();
                float f12 = 0.0f;
                // Each tick moves the translation one step toward 0 and clamps it rather than
                // crossing. For example, X = 10 with step 4 goes 6, then 2, then 0, since 2 - 4 <
                // 0; and X = -5 goes -1, then 0.
                if (view.getTranslationX() == 0.0f) {
                    f10 = 0.0f;
                } else if (view.getTranslationX() > 0.0f) {
                    f10 = view.getTranslationX() - floatValue < 0.0f ? 0.0f : view.getTranslationX() - floatValue;
                } else {
                    f10 = view.getTranslationX() + floatValue > 0.0f ? 0.0f : view.getTranslationX() + floatValue;
                }
                if (view.getTranslationY() == 0.0f) {
                    f11 = 0.0f;
                } else if (view.getTranslationY() > 0.0f) {
                    f11 = view.getTranslationY() - floatValue2 < 0.0f ? 0.0f : view.getTranslationY() - floatValue2;
                } else {
                    f11 = view.getTranslationY() + floatValue2 > 0.0f ? 0.0f : view.getTranslationY() + floatValue2;
                }
                float f13 = 0.0f;
                // The same one-step approach toward 0 for the second view, except that f13 starts
                // at 0, so a view already at 0 simply stays there.
                if (view4.getTranslationX() != 0.0f) {
                    if (view4.getTranslationX() > 0.0f) {
                        f13 = view4.getTranslationX() - floatValue4 < 0.0f ? 0.0f : view4.getTranslationX() - floatValue4;
                    } else if (view4.getTranslationX() + floatValue4 > 0.0f) {
                        f13 = 0.0f;
                    } else {
                        f13 = view4.getTranslationX() + floatValue4;
                    }
                }
                if (view4.getTranslationY() != 0.0f) {
                    if (view4.getTranslationY() > 0.0f) {
                        // When the step would carry the value past 0, f12 keeps its starting value
                        // of 0, which is the clamp.
                        if (!(view4.getTranslationY() - floatValue5 < 0.0f)) {
                            f12 = view4.getTranslationY() - floatValue5;
                        }
                    } else if (!(view4.getTranslationY() + floatValue5 > 0.0f)) {
                        f12 = view4.getTranslationY() + floatValue5;
                    }
                }
                // The rotation is shared by view2 and view3 and eases toward 0 with the same
                // clamp, for example 7 degrees with step 3 goes 4, 1, 0.
                float rotation = view2.getRotation();
                float f14 = 0.0f;
                if (rotation != 0.0f) {
                    if (view2.getRotation() > 0.0f) {
                        if (!(view2.getRotation() - floatValue3 < 0.0f)) {
                            f14 = view2.getRotation() - floatValue3;
                        }
                    } else if (!(view2.getRotation() + floatValue3 > 0.0f)) {
                        f14 = view2.getRotation() + floatValue3;
                    }
                }
                view.setTranslationX(f10);
                view.setTranslationY(f11);
                view4.setTranslationX(f13);
                view4.setTranslationY(f12);
                // view2 and view3 are held at X = 0 but take the main view's new Y, so they move
                // vertically with it while only tilting in place.
                view2.setTranslationX(0.0f);
                view2.setTranslationY(f11);
                view3.setTranslationX(0.0f);
                view3.setTranslationY(f11);
                view2.setRotation(f14);
                view3.setRotation(f14);
                // The flag turns false only once both translations of the main view are back at 0.
                // Whatever is sending these ticks can use it to stop.
                GameFragment.this.swayingFirst = (f10 == 0.0f && f11 == 0.0f) ? false : true;
            } else if (104 == message.what) {
                float f15;
                float f16;
                // Payload layout for 104: [0] the moving view, [1] a follower that takes its Y and
                // its own rotation, then the X, Y and rotation steps as Floats.
                Object[] objArr2 = (Object[]) message.obj;
                View view5 = (View) objArr2[0];
                View view6 = (View) objArr2[1];
                float floatValue6 = ((Float) objArr2[2]).floatValue();
                float floatValue7 = ((Float) objArr2[3]).floatValue();
                float floatValue8 = ((Float) objArr2[4]).floatValue();
                if (view5.getTranslationX() == 0.0f) {
                    f15 = 0.0f;
                } else if (view5.getTranslationX() > 0.0f) {
                    f15 = view5.getTranslationX() - floatValue6 < 0.0f ? 0.0f : view5.getTranslationX() - floatValue6;
                } else {
                    f15 = view5.getTranslationX() + floatValue6 > 0.0f ? 0.0f : view5.getTranslationX() + floatValue6;
                }
                if (view5.getTranslationY() == 0.0f) {
                    f16 = 0.0f;
                } else if (view5.getTranslationY() > 0.0f) {
                    f16 = view5.getTranslationY() - floatValue7 < 0.0f ? 0.0f : view5.getTranslationY() - floatValue7;
                } else {
                    f16 = view5.getTranslationY() + floatValue7 > 0.0f ? 0.0f : view5.getTranslationY() + floatValue7;
                }
                // Nested ternary using the same rule: a rotation of 0 stays 0, a positive one
                // drops by the step, a negative one rises by it, and either is clamped to 0
                // instead of crossing.
                float rotation2 = view6.getRotation() != 0.0f ? view6.getRotation() > 0.0f ? view6.getRotation() - floatValue8 < 0.0f ? 0.0f : view6.getRotation() - floatValue8 : view6.getRotation() + floatValue8 > 0.0f ? 0.0f : view6.getRotation() + floatValue8 : 0.0f;
                view5.setTranslationX(f15);
                view5.setTranslationY(f16);
                // The follower keeps X = 0 and only copies the new Y, the same pattern as views 2
                // and 3 in message 103.
                view6.setTranslationX(0.0f);
                view6.setTranslationY(f16);
                view6.setRotation(rotation2);
                GameFragment.this.swayingSecond = (f15 == 0.0f && f16 == 0.0f) ? false : true;
            } else if (105 == message.what) {
                float f17;
                float f18;
                // Message 105 repeats 104 with the same payload layout, but it reports through
                // swayingThird so a third pair of views can ease back on its own.
                Object[] objArr3 = (Object[]) message.obj;
                View view7 = (View) objArr3[0];
                View view8 = (View) objArr3[1];
                float floatValue9 = ((Float) objArr3[2]).floatValue();
                float floatValue10 = ((Float) objArr3[3]).floatValue();
                float floatValue11 = ((Float) objArr3[4]).floatValue();
                if (view7.getTranslationX() == 0.0f) {
                    f17 = 0.0f;
                } else if (view7.getTranslationX() > 0.0f) {
                    f17 = view7.getTranslationX() - floatValue9 < 0.0f ? 0.0f : view7.getTranslationX() - floatValue9;
                } else {
                    f17 = view7.getTranslationX() + floatValue9 > 0.0f ? 0.0f : view7.getTranslationX() + floatValue9;
                }
                if (view7.getTranslationY() == 0.0f) {
                    f18 = 0.0f;
                } else if (view7.getTranslationY() > 0.0f) {
                    f18 = view7.getTranslationY() - floatValue10 < 0.0f ? 0.0f : view7.getTranslationY() - floatValue10;
                } else {
                    f18 = view7.getTranslationY() + floatValue10 > 0.0f ? 0.0f : view7.getTranslationY() + floatValue10;
                }
                float rotation3 = view8.getRotation() != 0.0f ? view8.getRotation() > 0.0f ? view8.getRotation() - floatValue11 < 0.0f ? 0.0f : view8.getRotation() - floatValue11 : view8.getRotation() + floatValue11 > 0.0f ? 0.0f : view8.getRotation() + floatValue11 : 0.0f;
                view7.setTranslationX(f17);
                view7.setTranslationY(f18);
                view8.setTranslationX(0.0f);
                view8.setTranslationY(f18);
                view8.setRotation(rotation3);
                GameFragment.this.swayingThird = (f17 == 0.0f && f18 == 0.0f) ? false : true;
            }
        }
    };

    /**
     * The event coordinates are relative to the view, so a lift counts as inside only within
     * 0..width and 0..height, edges included. Callers use this to ignore a press that was dragged
     * off the button before release.
     */
    public static boolean isOutsideTouch(GameFragment gameFragment, MotionEvent motionEvent, View view) {
        float x10 = motionEvent.getX();
        float y10 = motionEvent.getY();
        float width = view.getWidth();
        float height = view.getHeight();
        return x10 < 0.0f || x10 > width || y10 < 0.0f || y10 > height;
    }

    /**
     * Returns true when less than 300 ms have passed since the last accepted click. Only accepted
     * clicks move the timestamp, so with an accepted click at 1000, a tap at 1200 is rejected (200
     * ms) and a tap at 1350 is accepted (350 ms).
     */
    public static boolean isRapidClick(GameFragment gameFragment) {
        long uptimeMillis = SystemClock.uptimeMillis();
        long j10 = uptimeMillis - gameFragment.lastClickTime;
        if (j10 >= 300) {
            gameFragment.lastClickTime = uptimeMillis;
            return false;
        }
        return true;
    }

    /**
     * Builds the shop dialog as a 7 x 7 unit rounded panel centered in a full-screen transparent
     * root. It holds a "Shop" header, a 1 px divider and three rows stacked with BELOW rules: a
     * fixed "x 5" row with the View Ads button, then rows driven by the "b_e_1" and "b_e_2"
     * entries of skuDetailsMap. The back key cancels it, an outside tap does not, and
     * ShopDismissListener runs on dismiss.
     */
    public static void showShopDialog(GameFragment gameFragment) {
        Dialog dialog = new Dialog(gameFragment.activity);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(false);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.setOnDismissListener(new ShopDismissListener(gameFragment));
        RelativeLayout relativeLayout = new RelativeLayout(gameFragment.activity);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        RelativeLayout relativeLayout2 = new RelativeLayout(gameFragment.activity);
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setCornerRadius(Utils.dpToPx(15.0f));
        gradientDrawable.setColor(ContextCompat.getColor(gameFragment.activity, R.color.background));
        relativeLayout2.setBackground(gradientDrawable);
        // The panel is 7 units square, for example 686 px when unitSize is 98, and
        // CENTER_IN_PARENT places it in the middle of the full-screen root.
        RelativeLayout.LayoutParams layoutParams2 = new RelativeLayout.LayoutParams(gameFragment.unitSize * 7, gameFragment.unitSize * 7);
        layoutParams2.addRule(RelativeLayout.CENTER_IN_PARENT);
        relativeLayout2.setLayoutParams(layoutParams2);
        TextView textView = new TextView(gameFragment.activity);
        // Every child gets a generated id because the RelativeLayout BELOW, RIGHT_OF and LEFT_OF
        // rules below refer to siblings by id.
        textView.setId(View.generateViewId());
        textView.setTextColor(ContextCompat.getColor(gameFragment.activity, R.color.c_0d9d9d));
        textView.setTypeface(gameFragment.activity.titleTypeface);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22.0f);
        textView.setText("Shop");
        textView.setGravity(Gravity.CENTER);
        RelativeLayout.LayoutParams layoutParams3 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, gameFragment.unitSize);
        layoutParams3.addRule(RelativeLayout.CENTER_HORIZONTAL);
        textView.setLayoutParams(layoutParams3);
        ImageView imageView = new ImageView(gameFragment.activity);
        imageView.setId(View.generateViewId());
        imageView.setBackgroundColor(ContextCompat.getColor(gameFragment.activity, R.color.text_white));
        RelativeLayout.LayoutParams layoutParams4 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, 1);
        layoutParams4.addRule(RelativeLayout.BELOW, textView.getId());
        imageView.setLayoutParams(layoutParams4);
        RelativeLayout relativeLayout3 = new RelativeLayout(gameFragment.activity);
        relativeLayout3.setId(View.generateViewId());
        RelativeLayout.LayoutParams layoutParams5 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        layoutParams5.addRule(RelativeLayout.CENTER_IN_PARENT);
        relativeLayout3.setLayoutParams(layoutParams5);
        GradientDrawable gradientDrawable2 = new GradientDrawable();
        gradientDrawable2.setCornerRadius(Utils.dpToPx(5.0f));
        gradientDrawable2.setColor(gameFragment.getResources().getColor(R.color.pirce_red));
        gradientDrawable2.setStroke(2, -16777216);
        GradientDrawable gradientDrawable3 = new GradientDrawable();
        gradientDrawable3.setCornerRadius(Utils.dpToPx(5.0f));
        gradientDrawable3.setColor(gameFragment.getResources().getColor(R.color.pirce_deep_red));
        gradientDrawable3.setStroke(2, -16777216);
        // Pressed state is added first because StateListDrawable uses the first state set that
        // matches, and the empty set matches everything.
        StateListDrawable stateListDrawable = new StateListDrawable();
        stateListDrawable.addState(new int[]{android.R.attr.state_pressed}, gradientDrawable3);
        stateListDrawable.addState(new int[0], gradientDrawable2);
        ImageView imageView2 = new ImageView(gameFragment.activity);
        imageView2.setId(View.generateViewId());
        imageView2.setImageResource(R.mipmap.exchange);
        int i11 = gameFragment.smallUnit * 2;
        imageView2.setPadding(i11, i11, i11, i11);
        imageView2.setBackgroundResource(R.mipmap.sea_click_square);
        RelativeLayout.LayoutParams layoutParams6 = new RelativeLayout.LayoutParams(gameFragment.unitSize, gameFragment.unitSize);
        layoutParams6.addRule(RelativeLayout.BELOW, imageView.getId());
        // The 25 px margins are raw pixels, not dp, so this spacing does not scale with screen
        // density the way the unit-based sizes do.
        layoutParams6.setMargins(25, 25, 0, 0);
        imageView2.setLayoutParams(layoutParams6);
        TextView textView2 = new TextView(gameFragment.activity);
        textView2.setId(View.generateViewId());
        textView2.setGravity(Gravity.CENTER);
        textView2.setTypeface(gameFragment.activity.bodyTypeface);
        textView2.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16.0f);
        // The spans start at index 1, so the leading "x" keeps the default style and only " 5"
        // becomes bold, deep red and 20 sp.
        SpannableString spannableString = new SpannableString("x 5");
        spannableString.setSpan(new StyleSpan(Typeface.BOLD), 1, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(gameFragment.getResources().getColor(R.color.pirce_deep_red)), 1, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new AbsoluteSizeSpan(Utils.spToPx(20.0f)), 1, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView2.setText(spannableString);
        RelativeLayout.LayoutParams layoutParams7 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, gameFragment.unitSize);
        layoutParams7.addRule(RelativeLayout.RIGHT_OF, imageView2.getId());
        layoutParams7.addRule(RelativeLayout.BELOW, imageView.getId());
        layoutParams7.setMargins(25, 25, 0, 0);
        textView2.setLayoutParams(layoutParams7);
        gameFragment.adButton = new TextView(gameFragment.activity);
        gameFragment.adButton.setId(View.generateViewId());
        // The button copies the current text of the main View Ads board, so the countdown shows at
        // once instead of waiting for the next 101 tick.
        gameFragment.adButton.setText(gameFragment.viewAdsText.getText().toString());
        gameFragment.adButton.setCompoundDrawablePadding(gameFragment.smallUnit * 2);
        gameFragment.adButton.setTypeface(gameFragment.activity.titleTypeface);
        gameFragment.adButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16.0f);
        gameFragment.adButton.setGravity(Gravity.CENTER_VERTICAL);
        TextView textView3 = gameFragment.adButton;
        int i13 = gameFragment.smallUnit * 2;
        textView3.setPadding(i13, 0, i13, 0);
        Drawable drawable = gameFragment.getResources().getDrawable(R.mipmap.view_ads);
        // The icon is sized unitSize minus three smallUnits, for example 98 - 21 = 77 px square.
        // setCompoundDrawables uses these bounds as given.
        int i14 = gameFragment.unitSize - (gameFragment.smallUnit * 3);
        drawable.setBounds(0, 0, i14, i14);
        gameFragment.adButton.setCompoundDrawables(drawable, null, null, null);
        GradientDrawable gradientDrawable4 = new GradientDrawable();
        gradientDrawable4.setCornerRadius(Utils.dpToPx(5.0f));
        gradientDrawable4.setColor(gameFragment.getResources().getColor(R.color.pirce_red));
        gradientDrawable4.setStroke(2, -16777216);
        GradientDrawable gradientDrawable5 = new GradientDrawable();
        gradientDrawable5.setCornerRadius(Utils.dpToPx(5.0f));
        gradientDrawable5.setColor(gameFragment.getResources().getColor(R.color.pirce_deep_red));
        gradientDrawable5.setStroke(2, -16777216);
        StateListDrawable stateListDrawable2 = new StateListDrawable();
        stateListDrawable2.addState(new int[]{android.R.attr.state_pressed}, gradientDrawable5);
        stateListDrawable2.addState(new int[0], gradientDrawable4);
        gameFragment.adButton.setBackground(stateListDrawable2);
        RelativeLayout.LayoutParams layoutParams8 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, gameFragment.unitSize);
        layoutParams8.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        layoutParams8.addRule(RelativeLayout.BELOW, imageView.getId());
        layoutParams8.setMargins(0, 25, Utils.dpToPxInt(5.0f), 0);
        gameFragment.adButton.setLayoutParams(layoutParams8);
        // ViewAdsTouchListener handles this button. The handler updates its text, so the button
        // must stay in the adButton field to keep getting countdown updates.
        gameFragment.adButton.setOnTouchListener(new ViewAdsTouchListener(gameFragment));
        ImageView imageView3 = new ImageView(gameFragment.activity);
        imageView3.setId(View.generateViewId());
        imageView3.setImageResource(R.mipmap.exchange);
        int i17 = gameFragment.smallUnit * 2;
        imageView3.setPadding(i17, i17, i17, i17);
        imageView3.setBackgroundResource(R.mipmap.sea_click_square);
        RelativeLayout.LayoutParams layoutParams9 = new RelativeLayout.LayoutParams(gameFragment.unitSize, gameFragment.unitSize);
        layoutParams9.addRule(RelativeLayout.BELOW, imageView2.getId());
        layoutParams9.setMargins(25, 25, 0, 0);
        imageView3.setLayoutParams(layoutParams9);
        TextView textView4 = new TextView(gameFragment.activity);
        textView4.setId(View.generateViewId());
        textView4.setGravity(Gravity.CENTER);
        textView4.setTypeface(gameFragment.activity.bodyTypeface);
        textView4.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16.0f);
        Map<String, c.a.a.a.l> map = gameFragment.activity.skuDetailsMap;
        String j10;
        int tempAdCount;
        // If the map is missing or has no "b_e_1" entry, the row reads "x 0" with "$0". Otherwise
        // the count is the part after " x " in the a() string, so "Pack x 10" gives 10. A string
        // with no " x " throws ArrayIndexOutOfBoundsException, and a non-number throws
        // NumberFormatException.
        if (map != null && map.get("b_e_1") != null) {
            tempAdCount = Integer.valueOf(gameFragment.activity.skuDetailsMap.get("b_e_1").a().split(" x ")[1].trim());
            // The b() string becomes the button text, with "$" put in front when it has none, so
            // "0.99" becomes "$0.99".
            if (gameFragment.activity.skuDetailsMap.get("b_e_1").b().contains("$")) {
                j10 = gameFragment.activity.skuDetailsMap.get("b_e_1").b();
            } else {
                j10 = new StringBuilder("$").append(gameFragment.activity.skuDetailsMap.get("b_e_1").b()).toString();
            }
            // Every "US" is removed, so "US$1.99" becomes "$1.99".
            if (j10.contains("US")) {
                j10 = j10.replace("US", "");
            }
        } else {
            j10 = "$0";
            tempAdCount = 0;
        }
        // The parsed count is shown as "x N" with the same spans as the fixed row, starting after
        // the "x".
        SpannableString spannableString2 = new SpannableString("x " + tempAdCount);
        spannableString2.setSpan(new StyleSpan(Typeface.BOLD), 1, spannableString2.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString2.setSpan(new ForegroundColorSpan(gameFragment.getResources().getColor(R.color.pirce_deep_red)), 1, spannableString2.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString2.setSpan(new AbsoluteSizeSpan(Utils.spToPx(20.0f)), 1, spannableString2.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView4.setText(spannableString2);
        RelativeLayout.LayoutParams layoutParams10 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, gameFragment.unitSize);
        layoutParams10.addRule(RelativeLayout.RIGHT_OF, imageView3.getId());
        layoutParams10.addRule(RelativeLayout.BELOW, imageView2.getId());
        layoutParams10.setMargins(25, 25, 0, 0);
        textView4.setLayoutParams(layoutParams10);
        TextView textView5 = new TextView(gameFragment.activity);
        textView5.setId(View.generateViewId());
        textView5.setText(j10);
        textView5.setGravity(Gravity.CENTER);
        textView5.setTypeface(gameFragment.activity.bodyTypeface);
        textView5.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16.0f);
        // Each price button, textView5 and textView7, gets its own copy of the StateListDrawable.
        textView5.setBackground(stateListDrawable);
        // Both offer buttons are 2 units wide and right-aligned with a 5 dp right margin, one row
        // below the icon above them.
        RelativeLayout.LayoutParams layoutParams11 = new RelativeLayout.LayoutParams(gameFragment.unitSize * 2, gameFragment.unitSize);
        layoutParams11.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        layoutParams11.addRule(RelativeLayout.BELOW, imageView2.getId());
        layoutParams11.setMargins(0, 25, Utils.dpToPxInt(5.0f), 0);
        textView5.setLayoutParams(layoutParams11);
        // FirstOfferTouchListener handles the "b_e_1" button, and MenuItemTouchListener the
        // "b_e_2" one further down.
        textView5.setOnTouchListener(new FirstOfferTouchListener(gameFragment));
        ImageView imageView4 = new ImageView(gameFragment.activity);
        imageView4.setId(View.generateViewId());
        imageView4.setImageResource(R.mipmap.exchange);
        int i19 = gameFragment.smallUnit * 2;
        imageView4.setPadding(i19, i19, i19, i19);
        imageView4.setBackgroundResource(R.mipmap.sea_click_square);
        RelativeLayout.LayoutParams layoutParams12 = new RelativeLayout.LayoutParams(gameFragment.unitSize, gameFragment.unitSize);
        layoutParams12.addRule(RelativeLayout.BELOW, imageView3.getId());
        layoutParams12.setMargins(25, 25, 0, 0);
        imageView4.setLayoutParams(layoutParams12);
        TextView textView6 = new TextView(gameFragment.activity);
        textView6.setId(View.generateViewId());
        textView6.setGravity(Gravity.CENTER);
        textView6.setTypeface(gameFragment.activity.bodyTypeface);
        textView6.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16.0f);
        Map<String, c.a.a.a.l> map3 = gameFragment.activity.skuDetailsMap;
        int i20;
        String j11;
        // Same parsing and "$0" fallback as the "b_e_1" row, applied to "b_e_2".
        if (map3 != null && map3.get("b_e_2") != null) {
            i20 = Integer.valueOf(gameFragment.activity.skuDetailsMap.get("b_e_2").a().split(" x ")[1].trim());
            if (gameFragment.activity.skuDetailsMap.get("b_e_2").b().contains("$")) {
                j11 = gameFragment.activity.skuDetailsMap.get("b_e_2").b();
            } else {
                j11 = new StringBuilder("$").append(gameFragment.activity.skuDetailsMap.get("b_e_2").b()).toString();
            }
            if (j11.contains("US")) {
                j11 = j11.replace("US", "");
            }
        } else {
            j11 = "$0";
            i20 = 0;
        }
        SpannableString spannableString3 = new SpannableString("x " + i20);
        spannableString3.setSpan(new StyleSpan(Typeface.BOLD), 1, spannableString3.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString3.setSpan(new ForegroundColorSpan(gameFragment.getResources().getColor(R.color.pirce_deep_red)), 1, spannableString3.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString3.setSpan(new AbsoluteSizeSpan(Utils.spToPx(20.0f)), 1, spannableString3.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView6.setText(spannableString3);
        RelativeLayout.LayoutParams layoutParams13 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, gameFragment.unitSize);
        layoutParams13.addRule(RelativeLayout.RIGHT_OF, imageView4.getId());
        layoutParams13.addRule(RelativeLayout.BELOW, imageView3.getId());
        layoutParams13.setMargins(25, 25, 0, 0);
        textView6.setLayoutParams(layoutParams13);
        TextView textView7 = new TextView(gameFragment.activity);
        textView7.setId(View.generateViewId());
        textView7.setText(j11);
        textView7.setGravity(Gravity.CENTER);
        textView7.setTypeface(gameFragment.activity.bodyTypeface);
        textView7.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16.0f);
        // The second button gets a new drawable from the state list's ConstantState, so its
        // pressed state is tracked apart from textView5's.
        textView7.setBackground(stateListDrawable.getConstantState().newDrawable());
        RelativeLayout.LayoutParams layoutParams14 = new RelativeLayout.LayoutParams(gameFragment.unitSize * 2, gameFragment.unitSize);
        layoutParams14.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        layoutParams14.addRule(RelativeLayout.BELOW, imageView3.getId());
        layoutParams14.setMargins(0, 25, Utils.dpToPxInt(5.0f), 0);
        textView7.setLayoutParams(layoutParams14);
        ImageView imageView5 = new ImageView(gameFragment.activity);
        imageView5.setId(View.generateViewId());
        imageView5.setImageResource(R.mipmap.hot);
        // Badge width is half a unit plus one smallUnit, for example 49 + 7 = 56 px, and it sits
        // just left of the "b_e_2" button.
        RelativeLayout.LayoutParams layoutParams15 = new RelativeLayout.LayoutParams((gameFragment.unitSize / 2) + gameFragment.smallUnit, gameFragment.unitSize);
        layoutParams15.addRule(RelativeLayout.LEFT_OF, textView7.getId());
        layoutParams15.addRule(RelativeLayout.BELOW, imageView3.getId());
        layoutParams15.setMargins(0, 25, gameFragment.smallUnit, 0);
        imageView5.setLayoutParams(layoutParams15);
        // The badge appears only when the "b_e_2" count parsed above 0, so it is hidden when the
        // entry is missing.
        imageView5.setVisibility(i20 > 0 ? View.VISIBLE : View.GONE);
        textView7.setOnTouchListener(new MenuItemTouchListener(gameFragment));
        TextView textView8 = new TextView(gameFragment.activity);
        textView8.setId(View.generateViewId());
        textView8.setText("Cancel");
        textView8.setGravity(Gravity.CENTER);
        textView8.setTextColor(ContextCompat.getColor(gameFragment.activity, R.color.text_white));
        textView8.setTypeface(gameFragment.activity.titleTypeface);
        textView8.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16.0f);
        GradientDrawable gradientDrawable10 = new GradientDrawable();
        gradientDrawable10.setColor(ContextCompat.getColor(gameFragment.activity, R.color.colorPrimary));
        gradientDrawable10.setCornerRadius(Utils.dpToPx(5.0f));
        textView8.setBackgroundResource(R.mipmap.sea_click_bg);
        // Cancel is 2 1/3 units wide, for example 196 + 32 = 228 px, bottom-centered with half a
        // unit of space below it.
        RelativeLayout.LayoutParams layoutParams16 = new RelativeLayout.LayoutParams((gameFragment.unitSize / 3) + (gameFragment.unitSize * 2), gameFragment.unitSize);
        layoutParams16.setMargins(0, 0, 0, gameFragment.unitSize / 2);
        layoutParams16.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        layoutParams16.addRule(RelativeLayout.CENTER_HORIZONTAL);
        textView8.setLayoutParams(layoutParams16);
        // DialogDismissTouchListener receives the dialog so Cancel can close this exact instance.
        textView8.setOnTouchListener(new DialogDismissTouchListener(gameFragment, dialog));
        // Children are added in drawing order, and all of them must share relativeLayout2 as
        // parent for their id-based rules to resolve.
        relativeLayout2.addView(textView);
        relativeLayout2.addView(imageView);
        relativeLayout2.addView(imageView2);
        relativeLayout2.addView(textView2);
        relativeLayout2.addView(gameFragment.adButton);
        relativeLayout2.addView(imageView3);
        relativeLayout2.addView(textView4);
        relativeLayout2.addView(textView5);
        relativeLayout2.addView(imageView4);
        relativeLayout2.addView(textView6);
        relativeLayout2.addView(textView7);
        relativeLayout2.addView(imageView5);
        relativeLayout2.addView(textView8);
        relativeLayout2.addView(relativeLayout3);
        relativeLayout.addView(relativeLayout2);
        // The root fills the dialog window, which makes the panel's CENTER_IN_PARENT center it on
        // screen.
        dialog.setContentView(relativeLayout, layoutParams);
        dialog.show();
    }

    /**
     * Writes the board of the current level to the app's default-named preferences. Each cell goes
     * under level + "x" + level + "_" + row + "_" + col, for example "4x4_1_2" for row 1, column 2
     * of level 4, with its tile index or 0 for an empty cell. Nothing is written when there is no
     * view or engine yet.
     */
    public final void saveBoard() {
        BoardView boardView = this.boardView;
        if (boardView != null && boardView.board != null) {
            Application application = TApplication.instance;
            SharedPreferences.Editor editor = application.getSharedPreferences(application.getPackageName(), 0).edit();
            IndexedPoint[][] indexedPointArr = this.boardView.board.grid.cells;
            // The inner bound is row 0's length, so every row is assumed to be as wide as the
            // first.
            for (int i10 = 0; i10 < indexedPointArr.length; i10++) {
                for (int i11 = 0; i11 < indexedPointArr[0].length; i11++) {
                    if (indexedPointArr[i10][i11] != null) {
                        editor.putInt(this.level + "x" + this.level + "_" + i10 + "_" + i11, indexedPointArr[i10][i11].index);
                    } else {
                        // An empty cell is written as 0 rather than left out, so refreshBoard can
                        // tell an emptied cell (0) from a cell never saved (-1).
                        editor.putInt(this.level + "x" + this.level + "_" + i10 + "_" + i11, 0);
                    }
                }
            }
            // The score goes under a single key shared by all levels, so saving one level replaces
            // the score stored for another.
            editor.putLong("sp_fish_score", this.boardView.board.score);
            // commit writes synchronously before returning, so the data is on disk when onPause or
            // showResultDialog goes on.
            editor.commit();
        }
    }

    /**
     * Shows a reward popup with a rotating backdrop. The amountText goes next to the first icon,
     * and withSecond adds a "+" with a second reward.
     */
    public void showRewardDialog(String amountText, boolean withSecond) {
        // Plays getSoundId at priority 4, lower than the priority 5 used for the win sound.
        MenuActivity menuActivity = this.activity;
        menuActivity.soundPool.play(menuActivity.getSoundId, menuActivity.soundVolume, menuActivity.soundVolume, 4, 0, 1.0f);
        // Recomputes the same units as onCreateView: i10 is width / 11 and i11 is i10 / 13, for
        // example 98 and 7.
        int i10 = this.activity.displayMetrics.widthPixels / 11;
        int i11 = i10 / 13;
        final Dialog dialog = new Dialog(this.activity);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        RelativeLayout relativeLayout = new RelativeLayout(this.activity);
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setAlpha(220);
        gradientDrawable.setColor(this.activity.getResources().getColor(R.color.background));
        gradientDrawable.setCornerRadius(Utils.dpToPx(10.0f));
        relativeLayout.setBackground(gradientDrawable);
        // The panel is 7 units square. The rotating backdrop is 6 units, centered inside it.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(i10 * 7, i10 * 7);
        ImageView imageView = new ImageView(this.activity);
        imageView.setId(View.generateViewId());
        imageView.setImageResource(R.mipmap.you_get_content_bg);
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        imageView.setPadding(i11, i11, i11, i11);
        RelativeLayout.LayoutParams layoutParams2 = new RelativeLayout.LayoutParams(i10 * 6, i10 * 6);
        layoutParams2.addRule(RelativeLayout.CENTER_IN_PARENT);
        // Spins about its own center, since type 1 is RELATIVE_TO_SELF at 0.5: one full turn every
        // 10 seconds, linear, repeating forever (-1) and restarting each cycle.
        RotateAnimation rotateAnimation = new RotateAnimation(0.0f, 360.0f, 1, 0.5f, 1, 0.5f);
        rotateAnimation.setDuration(10000L);
        rotateAnimation.setInterpolator(new LinearInterpolator());
        rotateAnimation.setRepeatCount(-1);
        rotateAnimation.setRepeatMode(1);
        imageView.startAnimation(rotateAnimation);
        ImageView imageView2 = new ImageView(this.activity);
        imageView2.setId(View.generateViewId());
        imageView2.setImageResource(R.mipmap.you_get_txt_1);
        imageView2.setScaleType(ImageView.ScaleType.FIT_XY);
        imageView2.setPadding(i11, i11, i11, i11);
        // Title image is 3 units wide and 1 unit high, centered at the top, with a 1 px line below
        // it.
        RelativeLayout.LayoutParams layoutParams3 = new RelativeLayout.LayoutParams(i10 * 3, i10);
        layoutParams3.addRule(RelativeLayout.CENTER_HORIZONTAL);
        View view = new View(this.activity);
        view.setId(View.generateViewId());
        view.setBackgroundColor(this.activity.getResources().getColor(R.color.status_img_true));
        RelativeLayout.LayoutParams layoutParams4 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, 1);
        layoutParams4.addRule(RelativeLayout.BELOW, imageView2.getId());
        // Inner row holding the reward icons and amounts, wrapped to its content and centered in
        // the panel.
        RelativeLayout relativeLayout2 = new RelativeLayout(this.activity);
        RelativeLayout.LayoutParams layoutParams5 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        layoutParams5.addRule(RelativeLayout.CENTER_IN_PARENT);
        ImageView imageView3 = new ImageView(this.activity);
        imageView3.setId(View.generateViewId());
        imageView3.setImageResource(R.mipmap.exchange);
        imageView3.setPadding(i11 * 2, i11 * 2, i11 * 2, i11 * 2);
        this.activity.getResources().getDrawable(R.drawable.cell_rectangle).setAlpha(150);
        imageView3.setBackgroundResource(R.mipmap.sea_click_square);
        // Each reward icon is a unit square with 4 * i11 above and below, for example 28 px.
        RelativeLayout.LayoutParams layoutParams6 = new RelativeLayout.LayoutParams(i10, i10);
        layoutParams6.setMargins(0, i11 * 4, 0, i11 * 4);
        TextView textView = new TextView(this.activity);
        textView.setId(View.generateViewId());
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16.0f);
        textView.setTypeface(this.activity.titleTypeface);
        // The color and size spans skip the first character of amountText, so only the rest is
        // highlighted.
        SpannableString spannableString = new SpannableString(amountText);
        spannableString.setSpan(new ForegroundColorSpan(this.activity.getResources().getColor(R.color.pirce_deep_red)), 1, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new AbsoluteSizeSpan(Utils.spToPx(18.0f)), 1, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(spannableString);
        RelativeLayout.LayoutParams layoutParams7 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        layoutParams7.addRule(RelativeLayout.RIGHT_OF, imageView3.getId());
        layoutParams7.setMargins(i11 * 2, 0, 0, 0);
        layoutParams7.addRule(RelativeLayout.CENTER_VERTICAL);
        TextView textView2 = new TextView(this.activity);
        textView2.setId(View.generateViewId());
        textView2.setText("+");
        textView2.setTypeface(this.activity.titleTypeface);
        textView2.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16.0f);
        RelativeLayout.LayoutParams layoutParams8 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        // The "+" sits right of the first amount with half a unit on each side. CENTER_IN_PARENT
        // also centers it vertically in the row.
        layoutParams8.addRule(RelativeLayout.RIGHT_OF, textView.getId());
        layoutParams8.addRule(RelativeLayout.CENTER_IN_PARENT);
        layoutParams8.setMargins(i10 / 2, 0, i10 / 2, 0);
        ImageView imageView4 = new ImageView(this.activity);
        imageView4.setId(View.generateViewId());
        imageView4.setImageResource(R.mipmap.yw);
        imageView4.setPadding(i11 * 2, i11 * 2, i11 * 2, i11 * 2);
        this.activity.getResources().getDrawable(R.drawable.cell_rectangle).setAlpha(150);
        imageView4.setBackgroundResource(R.mipmap.sea_click_square);
        RelativeLayout.LayoutParams layoutParams9 = new RelativeLayout.LayoutParams(i10, i10);
        layoutParams9.setMargins(0, i11 * 4, 0, i11 * 4);
        layoutParams9.addRule(RelativeLayout.RIGHT_OF, textView2.getId());
        TextView textView3 = new TextView(this.activity);
        textView3.setId(View.generateViewId());
        // The second amount uses the same text and the same spans that skip the first character as
        // the first amount.
        SpannableString spannableString2 = new SpannableString(amountText);
        spannableString2.setSpan(new ForegroundColorSpan(this.activity.getResources().getColor(R.color.pirce_deep_red)), 1, spannableString2.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString2.setSpan(new AbsoluteSizeSpan(Utils.spToPx(18.0f)), 1, spannableString2.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView3.setText(spannableString2);
        textView3.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16.0f);
        textView3.setTypeface(this.activity.titleTypeface);
        RelativeLayout.LayoutParams layoutParams10 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        layoutParams10.addRule(RelativeLayout.RIGHT_OF, imageView3.getId());
        layoutParams10.setMargins(i11 * 2, 0, 0, 0);
        // This second RIGHT_OF replaces the one set two lines above, because RelativeLayout keeps
        // one anchor per rule verb, so the text ends up to the right of the second icon.
        layoutParams10.addRule(RelativeLayout.RIGHT_OF, imageView4.getId());
        layoutParams10.addRule(RelativeLayout.CENTER_VERTICAL);
        relativeLayout2.addView(imageView3, layoutParams6);
        relativeLayout2.addView(textView, layoutParams7);
        // With withSecond false, the row holds only the first icon and amount. The "+" and the
        // second pair are built but never attached.
        if (withSecond) {
            relativeLayout2.addView(textView2, layoutParams8);
            relativeLayout2.addView(imageView4, layoutParams9);
            relativeLayout2.addView(textView3, layoutParams10);
        }
        TextView textView4 = new TextView(this.activity);
        textView4.setId(View.generateViewId());
        textView4.setGravity(Gravity.CENTER);
        textView4.setText("Colse");
        textView4.setTextColor(this.activity.getResources().getColor(R.color.text_white));
        textView4.setTypeface(this.activity.titleTypeface);
        textView4.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18.0f);
        // The close button is 3 units by 1 unit, bottom-centered with 5 dp above and below.
        RelativeLayout.LayoutParams layoutParams11 = new RelativeLayout.LayoutParams(i10 * 3, i10);
        layoutParams11.setMargins(0, Utils.dpToPxInt(5.0f), 0, Utils.dpToPxInt(5.0f));
        layoutParams11.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        layoutParams11.addRule(RelativeLayout.CENTER_HORIZONTAL);
        float i12 = Utils.dpToPx(10.0f);
        GradientDrawable gradientDrawable3 = new GradientDrawable();
        gradientDrawable3.setColor(this.activity.getResources().getColor(R.color.background));
        // Corner radius is half of 10 dp, that is 5 dp.
        float f10 = i12 / 2.0f;
        gradientDrawable3.setCornerRadius(f10);
        gradientDrawable3.setStroke(1, -16777216);
        GradientDrawable gradientDrawable4 = new GradientDrawable();
        gradientDrawable4.setColor(this.activity.getResources().getColor(R.color.square_color));
        gradientDrawable4.setCornerRadius(f10);
        gradientDrawable4.setStroke(1, -16777216);
        StateListDrawable stateListDrawable = new StateListDrawable();
        stateListDrawable.addState(new int[]{android.R.attr.state_pressed}, gradientDrawable4);
        stateListDrawable.addState(new int[0], gradientDrawable3);
        textView4.setBackgroundResource(R.mipmap.sea_click_bg);
        textView4.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view2, MotionEvent motionEvent) {
                // Shrinks to 92% on press and restores on release. The dialog closes only when the
                // finger lifts inside the button, and returning true keeps the ACTION_UP events
                // coming to this listener.
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    view2.setScaleX(0.92f);
                    view2.setScaleY(0.92f);
                } else if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    view2.setScaleX(1.0f);
                    view2.setScaleY(1.0f);
                    if (!GameFragment.isOutsideTouch(GameFragment.this, motionEvent, view2)) {
                        GameFragment.this.activity.playClickSound();
                        dialog.dismiss();
                    }
                }
                return true;
            }
        });
        // Adding the views with their params here applies the layout rules built above. The
        // rotating backdrop goes first so it is drawn behind everything else.
        relativeLayout.addView(imageView, layoutParams2);
        relativeLayout.addView(imageView2, layoutParams3);
        relativeLayout.addView(view, layoutParams4);
        relativeLayout.addView(relativeLayout2, layoutParams5);
        relativeLayout.addView(textView4, layoutParams11);
        dialog.setContentView(relativeLayout, layoutParams);
        dialog.show();
    }

    /**
     * Records the outcome and saves the board before anything else, so both happen even when a
     * result dialog is already showing. Only then does the existing-dialog check return early.
     */
    public void showResultDialog(boolean won) {
        this.won = won;
        saveBoard();
        if (this.resultDialog != null) {
            return;
        }
        // The dialog cannot be closed with back or by an outside tap, so only the two buttons can
        // dismiss it. It is pinned to the top of the window with the dialog_animation style.
        this.resultDialog = new Dialog(this.activity);
        this.resultDialog.setCancelable(false);
        this.resultDialog.setCanceledOnTouchOutside(false);
        this.resultDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        this.resultDialog.getWindow().setGravity(Gravity.TOP);
        this.resultDialog.getWindow().setWindowAnimations(R.style.dialog_animation);
        RelativeLayout relativeLayout = new RelativeLayout(this.activity);
        DisplayMetrics metrics = this.activity.displayMetrics;
        // The content root is sized to the full display metrics, so the 255 dp spacer and the
        // panel below it are placed from the top of the screen.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(metrics.widthPixels, metrics.heightPixels);
        View view = new View(this.activity);
        view.setId(View.generateViewId());
        // A 255 dp spacer with 10 dp margins holds the top slot, where the 250 banner is placed at
        // the same size. The panel hangs BELOW this spacer whether or not a banner is present.
        RelativeLayout.LayoutParams layoutParams2 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, Utils.dpToPxInt(255.0f));
        layoutParams2.setMargins(0, Utils.dpToPxInt(10.0f), 0, Utils.dpToPxInt(10.0f));
        view.setLayoutParams(layoutParams2);
        this.resultPanel = new RelativeLayout(this.activity);
        this.resultPanel.setId(View.generateViewId());
        // The panel is 8 by 7.5 units, for example 784 by 735 px when unitSize is 98.
        RelativeLayout.LayoutParams layoutParams3 = new RelativeLayout.LayoutParams(this.unitSize * 8, (int) (this.unitSize * 7.5d));
        layoutParams3.addRule(RelativeLayout.BELOW, view.getId());
        layoutParams3.addRule(RelativeLayout.CENTER_HORIZONTAL);
        this.resultPanel.setLayoutParams(layoutParams3);
        ImageView imageView = new ImageView(this.activity);
        imageView.setId(View.generateViewId());
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        imageView.setImageResource(R.mipmap.rope);
        RelativeLayout.LayoutParams layoutParams4 = new RelativeLayout.LayoutParams((int) (this.unitSize * 0.3d), RelativeLayout.LayoutParams.MATCH_PARENT);
        // The left rope is 0.3 units wide, with its right edge at one third of the screen width,
        // for example 360 - 29 = 331 px on a 1080 px screen. The negative top margin and the -7.5
        // unit bottom margin against ABOVE stretch it from above the screen down over the panel's
        // height.
        layoutParams4.setMargins((this.activity.displayMetrics.widthPixels / 3) - ((int) (this.unitSize * 0.3f)), -this.activity.displayMetrics.heightPixels / 2, 0, (int) (-this.unitSize * 7.5d));
        layoutParams4.addRule(RelativeLayout.ABOVE, this.resultPanel.getId());
        imageView.setLayoutParams(layoutParams4);
        ImageView imageView2 = new ImageView(this.activity);
        imageView2.setId(View.generateViewId());
        imageView2.setScaleType(ImageView.ScaleType.FIT_XY);
        imageView2.setImageResource(R.mipmap.rope);
        RelativeLayout.LayoutParams layoutParams5 = new RelativeLayout.LayoutParams((int) (this.unitSize * 0.3d), RelativeLayout.LayoutParams.MATCH_PARENT);
        // The right rope starts at two thirds of the width, for example 720 px, and is stretched
        // the same way.
        layoutParams5.setMargins((this.activity.displayMetrics.widthPixels / 3) * 2, -this.activity.displayMetrics.heightPixels / 2, 0, (int) (-this.unitSize * 7.5d));
        layoutParams5.addRule(RelativeLayout.ABOVE, this.resultPanel.getId());
        imageView2.setLayoutParams(layoutParams5);
        this.resultTitleImage = new ImageView(this.activity);
        this.resultTitleImage.setId(View.generateViewId());
        this.resultTitleImage.setScaleType(ImageView.ScaleType.FIT_XY);
        this.resultTitleImage.setPadding(0, 10, 0, 10);
        RelativeLayout.LayoutParams layoutParams6 = new RelativeLayout.LayoutParams(this.unitSize * 4, this.unitSize);
        layoutParams6.addRule(RelativeLayout.CENTER_HORIZONTAL);
        this.resultTitleImage.setLayoutParams(layoutParams6);
        this.victoryImage = new ImageView(this.activity);
        this.victoryImage.setImageResource(R.mipmap.victory1);
        this.victoryImage.setId(View.generateViewId());
        // The victory image and the max-fish image are both 5 units square and centered, so the
        // fish is drawn over the rotating victory art.
        RelativeLayout.LayoutParams layoutParams7 = new RelativeLayout.LayoutParams(this.unitSize * 5, this.unitSize * 5);
        layoutParams7.addRule(RelativeLayout.CENTER_IN_PARENT);
        this.victoryImage.setLayoutParams(layoutParams7);
        this.maxFishImage = new ImageView(this.activity);
        this.maxFishImage.setPadding(10, 10, 10, 10);
        this.maxFishImage.setId(View.generateViewId());
        RelativeLayout.LayoutParams layoutParams8 = new RelativeLayout.LayoutParams(this.unitSize * 5, this.unitSize * 5);
        layoutParams8.addRule(RelativeLayout.CENTER_IN_PARENT);
        this.maxFishImage.setLayoutParams(layoutParams8);
        this.useLayout = new RelativeLayout(this.activity);
        RelativeLayout.LayoutParams layoutParams9 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        layoutParams9.addRule(RelativeLayout.CENTER_IN_PARENT);
        this.useLayout.setLayoutParams(layoutParams9);
        TextView textView = new TextView(this.activity);
        textView.setText("Use ");
        textView.setGravity(Gravity.CENTER);
        textView.setId(View.generateViewId());
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20.0f);
        textView.setTypeface(this.activity.titleTypeface);
        RelativeLayout.LayoutParams layoutParams10 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, this.unitSize);
        ImageView imageView3 = new ImageView(this.activity);
        imageView3.setId(View.generateViewId());
        imageView3.setImageResource(R.mipmap.exchange);
        imageView3.setPadding(this.smallUnit * 2, this.smallUnit * 2, this.smallUnit * 2, this.smallUnit * 2);
        imageView3.setBackgroundResource(R.mipmap.sea_click_square);
        RelativeLayout.LayoutParams layoutParams11 = new RelativeLayout.LayoutParams(this.unitSize, this.unitSize);
        layoutParams11.addRule(RelativeLayout.RIGHT_OF, textView.getId());
        TextView textView2 = new TextView(this.activity);
        textView2.setText(" to Continue!");
        textView2.setId(View.generateViewId());
        textView2.setGravity(Gravity.CENTER);
        textView2.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20.0f);
        textView2.setTypeface(this.activity.titleTypeface);
        RelativeLayout.LayoutParams layoutParams12 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, this.unitSize);
        layoutParams12.addRule(RelativeLayout.RIGHT_OF, imageView3.getId());
        layoutParams12.addRule(RelativeLayout.CENTER_HORIZONTAL);
        this.useLayout.addView(textView, layoutParams10);
        this.useLayout.addView(imageView3, layoutParams11);
        this.useLayout.addView(textView2, layoutParams12);
        this.btnLeft = new TextView(this.activity);
        this.btnLeft.setId(View.generateViewId());
        this.btnLeft.setGravity(Gravity.CENTER);
        this.btnLeft.setTextColor(ContextCompat.getColor(this.activity, R.color.text_white));
        this.btnLeft.setTypeface(this.activity.titleTypeface);
        this.btnLeft.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16.0f);
        this.btnLeft.setBackgroundResource(R.mipmap.sea_click_bg);
        RelativeLayout.LayoutParams layoutParams13 = new RelativeLayout.LayoutParams((this.unitSize / 2) + (this.unitSize * 2), this.unitSize);
        // The gap is (8u - 2 * 2.5u) / 3, the same at the left, in the middle and at the right.
        // With u = 98, each button is 245 px wide and the gap is (784 - 490) / 3 = 98 px. btnRight
        // uses the same value as its right margin.
        layoutParams13.setMargins(((this.unitSize * 8) - ((this.unitSize / 2) + (this.unitSize * 2)) * 2) / 3, 0, 0, 25);
        layoutParams13.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        this.btnLeft.setLayoutParams(layoutParams13);
        this.btnLeft.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view2, MotionEvent motionEvent) {
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    view2.setScaleX(0.92f);
                    view2.setScaleY(0.92f);
                } else if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    view2.setScaleX(1.0f);
                    view2.setScaleY(1.0f);
                    // The click counts only if the finger is lifted inside the button and
                    // isRapidClick accepts it, which blocks double taps within 300 ms.
                    if (!GameFragment.isOutsideTouch(GameFragment.this, motionEvent, view2) && !GameFragment.isRapidClick(GameFragment.this)) {
                        GameFragment.this.activity.playClickSound();
                        // After a win this button reads "Retry" and starts the same level fresh
                        // without saved cells. After a loss it reads "Continue" and just closes,
                        // keeping the current board.
                        if (GameFragment.this.won) {
                            GameFragment.this.refreshBoard(false);
                        }
                        GameFragment.this.resultDialog.dismiss();
                    }
                }
                return true;
            }
        });
        this.btnRight = new TextView(this.activity);
        this.btnRight.setId(View.generateViewId());
        this.btnRight.setGravity(Gravity.CENTER);
        this.btnRight.setTextColor(ContextCompat.getColor(this.activity, R.color.text_white));
        this.btnRight.setTypeface(this.activity.titleTypeface);
        this.btnRight.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16.0f);
        this.btnRight.setBackgroundResource(R.mipmap.sea_click_bg);
        RelativeLayout.LayoutParams layoutParams14 = new RelativeLayout.LayoutParams((this.unitSize / 2) + (this.unitSize * 2), this.unitSize);
        layoutParams14.setMargins(0, 0, ((this.unitSize * 8) - ((this.unitSize / 2) + (this.unitSize * 2)) * 2) / 3, 25);
        layoutParams14.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        layoutParams14.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        this.btnRight.setLayoutParams(layoutParams14);
        this.btnRight.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view2, MotionEvent motionEvent) {
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    view2.setScaleX(0.92f);
                    view2.setScaleY(0.92f);
                } else if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    view2.setScaleX(1.0f);
                    view2.setScaleY(1.0f);
                    if (!GameFragment.isOutsideTouch(GameFragment.this, motionEvent, view2) && !GameFragment.isRapidClick(GameFragment.this)) {
                        GameFragment.this.activity.playClickSound();
                        // After a win at level 10 this button reads "History": it shows the
                        // farewell layout, starts the victory track prepared when the dialog was
                        // built and stops the background music. After any other win it moves to
                        // the next level and restores that level's saved cells. After a loss it
                        // reads "Retry" and starts a fresh board.
                        if (GameFragment.this.won) {
                            if (GameFragment.this.level == 10) {
                                GameFragment.this.rootLayout.addView(GameFragment.this.seeYouLayout);
                                GameFragment.this.seeYouLayout.bringToFront();
                                GameFragment.this.historyPlayer.start();
                                if (GameFragment.this.activity.bgmPlayer.isPlaying()) {
                                    GameFragment.this.activity.bgmPlayer.stop();
                                }
                            } else {
                                // The level goes up before refreshBoard so the new level's art,
                                // sprite count and saved keys are used.
                                GameFragment.this.level++;
                                GameFragment.this.refreshBoard(true);
                            }
                        } else {
                            GameFragment.this.refreshBoard(false);
                        }
                        GameFragment.this.resultDialog.dismiss();
                    }
                }
                return true;
            }
        });
        this.resultPanel.addView(this.victoryImage);
        this.resultPanel.addView(this.maxFishImage);
        this.resultPanel.addView(this.useLayout);
        this.resultPanel.addView(this.resultTitleImage);
        this.resultPanel.addView(this.btnLeft);
        this.resultPanel.addView(this.btnRight);
        // DragTouchListener gets the panel and both ropes so they can be moved together.
        this.resultPanel.setOnTouchListener(new DragTouchListener(this, imageView, imageView2));
        relativeLayout.addView(imageView);
        relativeLayout.addView(imageView2);
        // The banner is taken out of its current parent first, because a View can have only one
        // parent and addView throws IllegalStateException otherwise. It then takes the same 255 dp
        // slot as the spacer.
        ViewGroup adContainer = this.activity.adManager.bannerView250;
        if (adContainer != null) {
            ViewGroup parent = (ViewGroup) adContainer.getParent();
            if (parent != null) {
                parent.removeView(this.activity.adManager.bannerView250);
            }
            RelativeLayout.LayoutParams layoutParams15 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, Utils.dpToPxInt(255.0f));
            layoutParams15.addRule(RelativeLayout.CENTER_HORIZONTAL);
            layoutParams15.setMargins(0, Utils.dpToPxInt(10.0f), 0, Utils.dpToPxInt(10.0f));
            relativeLayout.addView(this.activity.adManager.bannerView250, layoutParams15);
        }
        // The spacer and the panel are added after the banner so the panel's BELOW rule finds the
        // spacer in the same parent and draws over the banner.
        relativeLayout.addView(view);
        relativeLayout.addView(this.resultPanel);
        this.resultDialog.setContentView(relativeLayout, layoutParams);
        // Clearing the field lets the next showResultDialog build a new dialog. An ad refresh runs
        // here only after a win, because on a loss refresh already ran when the dialog was shown.
        this.resultDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                GameFragment.this.resultDialog = null;
                if (GameFragment.this.won) {
                    GameFragment.this.activity.adManager.refresh();
                }
            }
        });
        if (this.won) {
            // The title, background and button labels are all set here, after building, based on
            // the outcome: the win layout hides the "Use" row and shows the spinning victory art
            // and the largest fish.
            this.resultTitleImage.setImageResource(this.level == 10 ? R.mipmap.victory_txt_1 : R.mipmap.you_win_txt_1);
            this.resultPanel.setBackgroundResource(R.mipmap.win_25_round_bg);
            String str = this.level == 10 ? "History" : "Next";
            this.btnLeft.setText("Retry");
            this.btnRight.setText(str);
            this.useLayout.setVisibility(View.GONE);
            this.victoryImage.setVisibility(View.VISIBLE);
            this.maxFishImage.setVisibility(View.VISIBLE);
            RotateAnimation rotateAnimation2 = new RotateAnimation(0.0f, 360.0f, 1, 0.5f, 1, 0.5f);
            rotateAnimation2.setDuration(10000L);
            rotateAnimation2.setInterpolator(new LinearInterpolator());
            rotateAnimation2.setRepeatCount(-1);
            rotateAnimation2.setRepeatMode(1);
            this.victoryImage.startAnimation(rotateAnimation2);
            MenuActivity menuActivity = this.activity;
            menuActivity.soundPool.play(menuActivity.winSoundId, menuActivity.soundVolume, menuActivity.soundVolume, 5, 0, 1.0f);
            try {
                // maxTile counts from 1 while the sprite array counts from 0, so maxTile 5 loads
                // fishSpriteNames[4]. If loading fails, the trace is printed and the fish image
                // stays empty.
                InputStream stream = this.activity.getAssets().open("zys/" + TApplication.instance.fishSpriteNames[this.boardView.board.maxTile - 1]);
                BitmapDrawable drawable = SpHelper.loadScaledDrawable(this.activity, stream, this.unitSize * 4);
                this.maxFishImage.setImageDrawable(drawable);
            } catch (Exception e10) {
                e10.printStackTrace();
            }
            // Any earlier victory player is released before a new one is made, so only one holds
            // the media resources. The new one loads the track from assets, loops, and waits for
            // the History button to start it.
            if (this.level == 10) {
                if (this.historyPlayer != null) {
                    this.historyPlayer.release();
                }
                this.historyPlayer = new MediaPlayer();
                this.historyPlayer.setVolume(this.activity.musicVolume, this.activity.musicVolume);
                try {
                    AssetFileDescriptor openFd = TApplication.instance.getAssets().openFd("history_02.aac");
                    this.historyPlayer.setDataSource(openFd.getFileDescriptor(), openFd.getStartOffset(), openFd.getLength());
                    this.historyPlayer.prepare();
                    // The asset descriptor is closed only after prepare, once the player has read
                    // the data it needs.
                    openFd.close();
                    this.historyPlayer.setLooping(true);
                    this.historyPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                        @Override
                        public void onCompletion(MediaPlayer mediaPlayer) {
                        }
                    });
                } catch (Exception e11) {
                    e11.printStackTrace();
                }
            }
        } else {
            // On a loss, the ad refresh runs when the dialog appears rather than on dismiss.
            this.activity.adManager.refresh();
            this.btnLeft.setText("Continue");
            this.btnRight.setText("Retry");
            this.resultTitleImage.setImageResource(R.mipmap.game_over_txt_1);
            this.resultPanel.setBackgroundResource(R.mipmap.game_over_round_bg);
            this.useLayout.setVisibility(View.VISIBLE);
            this.victoryImage.setVisibility(View.GONE);
            this.maxFishImage.setVisibility(View.GONE);
        }
        this.resultDialog.show();
    }

    /**
     * Rebuilds the board for the current level: backgrounds, the sprite shelf and a new engine
     * with two random tiles. With restoreSaved true, the level's saved cells are then laid over it.
     */
    public void refreshBoard(boolean restoreSaved) {
        // Rebuilds everything that depends on the level. The order of steps matters: art first,
        // then the sprite shelf, then a new engine wired to that shelf, then the saved cells when
        // asked.
        int i10 = 6;
        int i11 = this.level;
        // Levels 3 to 9 each get their own background set. Any other level, in practice 10, uses
        // set 8. The top and middle lookups below follow the same mapping.
        int i12 = i11 == 3 ? R.mipmap.sea_bg1_bottom : i11 == 4 ? R.mipmap.sea_bg2_bottom : i11 == 5 ? R.mipmap.sea_bg3_bottom : i11 == 6 ? R.mipmap.sea_bg4_bottom : i11 == 7 ? R.mipmap.sea_bg5_bottom : i11 == 8 ? R.mipmap.sea_bg6_bottom : i11 == 9 ? R.mipmap.sea_bg7_bottom : R.mipmap.sea_bg8_bottom;
        this.bgBottom.setImageResource(i12);
        int i13 = this.level;
        int i14 = i13 == 3 ? R.mipmap.sea_bg1_top : i13 == 4 ? R.mipmap.sea_bg2_top : i13 == 5 ? R.mipmap.sea_bg3_top : i13 == 6 ? R.mipmap.sea_bg4_top : i13 == 7 ? R.mipmap.sea_bg5_top : i13 == 8 ? R.mipmap.sea_bg6_top : i13 == 9 ? R.mipmap.sea_bg7_top : R.mipmap.sea_bg8_top;
        this.bgTop.setImageResource(i14);
        int i15 = this.level;
        int i16 = i15 == 3 ? R.mipmap.sea_bg1_middle : i15 == 4 ? R.mipmap.sea_bg2_middle : i15 == 5 ? R.mipmap.sea_bg3_middle : i15 == 6 ? R.mipmap.sea_bg4_middle : i15 == 7 ? R.mipmap.sea_bg5_middle : i15 == 8 ? R.mipmap.sea_bg6_middle : i15 == 9 ? R.mipmap.sea_bg7_middle : R.mipmap.sea_bg8_middle;
        this.bgMiddle.setImageResource(i16);
        int i17 = this.level;
        // The sprite count is level * (level - 1): 3 gives 6, 4 gives 12, up to 9 giving 72, and
        // any other level gives 90, which is 10 * 9.
        if (i17 != 3) {
            if (i17 == 4) {
                i10 = 12;
            } else if (i17 == 5) {
                i10 = 20;
            } else if (i17 == 6) {
                i10 = 30;
            } else if (i17 == 7) {
                i10 = 42;
            } else if (i17 == 8) {
                i10 = 56;
            } else if (i17 == 9) {
                i10 = 72;
            } else {
                i10 = 90;
            }
        }
        BitmapDrawable[] bitmapDrawableArr = new BitmapDrawable[i10];
        for (int i18 = 0; i18 < i10; i18++) {
            try {
                // Each sprite is loaded from assets and scaled to one unit. A failed load is
                // printed and leaves a null entry in the array.
                InputStream stream = this.activity.getAssets().open("zys/" + TApplication.instance.fishSpriteNames[i18]);
                bitmapDrawableArr[i18] = SpHelper.loadScaledDrawable(this.activity, stream, this.unitSize);
            } catch (Exception e10) {
                e10.printStackTrace();
            }
        }
        LevelAdapter adapter = new LevelAdapter(this.activity, this.shelfList, bitmapDrawableArr, TApplication.instance.fishSpriteNames, this.unitSize);
        this.shelfAdapter = adapter;
        // Same check as RecyclerView.Adapter.setHasStableIds. The flag must be set before
        // setAdapter registers the RecyclerView as an observer, which is why it comes first.
        if (adapter.mObservable.hasObservers()) {
            throw new IllegalStateException("Cannot change whether this adapter has stable IDs while the adapter has registered observers.");
        }
        adapter.mHasStableIds = true;
        this.shelfList.setAdapter(this.shelfAdapter);
        BoardView boardView = this.boardView;
        if (boardView != null) {
            int level = this.level;
            LevelAdapter shelfAdapter = this.shelfAdapter;
            // The board view is told how many sprites this level uses and gets the new shelf
            // adapter before a new engine replaces its old board.
            boardView.spriteCount = i10;
            boardView.controller = shelfAdapter;
            boardView.firstDraw = true;
            GameEngine gameEngine = new GameEngine(boardView.activity, boardView, level);
            boardView.board = gameEngine;
            // A grid left by the constructor is cleared of animations, state and cells. Otherwise
            // a new grid sized rows by cols is made.
            if (gameEngine.grid == null) {
                gameEngine.grid = new Grid(gameEngine.rows, gameEngine.cols);
            } else {
                gameEngine.stopAnimations();
                gameEngine.clearState();
                gameEngine.grid.clearAll();
            }
            // Fresh tweens, zero elapsed time and maxTile 1, then two random tiles start the
            // level.
            gameEngine.tweens = new TweenManager(gameEngine.rows, gameEngine.cols);
            gameEngine.elapsedTime = 0L;
            gameEngine.maxTile = 1;
            for (int i19 = 0; i19 < 2; i19++) {
                gameEngine.addRandomTile();
            }
            // The engine's board is the same BoardView passed to its constructor. Marking it
            // changed and resetting its timer comes before invalidate, so the redraw shows the new
            // grid.
            BoardView board = gameEngine.board;
            board.changed = true;
            board.resetTimer();
            gameEngine.board.invalidate();
            // The exchange and delete counts come from keys that are the same for every level.
            this.boardView.board.exchangeCount = SpHelper.getInt("sp_exchange_count", 0);
            this.boardView.board.deleteCount = SpHelper.getInt("sp_delete_count", 0);
            // With restoreSaved true, the saved cells for this level overwrite the freshly generated board.
            // Cells with no saved key keep the two random tiles placed above.
            if (restoreSaved) {
                BoardView boardView2 = this.boardView;
                if (boardView2 != null) {
                    GameEngine engine = boardView2.board;
                    if (engine != null) {
                        // Tweens are cleared before the saved cells overwrite the grid, so none
                        // are left over from the random tiles just placed.
                        engine.tweens.clear();
                        Application application = TApplication.instance;
                        SharedPreferences sharedPreferences = application.getSharedPreferences(application.getPackageName(), 0);
                        int i20 = 0;
                        GameEngine current;
                        while (true) {
                            current = this.boardView.board;
                            if (i20 >= current.grid.cells.length) {
                                break;
                            }
                            for (int i21 = 0; i21 < this.boardView.board.grid.cells[0].length; i21++) {
                                // The default is -1, which marks a key that was never saved. A
                                // value above 0 places that tile and raises maxTile, 0 empties the
                                // cell, and -1 leaves the random start untouched. For example,
                                // "5x5_2_3" = 4 puts tile 4 at row 2, column 3.
                                int i22 = sharedPreferences.getInt(this.level + "x" + this.level + "_" + i20 + "_" + i21, -1);
                                if (i22 > 0) {
                                    this.boardView.board.grid.cells[i20][i21] = new IndexedPoint(i20, i21, i22);
                                    GameEngine gameEngine2 = this.boardView.board;
                                    gameEngine2.maxTile = Math.max(gameEngine2.maxTile, i22);
                                } else if (i22 == 0) {
                                    this.boardView.board.grid.cells[i20][i21] = null;
                                }
                            }
                            i20++;
                        }
                        // The score comes from the shared score key. If none was saved, the
                        // engine's current score stays.
                        current.score = sharedPreferences.getLong("sp_fish_score", current.score);
                    }
                }
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        String playerName = "";
        this.rootLayout = new RelativeLayout(this.activity);
        this.rootLayout.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
        // Every size on this screen derives from these two values: unitSize = width / 11 and
        // smallUnit = unitSize / 13, for example 98 and 7 on a 1080 px wide screen.
        this.smallUnit = (this.unitSize = this.activity.displayMetrics.widthPixels / 11) / 13;
        // The farewell layout is built in full here but attached only later, by the History
        // button.
        this.seeYouLayout = new RelativeLayout(this.activity);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        this.seeYouLayout.bringToFront();
        this.seeYouLayout.setLayoutParams(layoutParams);
        ImageView imageView = new ImageView(this.activity);
        imageView.setImageResource(R.mipmap.see_you);
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        imageView.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
        TextView textView = new TextView(this.activity);
        textView.setId(View.generateViewId());
        textView.setText("See You");
        textView.setTypeface(this.activity.titleTypeface);
        textView.setGravity(Gravity.CENTER);
        textView.setTextColor(ContextCompat.getColor(this.activity, R.color.text_white));
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16.0f);
        textView.setBackgroundResource(R.mipmap.sea_click_bg);
        RelativeLayout.LayoutParams layoutParams2 = new RelativeLayout.LayoutParams((this.unitSize / 2) + (this.unitSize * 2), this.unitSize);
        layoutParams2.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        layoutParams2.addRule(RelativeLayout.CENTER_HORIZONTAL);
        layoutParams2.setMargins(0, 0, 0, Utils.dpToPxInt(10.0f));
        textView.setLayoutParams(layoutParams2);
        // ExitTouchListener handles the "See You" button at the bottom of the farewell screen.
        textView.setOnTouchListener(new ExitTouchListener(this));
        TextView textView2 = new TextView(this.activity);
        try {
            // The preference key is the fixed name passed through Utils.crypt with the app's key
            // and Base64-encoded without line wraps. The stored value is Base64-decoded and passed
            // through the same call to get the name.
            String encodeToString = Base64.encodeToString(Utils.crypt("sp_game_services_name".getBytes(), Utils.getCryptKey(TApplication.instance)), Base64.NO_WRAP);
            String string2 = TApplication.instance.getSharedPreferences(TApplication.instance.getPackageName(), 0).getString(encodeToString, "");
            // If the stored value is missing or empty, the name stays empty. If decoding throws,
            // playerName becomes null and the text reads "Congratulations: null!".
            if (!string2.equalsIgnoreCase("")) {
                playerName = new String(Utils.crypt(Base64.decode(string2, Base64.NO_WRAP), Utils.getCryptKey(TApplication.instance)));
            }
        } catch (Exception e10) {
            e10.printStackTrace();
            playerName = null;
        }
        textView2.setText("Congratulations: " + playerName + "!");
        textView2.setTypeface(this.activity.titleTypeface);
        textView2.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20.0f);
        textView2.setTextColor(ContextCompat.getColor(this.activity, R.color.text_white));
        RelativeLayout.LayoutParams layoutParams3 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        layoutParams3.addRule(RelativeLayout.CENTER_HORIZONTAL);
        layoutParams3.setMargins(0, 0, 0, Utils.dpToPxInt(10.0f));
        layoutParams3.addRule(RelativeLayout.ABOVE, textView.getId());
        textView2.setLayoutParams(layoutParams3);
        this.seeYouLayout.addView(imageView);
        this.seeYouLayout.addView(textView2);
        this.seeYouLayout.addView(textView);
        this.viewAdsText = new TextView(this.activity);
        this.viewAdsText.setId(View.generateViewId());
        // elapsed is the time since the saved countdown start, which is the whole epoch time when
        // nothing was saved. With a start 6 s ago, 9000 ms remain and a CountdownRunnable thread
        // is started. Otherwise adCountdownMs just holds the elapsed time.
        long elapsed = System.currentTimeMillis() - SpHelper.getLong("view_ads_countdown_time", 0L);
        this.adCountdownMs = elapsed;
        long j11 = this.countdownMsConst;
        if (elapsed < j11) {
            this.adCountdownMs = j11 - elapsed;
            this.countdownRunning = true;
            new Thread(new CountdownRunnable(this)).start();
        }
        // Past the 15 s window the board reads "View Ads". During the wait it shows the remaining
        // time formatted by Utils.formatCountdown.
        String str2 = this.adCountdownMs > this.countdownMsConst ? "View Ads" : Utils.formatCountdown(this.adCountdownMs);
        this.viewAdsText.setText(str2);
        this.viewAdsText.setCompoundDrawablePadding(this.smallUnit * 2);
        this.viewAdsText.setTypeface(this.activity.titleTypeface);
        this.viewAdsText.setTextColor(getResources().getColor(R.color.text_white));
        this.viewAdsText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15.0f);
        this.viewAdsText.setGravity(Gravity.CENTER);
        TextView textView3 = this.viewAdsText;
        int i11 = this.smallUnit * 1;
        textView3.setPadding(i11, 0, i11, 0);
        Drawable drawable = getResources().getDrawable(R.mipmap.view_ads);
        int i12 = this.unitSize - (this.smallUnit * 3);
        drawable.setBounds(0, 0, i12, i12);
        this.viewAdsText.setCompoundDrawables(drawable, null, null, null);
        this.viewAdsText.setBackgroundResource(R.mipmap.rope_board);
        // The View Ads board is 3 1/3 units wide, right-aligned, one unit below the top, with a
        // quarter unit of right margin.
        RelativeLayout.LayoutParams layoutParams4 = new RelativeLayout.LayoutParams((this.unitSize / 3) + (this.unitSize * 3), this.unitSize);
        layoutParams4.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        layoutParams4.setMargins(this.unitSize / 2, this.unitSize, this.unitSize / 4, 0);
        this.viewAdsText.setLayoutParams(layoutParams4);
        this.viewAdsText.setOnTouchListener(new AdsBoardTouchListener(this));
        this.ropeRight = new ImageView(this.activity);
        this.ropeRight.setId(View.generateViewId());
        this.ropeRight.setImageResource(R.mipmap.rope);
        this.ropeRight.setScaleType(ImageView.ScaleType.FIT_XY);
        // Each rope is a full screen height tall, with a top margin of -(height - 2u) so its lower
        // end is at 2 units, the bottom of the signboards hanging from it.
        RelativeLayout.LayoutParams layoutParams5 = new RelativeLayout.LayoutParams((int) (this.unitSize * 0.3d), this.activity.displayMetrics.heightPixels);
        // The right margin centers the rope on the View Ads board: a quarter unit, plus half the
        // board width, minus half the rope width. For example, 24 + 163 - 14 = 173 px when u is
        // 98.
        layoutParams5.setMargins(0, -(this.activity.displayMetrics.heightPixels - (this.unitSize * 2)), (this.unitSize / 4) + (((this.unitSize / 3) + (this.unitSize * 3)) / 2) - ((int) (this.unitSize * 0.3d)) / 2, 0);
        layoutParams5.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        this.ropeRight.setLayoutParams(layoutParams5);
        this.shopText = new TextView(this.activity);
        this.shopText.setId(View.generateViewId());
        this.shopText.setText("Shop");
        this.shopText.setCompoundDrawablePadding(this.smallUnit * 2);
        this.shopText.setTypeface(this.activity.titleTypeface);
        this.shopText.setTextColor(getResources().getColor(R.color.text_white));
        this.shopText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16.0f);
        this.shopText.setGravity(Gravity.CENTER);
        TextView textView4 = this.shopText;
        int i13 = this.smallUnit * 2;
        textView4.setPadding(i13, 0, i13, 0);
        Drawable drawable2 = getResources().getDrawable(R.mipmap.shop);
        int i14 = this.unitSize - (this.smallUnit * 3);
        drawable2.setBounds(0, 0, i14, i14);
        this.shopText.setCompoundDrawables(drawable2, null, null, null);
        this.shopText.setBackgroundResource(R.mipmap.rope_board);
        // The Shop board is 2.5 units wide, placed left of the View Ads board at the same height.
        RelativeLayout.LayoutParams layoutParams6 = new RelativeLayout.LayoutParams((this.unitSize / 2) + (this.unitSize * 2), this.unitSize);
        layoutParams6.addRule(RelativeLayout.LEFT_OF, this.viewAdsText.getId());
        layoutParams6.setMargins(0, this.unitSize, 0, 0);
        this.shopText.setLayoutParams(layoutParams6);
        this.shopText.setOnTouchListener(new FreeDragTouchListener(this));
        this.ropeLeft = new ImageView(this.activity);
        this.ropeLeft.setId(View.generateViewId());
        this.ropeLeft.setImageResource(R.mipmap.rope);
        this.ropeLeft.setScaleType(ImageView.ScaleType.FIT_XY);
        RelativeLayout.LayoutParams layoutParams7 = new RelativeLayout.LayoutParams((int) (this.unitSize * 0.3d), this.activity.displayMetrics.heightPixels);
        layoutParams7.addRule(RelativeLayout.LEFT_OF, this.viewAdsText.getId());
        // The right margin, measured from the View Ads board's left edge, centers this rope on the
        // Shop board: half of 2.5 units minus half the rope width.
        layoutParams7.setMargins(0, -(this.activity.displayMetrics.heightPixels - (this.unitSize * 2)), ((this.unitSize / 2) + (this.unitSize * 2)) / 2 - ((int) (this.unitSize * 0.3d)) / 2, 0);
        this.ropeLeft.setLayoutParams(layoutParams7);
        // Half of the height left over once the square board takes the width, that is the height
        // of the bands above and below it. On a 2340 x 1080 screen this is 630 px, so the bottom
        // band starts at 630 + 1080 = 1710.
        int i15 = (this.activity.displayMetrics.heightPixels - this.activity.displayMetrics.widthPixels) / 2;
        this.bgBottom = new ImageView(this.activity);
        this.bgBottom.setScaleType(ImageView.ScaleType.FIT_XY);
        RelativeLayout.LayoutParams layoutParams8 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, i15);
        layoutParams8.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        layoutParams8.setMargins(0, i15 + this.activity.displayMetrics.widthPixels, 0, 0);
        this.bgBottom.setLayoutParams(layoutParams8);
        int i16 = (this.activity.displayMetrics.heightPixels - this.activity.displayMetrics.widthPixels) / 2;
        this.bgTop = new ImageView(this.activity);
        RelativeLayout.LayoutParams layoutParams9 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, i16);
        layoutParams9.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        this.bgTop.setLayoutParams(layoutParams9);
        this.bgTop.setScaleType(ImageView.ScaleType.FIT_XY);
        int i17 = this.activity.displayMetrics.widthPixels;
        this.bgMiddle = new ImageView(this.activity);
        this.bgMiddle.setScaleType(ImageView.ScaleType.FIT_XY);
        // The middle background and the board are both a width-by-width square starting below the
        // top band, so they overlap exactly.
        RelativeLayout.LayoutParams layoutParams10 = new RelativeLayout.LayoutParams(i17, i17);
        layoutParams10.setMargins(0, i16, 0, 0);
        this.bgMiddle.setLayoutParams(layoutParams10);
        ImageView imageView2 = new ImageView(this.activity);
        imageView2.setId(View.generateViewId());
        imageView2.setScaleType(ImageView.ScaleType.FIT_XY);
        imageView2.setImageResource(R.mipmap.back_fishing_1);
        RelativeLayout.LayoutParams layoutParams11 = new RelativeLayout.LayoutParams(this.unitSize * 2, this.unitSize * 2);
        layoutParams11.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        // The back image is 2 units square, set so its bottom edge is 4 smallUnits above the top
        // of the board.
        layoutParams11.setMargins(0, (i16 - (this.smallUnit * 4)) - (this.unitSize * 2), 0, 0);
        imageView2.setLayoutParams(layoutParams11);
        RelativeLayout relativeLayout = new RelativeLayout(this.activity);
        relativeLayout.setId(View.generateViewId());
        // Container for the exchange button and its count badge, 1.25 units square, right-aligned
        // at the same height as the back image.
        RelativeLayout.LayoutParams layoutParams12 = new RelativeLayout.LayoutParams((this.unitSize / 4) + this.unitSize, (this.unitSize / 4) + this.unitSize);
        layoutParams12.setMargins(0, (i16 - (this.smallUnit * 4)) - ((this.unitSize / 4) + this.unitSize), this.unitSize / 2, 0);
        layoutParams12.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        relativeLayout.setLayoutParams(layoutParams12);
        this.backgroundView = new ImageView(this.activity);
        this.backgroundView.setId(View.generateViewId());
        this.backgroundView.setImageResource(R.mipmap.exchange);
        ImageView imageView3 = this.backgroundView;
        int i18 = this.smallUnit * 2;
        imageView3.setPadding(i18, i18, i18, i18);
        Drawable drawable3 = getResources().getDrawable(R.drawable.cell_rectangle);
        this.backgroundView.setBackgroundResource(R.mipmap.sea_click_square);
        RelativeLayout.LayoutParams layoutParams13 = new RelativeLayout.LayoutParams(this.unitSize, this.unitSize);
        layoutParams13.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        this.backgroundView.setLayoutParams(layoutParams13);
        this.scoreView = new TextView(this.activity);
        this.scoreView.setId(View.generateViewId());
        this.scoreView.setGravity(Gravity.CENTER);
        this.scoreView.setTypeface(this.activity.bodyTypeface);
        this.scoreView.setTextColor(getResources().getColor(R.color.status_img_true));
        this.scoreView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 9.0f);
        this.scoreView.setBackground(getResources().getDrawable(R.drawable.text_count_circle));
        this.scoreView.setPadding(Utils.dpToPxInt(2.0f), 0, Utils.dpToPxInt(2.0f), 0);
        // The count badge is half a unit tall, pinned to the container's top right corner over the
        // exchange icon.
        RelativeLayout.LayoutParams layoutParams14 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, this.unitSize / 2);
        layoutParams14.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        this.scoreView.setLayoutParams(layoutParams14);
        relativeLayout.addView(this.backgroundView);
        relativeLayout.addView(this.scoreView);
        // BackgroundTouchListener handles taps on the exchange container and receives the
        // cell_rectangle drawable.
        relativeLayout.setOnTouchListener(new BackgroundTouchListener(this, drawable3));
        ImageView imageView4 = new ImageView(this.activity);
        imageView4.setId(View.generateViewId());
        imageView4.setImageResource(R.mipmap.home);
        int i19 = this.smallUnit * 2;
        imageView4.setPadding(i19, i19, i19, i19);
        imageView4.setBackgroundResource(R.mipmap.sea_click_square);
        RelativeLayout.LayoutParams layoutParams15 = new RelativeLayout.LayoutParams(this.unitSize, this.unitSize);
        // The home button sits left of the exchange container, half a unit away, with its bottom
        // edge 4 smallUnits above the board.
        layoutParams15.setMargins(0, (i16 - (this.smallUnit * 4)) - this.unitSize, (this.unitSize / 4) + (this.unitSize / 4), 0);
        layoutParams15.addRule(RelativeLayout.LEFT_OF, relativeLayout.getId());
        imageView4.setLayoutParams(layoutParams15);
        imageView4.setOnTouchListener(new ReturnTouchListener(this));
        RelativeLayout relativeLayout2 = new RelativeLayout(this.activity);
        relativeLayout2.setId(View.generateViewId());
        // The shelf strip is one unit plus two smallUnits tall and starts one smallUnit below the
        // board's bottom edge.
        RelativeLayout.LayoutParams layoutParams16 = new RelativeLayout.LayoutParams(this.activity.displayMetrics.widthPixels, (this.smallUnit * 2) + this.unitSize);
        layoutParams16.setMargins(this.smallUnit * 2, this.activity.displayMetrics.widthPixels + this.smallUnit + i16, this.smallUnit * 2, this.smallUnit);
        relativeLayout2.setLayoutParams(layoutParams16);
        ImageView leftArrow = new ImageView(this.activity);
        leftArrow.setImageResource(R.mipmap.left_deep);
        int i20 = this.unitSize / 4;
        leftArrow.setPadding(1, i20, 1, i20);
        leftArrow.setBackgroundColor(Color.argb(125, 170, 170, 170));
        RelativeLayout.LayoutParams layoutParams17 = new RelativeLayout.LayoutParams(this.unitSize / 2, this.unitSize);
        layoutParams17.setMargins(this.smallUnit, this.smallUnit, 0, 0);
        leftArrow.setLayoutParams(layoutParams17);
        // The right arrow reuses the left arrow image rotated 180 degrees and starts invisible,
        // because the shelf starts at its first item.
        ImageView rightArrow = new ImageView(this.activity);
        rightArrow.setImageResource(R.mipmap.left_deep);
        rightArrow.setVisibility(View.INVISIBLE);
        rightArrow.setRotation(180.0f);
        int i21 = this.unitSize / 4;
        rightArrow.setPadding(1, i21, 1, i21);
        rightArrow.setBackgroundColor(Color.argb(125, 170, 170, 170));
        RelativeLayout.LayoutParams layoutParams18 = new RelativeLayout.LayoutParams(this.unitSize / 2, this.unitSize);
        layoutParams18.setMargins(0, this.smallUnit, this.smallUnit, 0);
        layoutParams18.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        rightArrow.setLayoutParams(layoutParams18);
        this.shelfList = new RecyclerView(this.activity);
        this.shelfList.setId(View.generateViewId());
        this.shelfList.setPadding(this.smallUnit, this.smallUnit, this.smallUnit, this.smallUnit);
        RelativeLayout.LayoutParams layoutParams19 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        layoutParams19.addRule(RelativeLayout.CENTER_HORIZONTAL);
        this.shelfList.setLayoutParams(layoutParams19);
        relativeLayout2.addView(this.shelfList);
        relativeLayout2.addView(leftArrow);
        relativeLayout2.addView(rightArrow);
        // ArrowViews goes straight into the scroll listener list, created here when empty, just as
        // addOnScrollListener would do, so it can show or hide the arrows as the shelf scrolls.
        ArrowViews arrowViews = new ArrowViews(this, leftArrow, rightArrow);
        if (this.shelfList.mScrollListeners == null) {
            this.shelfList.mScrollListeners = new ArrayList<>();
        }
        this.shelfList.mScrollListeners.add(arrowViews);
        this.shelfLayoutManager = new LinearLayoutManager(this.activity);
        this.shelfLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        this.shelfList.setLayoutManager(this.shelfLayoutManager);
        String[] strArr = TApplication.instance.fishSpriteNames;
        this.boardView = new BoardView(this.activity, strArr);
        this.boardView.setId(View.generateViewId());
        RelativeLayout.LayoutParams layoutParams20 = new RelativeLayout.LayoutParams(this.activity.displayMetrics.widthPixels, this.activity.displayMetrics.widthPixels);
        layoutParams20.setMargins(0, i16, 0, 0);
        this.boardView.setLayoutParams(layoutParams20);
        BoardView boardView = this.boardView;
        ImageView imageView7 = this.backgroundView;
        TextView textView6 = this.scoreView;
        // The board view gets the exchange icon and the count badge so it can update them during
        // play.
        boardView.backgroundView = imageView7;
        boardView.scoreView = textView6;
        // The add order sets the drawing order: backgrounds first, then buttons, shelf and board.
        // The ropes and signboards go last so they hang over the board, each rope added before its
        // board so the board covers it.
        this.rootLayout.addView(this.bgBottom);
        this.rootLayout.addView(this.bgMiddle);
        this.rootLayout.addView(this.bgTop);
        this.rootLayout.addView(imageView2);
        this.rootLayout.addView(relativeLayout);
        this.rootLayout.addView(imageView4);
        this.rootLayout.addView(relativeLayout2);
        this.rootLayout.addView(this.boardView);
        this.rootLayout.addView(this.ropeRight);
        this.rootLayout.addView(this.viewAdsText);
        this.rootLayout.addView(this.ropeLeft);
        this.rootLayout.addView(this.shopText);
        return this.rootLayout;
    }

    @Override
    public void onDestroy() {
        // Releasing the victory player here frees its media resources once the fragment is gone.
        MediaPlayer mediaPlayer = this.historyPlayer;
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        // The board is saved on every pause, so leaving the app keeps the current level's cells
        // and score.
        saveBoard();
        MediaPlayer mediaPlayer = this.historyPlayer;
        if (mediaPlayer != null) {
            mediaPlayer.pause();
        }
        super.onPause();
    }

    /**
     * Starts the history player again when the farewell screen is showing.
     */
    @Override
    public void onResume() {
        MediaPlayer mediaPlayer = this.historyPlayer;
        // A farewell layout with a parent means the farewell screen is showing, so the track picks
        // up where onPause stopped it.
        if (mediaPlayer != null && this.seeYouLayout.getParent() != null) {
            mediaPlayer.start();
        }
        super.onResume();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast requires the host to be a MenuActivity and throws ClassCastException otherwise.
        // Since onAttach runs before onCreateView, activity is set before any view is built.
        this.activity = (MenuActivity) context;
    }

    /**
     * When hidden is false, the board is rebuilt and this level's saved cells are restored.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        if (!hidden) {
            // Showing the fragment again discards the current engine and rebuilds the level from
            // the last save, so only what saveBoard wrote is kept.
            refreshBoard(true);
        }
    }
}
