/*
 * Checks the full-screen video. It is loaded during start and, when shown, covers the whole
 * content. A second show while it is on screen is refused as not ready. After the close it is
 * loaded again and can be shown once more.
 */
package com.galrarex.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FullVideoTest {

    @Test
    public void loadedAtInitShownWhenReadyAndReloadedAfterTheClose() throws Exception {
        Ads.data("AD_10", "100");
        Activity main = Launch.start();
        BusinessAd.getInstance().showFullVideoAd();
        Ads.idle(0);
        TextView view = Ads.shown(main, "1000004186");
        // In HNAd.place, MATCH_PARENT height marks a full-screen type, against 150 for banners and
        // 450 for feeds.
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, view.getLayoutParams().height);
        BusinessAd.getInstance().showFullVideoAd();
        Ads.idle(0);
        // HNAd clears mReady when it places a full-screen ad, so the second call finds the ad not
        // ready and logs it instead of showing it.
        assertEquals(1, Ads.logged("full video ad is not ready"));
        view.performClick();
        Ads.idle(0);
        assertNull(Ads.shown(main, "1000004186"));
        // Three ready logs in all. StartTest shows the first one comes from the load at start, and
        // by the time the close is handled the ad has been loaded again.
        assertEquals(3, Ads.logged("fullVideo onAdReady"));
        BusinessAd.getInstance().showFullVideoAd();
        Ads.idle(0);
        assertNotNull(Ads.shown(main, "1000004186"));
    }
}
