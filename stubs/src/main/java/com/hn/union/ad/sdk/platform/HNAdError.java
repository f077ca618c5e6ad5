// Stand-in for the ad SDK's (com.hn.union) ad error, which can't be had here.
package com.hn.union.ad.sdk.platform;

public class HNAdError {
    private final String mMessage;

    public HNAdError(String message) {
        mMessage = message;
    }

    @Override
    public String toString() {
        return "HNAdError: " + mMessage;
    }
}
