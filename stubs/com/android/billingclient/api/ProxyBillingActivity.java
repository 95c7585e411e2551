// Stand-in for Play Billing's ProxyBillingActivity: the screen that would show the store's buy intent.
package com.android.billingclient.api;

import android.app.Activity;
import android.os.Bundle;

/**
 * The store's buy intent ("BUY_INTENT") is what this screen would show; with no store on the
 * device no buy intent is ever obtained, so when opened it simply closes.
 */
public class ProxyBillingActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
