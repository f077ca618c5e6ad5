// Stand-in for the ad SDK's (com.hn.union) ad callback interface, which can't be had here.
package com.hn.union.ad.sdk.platform;

public interface IHNAdListener {
    void onAdShow();

    void onAdFailed(HNAdError errorCode);

    void onAdReady();

    void onAdClick();

    void onAdDismissed();

    void onAdReward();
}
