// Stand-in for the ad SDK's (com.hn.union) ad object, which can't be had here: no ad network is
// asked. A shown ad is a plain placeholder view on the ad's activity; tapping it closes the ad.
// Every callback is posted to the main looper, never made inside the call that caused it.
package com.hn.union.ad.sdk.api;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.hn.union.ad.sdk.platform.HNAdError;
import com.hn.union.ad.sdk.platform.IHNAdListener;

public class HNAd {
    private static final String TAG = "HNAd";
    private final Activity mActivity;
    private final IHNAdListener mListener;
    private final HNAdType mType;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private boolean mReady;
    private TextView mView;

    public HNAd(Activity activity, IHNAdListener listener, HNAdType type) {
        mActivity = activity;
        mListener = listener;
        mType = type;
    }

    public void loadAd(String adId) {
        if (!checkId(adId)) return;
        mHandler.post(this::ready);
    }

    public boolean isReady() {
        return mReady;
    }

    public void showAd(final String adId) {
        if (!checkId(adId)) return;
        mHandler.post(() -> {
            if (!mReady) ready();
            place(adId);
            mListener.onAdShow();
            if (mType == HNAdType.REWARDVIDEO) mListener.onAdReward();
        });
    }

    public void setVisibility(boolean visible) {
        if (mView != null) mView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void onDestroy() {
        remove();
        mReady = false;
    }

    private boolean checkId(String adId) {
        if (adId != null && !adId.isEmpty()) return true;
        final HNAdError error = new HNAdError(mType + ": empty ad id");
        mHandler.post(() -> mListener.onAdFailed(error));
        return false;
    }

    private void ready() {
        mReady = true;
        mListener.onAdReady();
    }

    private void place(String adId) {
        remove();
        boolean fullScreen = mType != HNAdType.BANNER && mType != HNAdType.FEED;
        if (fullScreen) mReady = false;
        mView = new TextView(mActivity);
        mView.setText(mType + " " + adId);
        mView.setTextColor(Color.WHITE);
        mView.setTextSize(20);
        mView.setGravity(Gravity.CENTER);
        mView.setBackgroundColor(mType.color);
        mView.setOnClickListener(v -> {
            Log.i(TAG, mType + " closed by the user");
            remove();
            mListener.onAdDismissed();
        });
        int height = fullScreen ? ViewGroup.LayoutParams.MATCH_PARENT : mType == HNAdType.BANNER ? 150 : 450;
        mActivity.addContentView(mView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                height, mType == HNAdType.BANNER ? Gravity.BOTTOM : Gravity.CENTER));
        Log.i(TAG, "placeholder shown: " + mView.getText());
    }

    private void remove() {
        if (mView != null) ((ViewGroup) mView.getParent()).removeView(mView);
        mView = null;
    }
}
