// Stand-in for the ad SDK's (com.hn.union) splash manager, which can't be had here: no ad is
// fetched; the splash runs a short countdown, then starts the entry class and finishes.
package com.hn.union.ad.sdk.api;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.hn.union.ad.sdk.platform.IHNAdListener;

public class HNSplashMgr {
    private static final String TAG = "HNSplashMgr";
    private static final long COUNTDOWN_MS = 3000;
    private static final HNSplashMgr INSTANCE = new HNSplashMgr();
    Activity mActivity;
    private IHNAdListener mListener;
    private String mEntryClsNm;

    public static HNSplashMgr getInstance() {
        return INSTANCE;
    }

    public void createSplash(IHNAdListener listener) {
        mListener = listener;
    }

    public void setSplashEntryClsNm(String clsNm) {
        mEntryClsNm = clsNm;
    }

    public void showSplash(String adId) {
        final Activity activity = mActivity;
        final IHNAdListener listener = mListener;
        final String entry = mEntryClsNm;
        Log.i(TAG, "showSplash " + adId);
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(listener::onAdShow);
        handler.postDelayed(() -> {
            listener.onAdDismissed();
            activity.startActivity(new Intent().setClassName(activity, entry));
            activity.finish();
        }, COUNTDOWN_MS);
    }
}
