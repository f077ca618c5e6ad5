/*
 * On creation, this splash-screen activity registers a listener that only logs with the HN splash
 * manager, names MainActivity as the entry class, and then shows the splash ad for a fixed
 * placement.
 */
package com.galrarex.main;

import android.os.Bundle;
import android.util.Log;

import com.hn.union.ad.sdk.api.HNSplashActivity;
import com.hn.union.ad.sdk.api.HNSplashMgr;
import com.hn.union.ad.sdk.platform.HNAdError;
import com.hn.union.ad.sdk.platform.IHNAdListener;

public class GameSplashActivity extends HNSplashActivity {
    private static final String TAG = GameSplashActivity.class.getSimpleName();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The listener only logs, so no splash event here changes this activity's flow.
        HNSplashMgr.getInstance().createSplash(new IHNAdListener() {
            @Override
            public void onAdShow() {
                Log.i(TAG, "splash onAdShow");
            }

            @Override
            public void onAdFailed(HNAdError errorCode) {
                Log.i(TAG, "splash onAdFailed: " + errorCode.toString());
            }

            @Override
            public void onAdReady() {
                Log.i(TAG, "splash onAdReady");
            }

            @Override
            public void onAdClick() {
                Log.i(TAG, "splash onAdClick");
            }

            @Override
            public void onAdDismissed() {
                Log.i(TAG, "splash onAdDismissed");
            }

            @Override
            public void onAdReward() {
                Log.i(TAG, "splash onAdReward");
            }
        });
        // Set before showSplash runs, so both the listener and the entry class name are in place
        // when the splash ad is requested.
        HNSplashMgr.getInstance().setSplashEntryClsNm(MainActivity.class.getName());
        showSplash();
    }

    private void showSplash(){
        HNSplashMgr.getInstance().showSplash("1000004189");
    }

}
