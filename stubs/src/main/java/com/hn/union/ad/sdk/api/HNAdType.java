// Stand-in for the ad SDK's (com.hn.union) ad types, which can't be had here. Each type has the
// colour of its placeholder.
package com.hn.union.ad.sdk.api;

public enum HNAdType {
    FULLVIDEO(0xFF1565C0),
    REWARDVIDEO(0xFF2E7D32),
    INTERSTITIAL(0xFF6A1B9A),
    BANNER(0xFFBF360C),
    FEED(0xFF37474F);

    final int color;

    HNAdType(int color) {
        this.color = color;
    }
}
