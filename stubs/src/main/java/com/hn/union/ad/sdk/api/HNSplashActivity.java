// Stand-in for the ad SDK's (com.hn.union) splash activity, which can't be had here: it hands
// itself to HNSplashMgr, which shows the splash on it.
package com.hn.union.ad.sdk.api;

import android.app.Activity;
import android.os.Bundle;

public class HNSplashActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        HNSplashMgr.getInstance().mActivity = this;
    }
}
