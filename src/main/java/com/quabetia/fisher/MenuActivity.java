/*
 * Runs the game's single full-screen activity: onCreate loads fonts, background music and sound
 * effects, places a menu fragment and a hidden game fragment in one container under a bottom
 * banner, and logs a first-run or returning-user analytics event. Billing starts in onCreate and
 * again on every onResume through initBilling, which connects the client, loads details for three
 * in-app products into skuDetailsMap and scans owned purchases to unlock ad removal. onResume also
 * resumes music and tries a silent sign-in from a stored account, while startSignIn builds the
 * interactive sign-in intent. launchPurchaseFlow turns one product's details into a buy request
 * and opens the purchase screen. The sound ids, volumes and soundPool set in onCreate are shared
 * with the play methods, so those methods depend on onCreate having run.
 */
package com.quabetia.fisher;

import android.accounts.Account;
import android.app.Activity;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.content.res.AssetFileDescriptor;
import android.graphics.Typeface;
import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.media.SoundPool;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.Toast;

import android.app.ActionBar;
import android.app.Activity;
import android.app.FragmentManager;
import android.app.FragmentTransaction;

import c.a.a.a.d0;
import c.a.a.a.i;
import c.a.a.a.l;
import c.a.a.a.m;
import c.a.a.a.n;
import c.a.a.a.r;
import c.a.a.a.t;
import c.a.a.a.v;
import c.a.a.a.w;
import c.a.a.a.y;
import c.a.a.a.z;
import c.b.b.c.b.a.d.c.o;
import c.b.b.c.b.a.d.c.p;
import c.b.b.c.b.a.d.h;
import c.b.b.c.d.m.d_2;
import c.b.b.c.d.m.f;
import c.b.b.c.d.m.g;
import c.b.b.c.d.o.h0;
import c.b.b.c.l.e0;
import c.b.b.c.l.f0;
import c.b.b.c.l.k;
import app.menu.AdManager;
import app.menu.GameFragment;
import app.menu.MenuFragment;
import app.menu.MusicLooper;
import app.menu.PurchaseListener;
import app.menu.SignInCompleteListener;
import app.menu.SpHelper;
import app.util.Utils;

