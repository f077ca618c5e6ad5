/*
 * Checks the first feed. hideFreeAd keeps the view and only sets it to GONE. Showing again reuses
 * that view without a new load. After the user closes it, the next show builds a new feed and
 * loads it, which gives a second ready.
 */
package com.galrarex.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FeedTest {

    @Test
    public void hideKeepsTheFeedAndTheCloseMakesTheNextShowBuildANewOne() throws Exception {
        Ads.data("AD_10", "100");
        Activity main = Launch.start();
        BusinessAd ad = BusinessAd.getInstance();
        ad.showFeedAd("1000004142");
        Ads.idle(0);
        TextView feed = Ads.shown(main, "1000004142");
        ad.hideFreeAd();
        // The same TextView object is still attached, only hidden, unlike hideFreeAd2, which
        // removes it.
        assertEquals(View.GONE, feed.getVisibility());
        ad.showFeedAd("1000004142");
        Ads.idle(0);
        assertEquals(View.VISIBLE, Ads.shown(main, "1000004142").getVisibility());
        // Two shows but only one ready log, so the second show reused the loaded feed instead of
        // loading again.
        assertEquals(1, Ads.logged("feed onAdReady"));
        Ads.shown(main, "1000004142").performClick();
        Ads.idle(0);
        // The tap removes the view, and nothing puts it back during idle(0). The next show below
        // is what brings it back.
        assertNull(Ads.shown(main, "1000004142"));
        ad.showFeedAd("1000004142");
        Ads.idle(0);
        assertNotNull(Ads.shown(main, "1000004142"));
        assertEquals(2, Ads.logged("feed onAdReady"));
    }
}