import com.android.billingclient.api.ProxyBillingActivity;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;
import com.google.android.gms.common.api.internal.LifecycleCallback;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.lang.ref.WeakReference;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MenuActivity extends Activity {
    /**
     * Set in onCreate and used once there to add both fragments to fragmentContainer.
     */
    public FragmentManager fragmentManager;
    /**
     * Added hidden in onCreate; the purchases callback in initBilling reaches the ad manager
     * through this fragment's activity field to hide banners.
     */
    public GameFragment gameFragment;
    /**
     * Created in onCreate before the layout is built, because its bannerView90 is added to
     * rootLayout right after the fragments.
     */
    public AdManager adManager;
    public static boolean signInEnabled = true;
    /**
     * Holds fragmentContainer first and the banner second, so the banner is drawn above the
     * fragments.
     */
    public FrameLayout rootLayout;
    public FrameLayout fragmentContainer;
    public Typeface titleTypeface;
    /**
     * Prepared in onCreate, started in onResume, paused in onPause and released in onDestroy; it
     * gets a MusicLooper as its completion listener.
     */
    public MediaPlayer bgmPlayer;
    /**
     * Built in onCreate with at most 7 streams playing at once; released in onDestroy.
     */
    public SoundPool soundPool;
    public Typeface bodyTypeface;
    /**
     * Each id is the value SoundPool.load returns in onCreate; if an asset fails to open, the ids
     * after it in that load sequence keep their default of 0.
     */
    public int moveSoundId;
    public int mergeSoundId;
    public int mergeMaxSoundId;
    public int clickSoundId;
    public int getSoundId;
    public int winSoundId;
    /**
     * Created in onCreate with a PurchaseListener just before the first initBilling call, so
     * initBilling and launchPurchaseFlow do nothing while it is null.
     */
    public c.a.a.a.a_2 billingClient;
    /**
     * Keyed by the string each entry's c() returns; a successful non-empty query replaces the
     * whole map, so a failed or empty query keeps the previous entries.
     */
    public Map<String, l> skuDetailsMap = new HashMap<>();
    /**
     * Both volumes come from preferences with 0.4 as the default and are applied equally to the
     * left and right channels.
     */
    public float musicVolume;
    public float soundVolume;
    public MenuFragment menuFragment;
    /**
     * Filled with getRealMetrics in onCreate, so it covers the full display including areas used
     * by system bars.
     */
    public DisplayMetrics displayMetrics;
    public int firstCounter;
    public int secondCounter;

    // Connects to the billing service, then queries SKU details and owned purchases.
    public final void initBilling() {
        // The client is assigned in onCreate right before the first call; every later step goes
        // through this same instance.
        c.a.a.a.a_2 client = this.billingClient;
        if (client != null) {
            // All queries run inside this listener, which initBilling calls directly for every
            // outcome except a successful bind.
            c.a.a.a.c_2 stateListener = new c.a.a.a.c_2() {
                public void a(c.a.a.a.e billingResult) {
                    MenuActivity.tag();
                    // Any connection result other than code 0 ends here, so no product or purchase
                    // query is issued.
                    if (billingResult.a == 0) {
                        // These three product ids are the full set requested; skuDetailsMap can
                        // hold only entries returned for them.
                        ArrayList skuList = new ArrayList<>();
                        skuList.add("remove_ads");
                        skuList.add("b_e_1");
                        skuList.add("b_e_2");
                        List list = new ArrayList<>(skuList);
                        c.a.a.a.a_2 skuClient = MenuActivity.this.billingClient;
                        m sku = new m() {
                            // Results are applied only when the code is 0 and the list is non-null
                            // and non-empty; anything else leaves the existing map untouched.
                            public void a(c.a.a.a.e skuResult, List<l> details) {
                                MenuActivity.tag();
                                if (skuResult.a == 0 && details != null && details.size() > 0) {
                                    MenuActivity.this.skuDetailsMap = new HashMap<>();
                                    for (l singleSku : details) {
                                        MenuActivity.this.skuDetailsMap.put(singleSku.c(), singleSku);
                                    }

                                    MenuActivity.this.skuDetailsMap.toString();
                                    details.size();
                                }
                            }
                        };
                        c.a.a.a.b_2 skuClientImpl = (c.a.a.a.b_2) skuClient;
                        c.a.a.a.e result;
                        // When the client is not connected, the callback gets t.k with a null list
                        // immediately and no query is sent.
                        if (!skuClientImpl.a()) {
                            result = t.k;
                            sku.a(result, null);
                        } else if (TextUtils.isEmpty("inapp")) {
                            c.b.b.c.i.j.a_2.f("BillingClient", "Please fix the input params. SKU type can't be empty.");
                            result = t.e;
                            sku.a(result, null);
                        } else {
                            // Each id is wrapped before submission; an empty id throws
                            // IllegalArgumentException out of this listener, so every id listed
                            // above must be non-empty.
                            ArrayList array = new ArrayList<>();
                            Iterator iterator = list.iterator();

                            while (iterator.hasNext()) {
                                String skuId = (String) iterator.next();
                                if (TextUtils.isEmpty(skuId)) {
                                    throw new IllegalArgumentException("SKU must be set.");
                                }

                                array.add(new c.a.a.a.u(skuId));
                            }
                            // The query is submitted with a 30000 ms timeout and a d0 holding the
                            // callback; a null Future means it was not submitted, so the callback
                            // gets the client's d() result at once.
                            if ((Future) skuClientImpl.e(new z(skuClientImpl, "inapp", array, sku), 30000L, new d0(sku), skuClientImpl.b()) == null) {
                                result = skuClientImpl.d();
                                sku.a(result, null);
                            }
                        }

                        // The purchases query is issued right after the product query is
                        // submitted; nothing here waits for product results first.
                        c.a.a.a.a_2 purchasesClient = MenuActivity.this.billingClient;
                        c.a.a.a.j purchasesListener = new c.a.a.a.j() {
                            public void a(c.a.a.a.e purchasesResult, List<i> purchaseList) {
                                // Only code 0 with a non-empty list is examined; any other result
                                // unlocks nothing.
                                if (purchasesResult.a == 0 && purchaseList != null && purchaseList.size() > 0) {
                                    Iterator<i> purchaseIterator = purchaseList.iterator();
                                    ArrayList productIds;
                                    boolean pending;
                                    // Looks for the first completed purchase whose first product is remove_ads.
                                    do {
                                        // Running out of purchases without a match returns without
                                        // touching the stored flag or the UI.
                                        if (!purchaseIterator.hasNext()) {
                                            return;
                                        }
                                        i purchase = purchaseIterator.next();
                                        MenuActivity.tag();
                                        String originalJson = purchase.a;
                                        productIds = new ArrayList<>();
                                        // Product ids come from the productIds array when present,
                                        // otherwise from the single productId value.
                                        if (purchase.c.has("productIds")) {
                                            JSONArray jsonArray = purchase.c.optJSONArray("productIds");
                                            if (jsonArray != null) {
                                                for (int index = 0; index < jsonArray.length(); index++) {
                                                    productIds.add(jsonArray.optString(index));
                                                }
                                            }
                                        } else if (purchase.c.has("productId")) {
                                            productIds.add(purchase.c.optString("productId"));
                                        }
                                        // purchaseState defaults to 1 when absent and the value 4
                                        // counts as pending. Example:
                                        // {"productId":"remove_ads","purchaseState":0} ends the
                                        // loop and unlocks; the same purchase with purchaseState 4
                                        // is skipped.
                                        pending = purchase.c.optInt("purchaseState", 1) == 4;
                                    } while (pending || !((String) productIds.get(0)).contains("remove_ads"));
                                    TApplication application = TApplication.instance;
                                    // The flag is persisted before the UI changes, so the unlock
                                    // survives restarts even when the current screens are rebuilt.
                                    SpHelper.putBoolean("sp_is_buy_remove_ads", true);
                                    MenuActivity.this.menuFragment.onAdsRemoved();
                                    GameFragment gameFragment = MenuActivity.this.gameFragment;
                                    // The banner is hidden through the ad manager, and
                                    // bannerView250 is also set GONE when it exists, so both ad
                                    // views are cleared.
                                    gameFragment.activity.adManager.hideBanner();
                                    ViewGroup bannerView = gameFragment.activity.adManager.bannerView250;
                                    if (bannerView != null) {
                                        bannerView.setVisibility(View.GONE);
                                    }
                                }
                            }
                        };
                        c.a.a.a.b_2 purchasesClientImpl = (c.a.a.a.b_2) purchasesClient;
                        c.a.a.a.e purchasesError;
                        // Without a connection the listener is called with t.k and a null list,
                        // which it ignores.
                        if (!purchasesClientImpl.a()) {
                            purchasesError = t.k;
                        } else {
                            // A non-null Future means the query was submitted and the listener
                            // will be called later, so returning here prevents a second callback.
                            if ((Future) purchasesClientImpl.e(new n(purchasesClientImpl, "inapp", purchasesListener), 30000L, new c.a.a.a.c0(purchasesListener), purchasesClientImpl.b()) != null) {
                                return;
                            }
                            purchasesError = purchasesClientImpl.d();
                        }
                        // Reached when not connected or when submission returned null; the null
                        // list guarantees nothing is unlocked.
                        purchasesListener.a(purchasesError, null);
                    }
                }
            };
            c.a.a.a.b_2 billingImpl = (c.a.a.a.b_2) client;
            c.a.a.a.e connectResult;
            // An existing connection is not rebound; stateListener receives t.j directly at the
            // end of this method.
            if (billingImpl.a()) {
                c.b.b.c.i.j.a_2.e("BillingClient", "Service connection is valid. No need to re-initialize.");
                connectResult = t.j;
            } else if (billingImpl.a == 1) {
                c.b.b.c.i.j.a_2.f("BillingClient", "Client is already in the process of connecting to billing service.");
                connectResult = t.c;
            } else if (billingImpl.a == 3) {
                c.b.b.c.i.j.a_2.f("BillingClient", "Client was already closed and can't be reused. Please create another instance.");
                connectResult = t.k;
            } else {
                // Marking the state as connecting before binding makes an overlapping call, such
                // as onResume right after onCreate, take the already-connecting branch and report
                // t.c.
                billingImpl.a = 1;
                w utils = billingImpl.d;
                v receiverHolder = utils.b;
                Context context = utils.a;
                IntentFilter filter = new IntentFilter("com.android.vending.billing.PURCHASES_UPDATED");
                // The PURCHASES_UPDATED receiver is registered only once; flag b stops later
                // setups from registering it again.
                if (!receiverHolder.b) {
                    context.registerReceiver(receiverHolder.c_4.b, filter);
                    receiverHolder.b = true;
                }

                c.b.b.c.i.j.a_2.e("BillingClient", "Starting in-app billing setup.");
                // r is passed to bindService as the connection and holds stateListener, so after a
                // successful bind the result arrives later through r instead of at the end of this
                // method.
                billingImpl.g = new r(billingImpl, stateListener);
                Intent billingIntent = new Intent("com.android.vending.billing.InAppBillingService.BIND");
                billingIntent.setPackage("com.android.vending");
                // Only services inside com.android.vending are resolved, and only the first match
                // is considered.
                List<ResolveInfo> resolveInfos = billingImpl.e.getPackageManager().queryIntentServices(billingIntent, 0);
                if (resolveInfos != null && !resolveInfos.isEmpty()) {
                    ServiceInfo serviceInfo = resolveInfos.get(0).serviceInfo;
                    if (serviceInfo != null) {
                        String packageName = serviceInfo.packageName;
                        String className = serviceInfo.name;
                        String message;
                        // Binding needs the resolved package to be com.android.vending and a
                        // non-null class name; otherwise the invalid store message is logged.
                        if ("com.android.vending".equals(packageName) && className != null) {
                            ComponentName cn = new ComponentName(packageName, className);
                            Intent service = new Intent(billingIntent);
                            service.setComponent(cn);
                            service.putExtra("playBillingLibraryVersion", billingImpl.b);
                            // A successful bind returns early, skipping the synchronous
                            // stateListener call below.
                            if (billingImpl.e.bindService(service, billingImpl.g, 1)) {
                                c.b.b.c.i.j.a_2.e("BillingClient", "Service was bonded successfully.");
                                return;
                            }

                            message = "Connection to Billing service is blocked.";
                        } else {
                            message = "The device doesn't have valid Play Store.";
                        }

                        c.b.b.c.i.j.a_2.f("BillingClient", message);
                    }
                }

                // No matching service, a wrong package or a refused bind all end here, resetting
                // the state to 0 and reporting t.b.
                billingImpl.a = 0;
                c.b.b.c.i.j.a_2.e("BillingClient", "Billing service unavailable on device.");
                connectResult = t.b;
            }
            // Reports every branch that did not bind, so the listener always gets exactly one
            // synchronous call in those cases.
            stateListener.a(connectResult);
        }
    }

    /**
     * Needs Play Services, then copies the default sign-in options, builds a sign-in client, picks
     * an intent from the client's implementation code and starts it for a result with request code
     * 9001, which any result handler must match.
     */
    public final void startSignIn() {
        if (!checkPlayServices()) {
            return;
        }
        GoogleSignInOptions defaultOptions = GoogleSignInOptions.A;
        new HashSet<>();
        new HashMap<>();
        b.b.k.m.e.r(defaultOptions);
        ArrayList scopes = defaultOptions.b_4;
        HashSet scopeSet = new HashSet<>(scopes);
        boolean serverAuthCodeRequested = defaultOptions.e_3;
        boolean forceCodeForRefreshToken = defaultOptions.f;
        boolean idTokenRequested = defaultOptions.d;
        String serverClientId = defaultOptions.g;
        Account account = defaultOptions.c;
        String hostedDomain = defaultOptions.h;
        Map<Integer, c.b.b.c.b.a.d.c.a_2> extensions = GoogleSignInOptions.F0(defaultOptions.i);
        String logSessionId = defaultOptions.j;
        // When both the y and x scopes are present, x is removed, so only y is kept.
        if (scopeSet.contains(GoogleSignInOptions.y) && scopeSet.contains(GoogleSignInOptions.x)) {
            scopeSet.remove(GoogleSignInOptions.x);
        }
        // An id token request adds scope w when no account is set or when any scope is already
        // present.
        if (idTokenRequested && (account == null || !scopeSet.isEmpty())) {
            scopeSet.add(GoogleSignInOptions.w);
        }
        ArrayList scopeList = new ArrayList<>(scopeSet);
        GoogleSignInOptions signInOptions = new GoogleSignInOptions(3, scopeList, account, idTokenRequested,
                serverAuthCodeRequested, forceCodeForRefreshToken, serverClientId, hostedDomain, extensions, logSessionId);
        b.b.k.m.e.r(signInOptions);
        c.b.b.c.b.a.d.a_2 signInClient = new c.b.b.c.b.a.d.a_2(this, signInOptions);
        Context context = signInClient.a;
        // A code of 0 stops with a NullPointerException from throw null.
        int implementation = signInClient.e();
        if (implementation == 0) {
            throw null;
        }
        Intent signInIntent;
        // The switch uses e() minus 1. Example: e() returning 4 gives case 3 and a plain sign-in
        // intent; 3 gives the fallback intent with the APPAUTH action; every other value gets the
        // NO_IMPL action.
        switch (implementation - 1) {
            case 2:
                GoogleSignInOptions fallbackOptions = (GoogleSignInOptions) signInClient.d;
                o.a.a("getFallbackSignInIntent()");
                signInIntent = o.a(context, fallbackOptions);
                signInIntent.setAction("com.google.android.gms.auth.APPAUTH_SIGN_IN");
                break;
            case 3:
                signInIntent = o.a(context, (GoogleSignInOptions) signInClient.d);
                break;
            default:
                GoogleSignInOptions noImplOptions = (GoogleSignInOptions) signInClient.d;
                o.a.a("getNoImplementationSignInIntent()");
                signInIntent = o.a(context, noImplOptions);
                signInIntent.setAction("com.google.android.gms.auth.NO_IMPL");
        }

        startActivityForResult(signInIntent, 9001);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Everything in onCreate runs in this try, so any Throwable, checked or not, is rethrown
        // unchanged through sneakyThrow.
        try {
            super.onCreate(savedInstanceState);
            // requestWindowFeature has to run before setContentView, which is called further down.
            this.requestWindowFeature(Window.FEATURE_NO_TITLE);
            this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
            ActionBar actionBar = this.getActionBar();
            if (actionBar != null) {
                actionBar.hide();
            }

            this.displayMetrics = new DisplayMetrics();
            android.view.Display display = this.getWindowManager().getDefaultDisplay();
            display.getRealMetrics(this.displayMetrics);
            this.titleTypeface = Typeface.createFromAsset(this.getResources().getAssets(), "americantypewriterbold.ttf");
            this.bodyTypeface = Typeface.createFromAsset(TApplication.instance.getResources().getAssets(), "ClearSans-Bold.ttf");
            // Both volumes fall back to 0.4 when no value has been saved.
            this.musicVolume = SpHelper.getFloat("sp_music_volume", 0.4F);
            this.soundVolume = SpHelper.getFloat("sp_sound_volume", 0.4F);
            this.bgmPlayer = new MediaPlayer();
            this.bgmPlayer.setVolume(this.musicVolume, this.musicVolume);

            // A failure while loading the music only prints its stack trace; setup of the rest of
            // the activity continues.
            try {
                AssetFileDescriptor fd = this.getAssets().openFd("back_cat_fishing_bgm_10.aac");
                this.bgmPlayer.setDataSource(fd.getFileDescriptor(), fd.getStartOffset(), fd.getLength());
                this.bgmPlayer.prepare();
                // The descriptor is closed once prepare has read the data source.
                fd.close();
                this.bgmPlayer.setOnCompletionListener(new MusicLooper(this));
            } catch (Exception exception) {
                exception.printStackTrace();
            }

            // The same attributes apply to every sound effect played through soundPool.
            AudioAttributes attributes = (new AudioAttributes.Builder()).setLegacyStreamType(3).build();
            this.soundPool = (new android.media.SoundPool.Builder()).setMaxStreams(7).setAudioAttributes(attributes).build();

            // Each asset is opened, loaded and closed in turn; an exception stops the sequence, so
            // the ids of later assets stay 0.
            try {
                AssetFileDescriptor fd = this.getAssets().openFd("move_cell_n1_05.aac");
                this.moveSoundId = this.soundPool.load(fd.getFileDescriptor(), fd.getStartOffset(), fd.getLength(), 1);
                fd.close();
                fd = this.getAssets().openFd("merge_n1_01.aac");
                this.mergeSoundId = this.soundPool.load(fd.getFileDescriptor(), fd.getStartOffset(), fd.getLength(), 2);
                fd.close();
                fd = this.getAssets().openFd("merge_max_04.mp3");
                this.mergeMaxSoundId = this.soundPool.load(fd.getFileDescriptor(), fd.getStartOffset(), fd.getLength(), 2);
                fd.close();
                fd = this.getAssets().openFd("click_02.aac");
                this.clickSoundId = this.soundPool.load(fd.getFileDescriptor(), fd.getStartOffset(), fd.getLength(), 3);
                fd.close();
                fd = this.getAssets().openFd("you_get_02.aac");
                this.getSoundId = this.soundPool.load(fd.getFileDescriptor(), fd.getStartOffset(), fd.getLength(), 4);
                fd.close();
                fd = this.getAssets().openFd("you_win_s1_03.aac");
                this.winSoundId = this.soundPool.load(fd.getFileDescriptor(), fd.getStartOffset(), fd.getLength(), 5);
                fd.close();
            } catch (Exception exception) {
                exception.printStackTrace();
            }

            this.adManager = new AdManager(this);
            // This replaces the typeface loaded above, so titleTypeface ends up loaded from
            // ClearSans-Bold.ttf, the same file used for bodyTypeface.
            this.titleTypeface = Typeface.createFromAsset(this.getResources().getAssets(), "ClearSans-Bold.ttf");
            this.rootLayout = new FrameLayout(this);
            this.fragmentContainer = new FrameLayout(this);
            // The fragment transaction below finds the container by id, so it needs an id that is
            // unique in this view tree.
            this.fragmentContainer.setId(View.generateViewId());
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
            this.fragmentContainer.setLayoutParams(params);
            // The container is added before the banner, which keeps the banner above the
            // fragments.
            this.rootLayout.addView(this.fragmentContainer);
            this.setContentView(this.rootLayout);
            this.menuFragment = new MenuFragment();
            this.gameFragment = new GameFragment();
            this.fragmentManager = this.getFragmentManager();
            if (this.fragmentManager == null) {
                throw null;
            }
            // Both fragments are added to the same container and the game one is hidden, so the
            // menu shows first and the screens are switched by showing and hiding attached
            // fragments.
            FragmentTransaction ft = this.fragmentManager.beginTransaction();
            ft.add(this.fragmentContainer.getId(), this.menuFragment, null);
            ft.add(this.fragmentContainer.getId(), this.gameFragment, null);
            ft.hide(this.gameFragment);
            ft.commit();
            if (this.adManager != null) {
                // The banner takes the full width, a height of 90 dp and sits at the bottom over
                // the fragments.
                FrameLayout.LayoutParams bannerParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, Utils.dpToPxInt(90.0F));
                bannerParams.gravity = Gravity.BOTTOM;
                this.adManager.bannerView90.setLayoutParams(bannerParams);
                this.rootLayout.addView(this.adManager.bannerView90);
            }

            PurchaseListener purchaseListener = new PurchaseListener(this);
            // The client has to exist before initBilling, which does nothing when billingClient is
            // null.
            this.billingClient = new c.a.a.a.b_2(null, true, this, purchaseListener);
            this.initBilling();
            Bundle eventParams;
            // is_first_play defaults to true, so only the first launch sets it false, seeds the
            // exchange and delete counts with 10 each and logs the new-user event.
            if (SpHelper.getBoolean("is_first_play", true)) {
                SpHelper.putBoolean("is_first_play", false);
                SpHelper.putInt("sp_exchange_count", 10);
                TApplication application = TApplication.instance;
                SpHelper.putInt("sp_delete_count", 10);
                eventParams = new Bundle();
                eventParams.putString("BCF_F_I_Time", Utils.eventTime());
                // The event name joins the SDK level and the date. Example: SDK 30 gives
                // BCF_N_U_30_ followed by Utils.eventDate().
                FirebaseAnalytics.getInstance(TApplication.instance).logEvent("BCF_N_U_" + Build.VERSION.SDK_INT + "_" + Utils.eventDate(), eventParams);
            } else {
                eventParams = new Bundle();
                eventParams.putString("BCF_Play_Time", Utils.eventTime());
                FirebaseAnalytics.getInstance(TApplication.instance).logEvent("BCF_U_A_" + Build.VERSION.SDK_INT + "_" + Utils.eventDate(), eventParams);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void onResume() {
        // Music resumes on every resume because onPause pauses it.
        if (this.bgmPlayer != null) {
            this.bgmPlayer.start();
        }

        // Billing runs again on every resume, so owned purchases are scanned again; when already
        // connected the queries run at once.
        this.initBilling();
        // Silent sign-in is attempted only when Play Services is available; otherwise
        // checkPlayServices has already shown a toast.
        if (this.checkPlayServices()) {
            // The options are rebuilt from the defaults exactly as in startSignIn.
            GoogleSignInOptions defaultOptions = GoogleSignInOptions.A;
            new HashSet<>();
            new HashMap<>();
            b.b.k.m.e.r(defaultOptions);
            ArrayList scopes = defaultOptions.b_4;
            HashSet scopeSet = new HashSet<>(scopes);
            boolean serverAuthCodeRequested = defaultOptions.e_3;
            boolean forceCodeForRefreshToken = defaultOptions.f;
            boolean idTokenRequested = defaultOptions.d;
            String serverClientId = defaultOptions.g;
            Account account = defaultOptions.c;
            String hostedDomain = defaultOptions.h;
            Map<Integer, c.b.b.c.b.a.d.c.a_2> extensions = GoogleSignInOptions.F0(defaultOptions.i);
            String logSessionId = defaultOptions.j;
            if (scopeSet.contains(GoogleSignInOptions.y) && scopeSet.contains(GoogleSignInOptions.x)) {
                scopeSet.remove(GoogleSignInOptions.x);
            }
            if (idTokenRequested && (account == null || !scopeSet.isEmpty())) {
                scopeSet.add(GoogleSignInOptions.w);
            }
            ArrayList scopeList = new ArrayList<>(scopeSet);
            GoogleSignInOptions signInOptions = new GoogleSignInOptions(3, scopeList, account, idTokenRequested,
                    serverAuthCodeRequested, forceCodeForRefreshToken, serverClientId, hostedDomain, extensions, logSessionId);
            b.b.k.m.e.r(signInOptions);
            c.b.b.c.b.a.d.a_2 client = new c.b.b.c.b.a.d.a_2(this, signInOptions);
            d_2 apiClient = client.h;
            Context context = client.a;
            GoogleSignInOptions options = (GoogleSignInOptions) client.d;
            int implementation = client.e();
            int expiredFlag = 1;
            // An implementation code of 3 selects an immediate failure result below instead of a
            // sign-in attempt.
            int noImplementation = implementation == 3 ? 1 : 0;
            o.a.a("silentSignIn()");
            o.a.a("getEligibleSavedSignInResult()");
            b.b.k.m.e.r(options);
            // The saved options are read under the storage object's lock.
            p storage = p.a(context);
            GoogleSignInOptions savedOptions;
            synchronized (storage) {
                savedOptions = storage.c_4;
            }
            // A saved account is reused only if it matches the requested options and has not expired.
            c.b.b.c.b.a.d.b_2 savedResult;
            if (savedOptions != null) {
                Account savedAccount = savedOptions.c;
                Account requestedAccount = options.c;
                // A match needs the same account, with two nulls counting as equal, no server auth
                // code requested, and, when an id token is requested, saved options that also
                // request one with a g value that e.W accepts.
                if ((savedAccount == null ? requestedAccount == null : savedAccount.equals(requestedAccount)) && !options.e_3
                        && (!options.d || savedOptions.d && b.b.k.m.e.W(options.g, savedOptions.g))) {
                    ArrayList savedScopes = savedOptions.D0();
                    AbstractCollection savedScopeSet = new HashSet<>(savedScopes);
                    ArrayList requestedScopes = options.D0();
                    // The saved scopes must include every requested scope; extra saved scopes are
                    // allowed.
                    if (savedScopeSet.containsAll(new HashSet<>(requestedScopes))) {
                        p accountStorage = p.a(context);
                        GoogleSignInAccount signInAccount;
                        synchronized (accountStorage) {
                            signInAccount = accountStorage.b;
                        }
                        // The account counts as expired once the current time in seconds reaches h
                        // minus 300. Example: h = 10000 keeps it at 9699 and drops it at 9700.
                        if (signInAccount != null && (System.currentTimeMillis() / 1000L < signInAccount.h - 300L ? 0 : expiredFlag) == 0) {
                            Status successStatus = Status.f;
                            savedResult = new c.b.b.c.b.a.d.b_2(signInAccount, successStatus);
                        } else {
                            savedResult = null;
                        }
                    } else {
                        savedResult = null;
                    }
                } else {
                    savedResult = null;
                }
            } else {
                savedResult = null;
            }

            f pendingResult;
            // The pending result is built one of three ways: an eligible saved account gives an
            // already-completed result, code 3 gives a completed result with Status(4), and
            // anything else starts a silent sign-in call through apiClient.
            if (savedResult != null) {
                o.a.a("Eligible saved sign in result found");
                b.b.k.m.e.q(savedResult, "Result must not be null");
                BasePendingResult result = new g<>(apiClient);
                result.a(savedResult);
                pendingResult = new c.b.b.c.d.m.o.n<>(result);
            } else if (noImplementation != 0) {
                Status status = new Status(4, null);
                c.b.b.c.b.a.d.b_2 failedResult = new c.b.b.c.b.a.d.b_2(null, status);
                b.b.k.m.e.q(failedResult, "Result must not be null");
                BasePendingResult result = new g<>(apiClient);
                result.a(failedResult);
                pendingResult = new c.b.b.c.d.m.o.n<>(result);
            } else {
                o.a.a("trySilentSignIn()");
                c.b.b.c.d.m.o.d_2 silentSignInCall = apiClient.f(new c.b.b.c.b.a.d.c.i(apiClient, context, options));
                pendingResult = new c.b.b.c.d.m.o.n<>(silentSignInCall);
            }

            h resultMapper = c.b.b.c.b.a.d.a_2.k;
            c.b.b.c.d.o.n.b_2 resultConverter = c.b.b.c.d.o.n.a;
            c.b.b.c.l.j taskSource = new c.b.b.c.l.j<>();
            // h0 passes the pending result's outcome into taskSource through the mapper and
            // converter, so the listener below sees it as a task result.
            pendingResult.b(new h0(pendingResult, taskSource, resultMapper, resultConverter));
            e0 task = taskSource.a;
            SignInCompleteListener signInListener = new SignInCompleteListener(this);
            // A null task stops here with a NullPointerException.
            if (task == null) {
                throw null;
            }

            Executor executor = k.a;
            f0.a(executor);
            // The listener is wrapped with the executor from k.a and registered on the task.
            c.b.b.c.l.t completeListener = new c.b.b.c.l.t<>(executor, signInListener);
            task.b_4.b(completeListener);
            // Ties the listener to this activity so it is dropped when the activity stops.
            c.b.b.c.d.m.o.i lifecycleFragment = LifecycleCallback.c(new c.b.b.c.d.m.o.h(this));
            // An existing stop callback registered under TaskOnStopCallback is reused; a new one
            // is made only when none is found.
            e0.a_2 stopCallback = lifecycleFragment.e("TaskOnStopCallback", e0.a_2.class);
            if (stopCallback == null) {
                stopCallback = new e0.a_2(lifecycleFragment);
            }
            synchronized (stopCallback.b) {
                // Only a weak reference is kept, so this list does not keep the listener alive.
                stopCallback.b.add(new WeakReference(completeListener));
            }

            task.o();
        }

        // The base onResume runs last, after music, billing and sign-in have been started.
        super.onResume();
    }

    public static String tag() {
        return "MenuActivity";
    }

    /**
     * Plays once at normal rate with priority 1 at soundVolume on both channels.
     */
    public void playClickSound() {
        this.soundPool.play(this.clickSoundId, this.soundVolume, this.soundVolume, 1, 0, (float) 1);
    }

    /**
     * Same as playClickSound but with priority 2 and the move sound.
     */
    public void playMoveSound() {
        this.soundPool.play(this.moveSoundId, this.soundVolume, this.soundVolume, 2, 0, (float) 1);
    }

    @Override
    public void onDestroy() {
        // Both audio objects are released before the base call, and System.exit then ends the
        // process, so nothing runs after this method.
        if (this.bgmPlayer != null) {
            this.bgmPlayer.release();
        }

        if (this.soundPool != null) {
            this.soundPool.release();
        }

        super.onDestroy();
        System.exit(0);
    }

    @Override
    public void onPause() {
        // Pausing keeps the playback position, so the start call in onResume continues from there.
        if (this.bgmPlayer != null) {
            this.bgmPlayer.pause();
        }

        super.onPause();
    }

    /**
     * Wraps one product's details in flow params, checks them against the client's capabilities,
     * requests a buy bundle with a 5000 ms limit and starts ProxyBillingActivity with its pending
     * intent. A null client or null details does nothing; every other failure is reported through
     * billingImpl.c rather than thrown.
     */
    public void launchPurchaseFlow(Activity activity, l skuDetails) {
        if (this.billingClient != null && skuDetails != null) {
            // The list holds exactly the one non-null entry, so the checks that only apply to more
            // than one entry are skipped.
            ArrayList<l> skuDetailsList = new ArrayList<>();
            skuDetailsList.add(skuDetails);
            if (skuDetailsList.isEmpty()) {
                throw new IllegalArgumentException("SkuDetails must be provided.");
            }

            int size = skuDetailsList.size();
            for (int index = 0; index < size; ++index) {
                if ((l) skuDetailsList.get(index) == null) {
                    throw new IllegalArgumentException("SKU cannot be null.");
                }
            }

            if (skuDetailsList.size() > 1) {
                l firstSku = skuDetailsList.get(0);
                String firstType = firstSku.d();
                int typeCount = skuDetailsList.size();
                for (int index = 0; index < typeCount; ++index) {
                    l other = skuDetailsList.get(index);
                    // Entries of type play_pass_subs are exempt from the same-type and
                    // same-package checks.
                    if (!firstType.equals("play_pass_subs") && !other.d().equals("play_pass_subs") && !firstType.equals(other.d())) {
                        throw new IllegalArgumentException("SKUs should have the same type.");
                    }
                }

                String firstPackage = firstSku.e();
                int packageCount = skuDetailsList.size();
                for (int index = 0; index < packageCount; ++index) {
                    l other = skuDetailsList.get(index);
                    if (!firstType.equals("play_pass_subs") && !other.d().equals("play_pass_subs") && !firstPackage.equals(other.e())) {
                        throw new IllegalArgumentException("All SKUs must have the same package name.");
                    }
                }
            }

            c.a.a.a.d_2 flowParams = new c.a.a.a.d_2();
            // Flag a records whether the first entry's e() is non-empty; it is the only extra
            // parameter set here and drives the capability check below.
            flowParams.a = !skuDetailsList.get(0).e().isEmpty();
            flowParams.b = null;
            flowParams.d = null;
            flowParams.c = null;
            flowParams.e = 0;
            flowParams.f = skuDetailsList;
            flowParams.g = false;
            c.a.a.a.b_2 billingImpl = (c.a.a.a.b_2) this.billingClient;
            c.a.a.a.e result;
            // break reportResult reports the result chosen so far, break disconnected falls
            // through to t.k, and success returns without reporting anything.
            reportResult: {
                disconnected: {
                    if (billingImpl.a()) {
                        ArrayList skus = new ArrayList<>();
                        skus.addAll(flowParams.f);
                        l firstSku = (l) skus.get(0);
                        String skuType = firstSku.d();
                        // A subs item needs capability h; otherwise t.m is reported.
                        if (skuType.equals("subs") && !billingImpl.h) {
                            c.b.b.c.i.j.a_2.f("BillingClient", "Current client doesn't support subscriptions.");
                            result = t.m;
                            break reportResult;
                        }
                        // When any extra parameter is set and k is false, t.f is reported.
                        // Example: a non-empty e() sets a, so a client without k rejects the
                        // purchase.
                        if ((!flowParams.g && flowParams.b == null && flowParams.d == null && flowParams.e == 0 && !flowParams.a ? 0 : 1) != 0 && !billingImpl.k) {
                            c.b.b.c.i.j.a_2.f("BillingClient", "Current client doesn't support extra params for buy intent.");
                            result = t.f;
                            break reportResult;
                        }
                        // More than one item needs capability p, reported as t.n otherwise.
                        if (skus.size() > 1 && !billingImpl.p) {
                            c.b.b.c.i.j.a_2.f("BillingClient", "Current client doesn't support multi-item purchases.");
                            result = t.n;
                            break reportResult;
                        }

                        // Builds a comma-separated list from each item's string form for logging.
                        // Example: two items give "first, second".
                        String skuNames = "";
                        for (int index = 0; index < skus.size(); index++) {
                            String prefix = String.valueOf(skuNames);
                            String skuText = String.valueOf(skus.get(index));
                            int prefixLength = prefix.length();
                            int skuLength = skuText.length();
                            skuNames = new StringBuilder(prefixLength + skuLength).append(prefix).append(skuText).toString();
                            if (index < skus.size() - 1) {
                                skuNames = String.valueOf(skuNames).concat(", ");
                            }
                        }
                        int namesLength = String.valueOf(skuNames).length();
                        int typeLength = skuType.length();
                        // The 41 in the capacity is the combined length of the two fixed pieces of
                        // text, 28 plus 13.
                        c.b.b.c.i.j.a_2.e("BillingClient",
                                new StringBuilder(namesLength + 41 + typeLength).append("Constructing buy intent for ")
                                        .append(skuNames).append(", item type: ").append(skuType).toString());

                        Handler handler;
                        Callable callable;
                        // With capability k the bundle-based f0 request is used; otherwise y
                        // receives only the first item and its type.
                        if (billingImpl.k) {
                            boolean supportsApi9 = billingImpl.l;
                            boolean pendingPurchasesEnabled = billingImpl.q;
                            String libraryVersion = billingImpl.b;
                            Bundle extraParams = new Bundle();
                            extraParams.putString("playBillingLibraryVersion", libraryVersion);
                            // Each optional value is put into the bundle only when it is set, so
                            // the bundle never carries empty keys.
                            int prorationMode = flowParams.e;
                            if (prorationMode != 0) {
                                extraParams.putInt("prorationMode", prorationMode);
                            }

                            if (!TextUtils.isEmpty(flowParams.b)) {
                                extraParams.putString("accountId", flowParams.b);
                            }

                            if (!TextUtils.isEmpty(flowParams.d)) {
                                extraParams.putString("obfuscatedProfileId", flowParams.d);
                            }

                            if (flowParams.g) {
                                extraParams.putBoolean("vr", true);
                            }

                            if (!TextUtils.isEmpty(null)) {
                                extraParams.putStringArrayList("skusToReplace",
                                        new ArrayList<>(Arrays.asList(new String[]{null})));
                            }

                            if (!TextUtils.isEmpty(flowParams.c)) {
                                extraParams.putString("oldSkuPurchaseToken", flowParams.c);
                            }

                            if (!TextUtils.isEmpty(null)) {
                                extraParams.putString("oldSkuPurchaseId", null);
                            }

                            if (!TextUtils.isEmpty(null)) {
                                extraParams.putString("paymentsPurchaseParams", null);
                            }

                            // Pending purchases are enabled only when both l and q are true.
                            if (supportsApi9 && pendingPurchasesEnabled) {
                                extraParams.putBoolean("enablePendingPurchases", true);
                            }

                            ArrayList<String> skuDetailsTokens = new ArrayList<>();
                            ArrayList<String> offerIdTokens = new ArrayList<>();
                            ArrayList<String> offerIds = new ArrayList<>();
                            ArrayList<Integer> offerTypes = new ArrayList<>();
                            ArrayList<String> serializedDocids = new ArrayList<>();
                            int skuCount = skus.size();
                            boolean hasOfferIdToken = false;
                            boolean hasOfferId = false;
                            int hasOfferType = 0;
                            boolean hasSerializedDocid = false;
                            // The per-item lists stay aligned by index, even with empty values,
                            // while the flags record whether any item had a non-empty value so
                            // each list is sent only when useful.
                            for (int itemIndex = 0; itemIndex < skuCount; itemIndex++) {
                                l item = (l) skus.get(itemIndex);
                                if (!item.b.optString("skuDetailsToken").isEmpty()) {
                                    skuDetailsTokens.add(item.b.optString("skuDetailsToken"));
                                }

                                String originalJson = item.a;
                                String offerIdToken = "";
                                try {
                                    // The offer token comes from parsing item.a again; a parse
                                    // error leaves the empty string.
                                    offerIdToken = new JSONObject(originalJson).optString("offer_id_token");
                                } catch (JSONException ignored) {
                                }

                                String offerId = item.b.optString("offer_id");
                                int offerType = item.b.optInt("offer_type");
                                String serializedDocid = item.b.optString("serializedDocid");
                                offerIdTokens.add(offerIdToken);
                                hasOfferIdToken |= !TextUtils.isEmpty(offerIdToken);
                                offerIds.add(offerId);
                                hasOfferId |= !TextUtils.isEmpty(offerId);
                                offerTypes.add(Integer.valueOf(offerType));
                                hasOfferType |= offerType != 0 ? 1 : 0;
                                hasSerializedDocid |= !TextUtils.isEmpty(serializedDocid);
                                serializedDocids.add(serializedDocid);
                            }

                            if (!skuDetailsTokens.isEmpty()) {
                                extraParams.putStringArrayList("skuDetailsTokens", skuDetailsTokens);
                            }

                            // Offer tokens need capability n; without it t.g is reported and no
                            // request is made.
                            if (hasOfferIdToken) {
                                if (!billingImpl.n) {
                                    result = t.g;
                                    break reportResult;
                                }

                                extraParams.putStringArrayList("SKU_OFFER_ID_TOKEN_LIST", offerIdTokens);
                            }

                            if (hasOfferId) {
                                extraParams.putStringArrayList("SKU_OFFER_ID_LIST", offerIds);
                            }

                            if (hasOfferType != 0) {
                                extraParams.putIntegerArrayList("SKU_OFFER_TYPE_LIST", offerTypes);
                            }

                            if (hasSerializedDocid) {
                                extraParams.putStringArrayList("SKU_SERIALIZED_DOCID_LIST", serializedDocids);
                            }

                            int hasPackageName;
                            // A non-empty package name is sent and allows the version-15 request
                            // below.
                            if (!TextUtils.isEmpty(firstSku.e())) {
                                extraParams.putString("skuPackageName", firstSku.e());
                                hasPackageName = 1;
                            } else {
                                hasPackageName = 0;
                            }

                            if (!TextUtils.isEmpty(null)) {
                                extraParams.putString("accountName", null);
                            }

                            // The first item is passed separately as firstSku, so only items from
                            // index 1 onward go into the additional lists.
                            if (skus.size() > 1) {
                                ArrayList<String> additionalSkus = new ArrayList<>(skus.size() - 1);
                                ArrayList<String> additionalSkuTypes = new ArrayList<>(skus.size() - 1);
                                for (int extraIndex = 1; extraIndex < skus.size(); extraIndex++) {
                                    additionalSkus.add(((l) skus.get(extraIndex)).c());
                                    additionalSkuTypes.add(((l) skus.get(extraIndex)).d());
                                }
                                extraParams.putStringArrayList("additionalSkus", additionalSkus);
                                extraParams.putStringArrayList("additionalSkuTypes", additionalSkuTypes);
                            }

                            // A proxy package is taken from the calling activity's intent; when it
                            // is not installed the version is recorded as package not found.
                            if (!TextUtils.isEmpty(activity.getIntent().getStringExtra("PROXY_PACKAGE"))) {
                                String proxyPackage = activity.getIntent().getStringExtra("PROXY_PACKAGE");
                                extraParams.putString("proxyPackage", proxyPackage);

                                try {
                                    extraParams.putString("proxyPackageVersion",
                                            billingImpl.e.getPackageManager().getPackageInfo(proxyPackage, 0).versionName);
                                } catch (PackageManager.NameNotFoundException exception) {
                                    extraParams.putString("proxyPackageVersion", "package not found");
                                }
                            }

                            // The request version is chosen in order. Example: o and a package
                            // name give 15; otherwise l gives 9; otherwise g picks 7 over 6.
                            int apiVersion;
                            if (billingImpl.o && hasPackageName != 0) {
                                apiVersion = 15;
                            } else if (billingImpl.l) {
                                apiVersion = 9;
                            } else {
                                apiVersion = flowParams.g ? 7 : 6;
                            }

                            c.a.a.a.f0 buyIntentCallable = new c.a.a.a.f0(billingImpl, apiVersion, firstSku, skuType, flowParams, extraParams);
                            handler = billingImpl.c_4;
                            callable = buyIntentCallable;
                        } else {
                            y legacyBuyIntentCallable = new y(billingImpl, firstSku, skuType);
                            handler = billingImpl.c_4;
                            callable = legacyBuyIntentCallable;
                        }

                        // The request runs on handler c_4 with no timeout fallback, and the
                        // calling thread waits up to 5000 ms for the bundle.
                        Future future = billingImpl.e(callable, 5000L, null, handler);

                        try {
                            Bundle response = (Bundle) future.get(5000L, TimeUnit.MILLISECONDS);
                            // A non-zero response code is reported as a result holding that code
                            // and the debug message, and no purchase screen opens.
                            int responseCode = c.b.b.c.i.j.a_2.a(response, "BillingClient");
                            String debugMessage = c.b.b.c.i.j.a_2.d(response, "BillingClient");
                            if (responseCode != 0) {
                                c.b.b.c.i.j.a_2.f("BillingClient",
                                        new StringBuilder(52).append("Unable to buy item, Error response code: ")
                                                .append(responseCode).toString());
                                c.a.a.a.e errorResult = new c.a.a.a.e();
                                errorResult.a = responseCode;
                                errorResult.b = debugMessage;
                                billingImpl.c(errorResult);
                                return;
                            }

                            // The pending intent from the BUY_INTENT key is passed on to
                            // ProxyBillingActivity, started from the supplied activity.
                            Intent intent = new Intent(activity, ProxyBillingActivity.class);
                            intent.putExtra("BUY_INTENT", (PendingIntent) response.getParcelable("BUY_INTENT"));
                            activity.startActivity(intent);
                        } catch (TimeoutException | CancellationException exception) {
                            int namesLengthForLog = String.valueOf(skuNames).length();
                            c.b.b.c.i.j.a_2.f("BillingClient",
                                    new StringBuilder(namesLengthForLog + 68)
                                            .append("Time out while launching billing flow: ; for sku: ").append(skuNames)
                                            .append("; try to reconnect").toString());
                            result = t.l;
                            break reportResult;
                        } catch (Exception exception) {
                            int namesLengthForLog = String.valueOf(skuNames).length();
                            c.b.b.c.i.j.a_2.f("BillingClient",
                                    new StringBuilder(namesLengthForLog + 69)
                                            .append("Exception while launching billing flow: ; for sku: ").append(skuNames)
                                            .append("; try to reconnect").toString());
                            break disconnected;
                        }

                        c.a.a.a.e okResult = t.j;
                        return;
                    }
                }

                // Reached when the client is not connected or the request threw an exception other
                // than timeout or cancellation.
                result = t.k;
            }

            // Every rejection and failure above is reported through this single call.
            billingImpl.c(result);
        }
    }

    public boolean checkPlayServices() {
        // Any status other than 0 shows a short toast and returns false; callers skip sign-in in
        // that case.
        int status = c.b.b.c.d.e.d.b(TApplication.instance);
        if (status != 0) {
            Toast.makeText(TApplication.instance, "Google Play Services is Unavailable!", Toast.LENGTH_SHORT).show();
            return false;
        } else {
            return true;
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            // The same system UI flags are set again each time the window regains focus.
            this.getWindow().getDecorView().setSystemUiVisibility(5894);
        }

    }

    @Override
    public void onBackPressed() {
        // With the menu hidden the home screen is brought up and the activity stays alive; with
        // the menu showing the activity finishes, which leads to onDestroy and the process exit.
        if (this.menuFragment.isHidden()) {
            Intent homeIntent = new Intent("android.intent.action.MAIN");
            homeIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            homeIntent.addCategory("android.intent.category.HOME");
            this.startActivity(homeIntent);
        } else {
            this.finish();
        }

    }

    // Rethrows any throwable unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked and erased, so it cannot fail and the original throwable is
        // thrown; the declared return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
