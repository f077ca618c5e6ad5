/*
 * Checks the first banner. It is shown with one visibility log line. The switch hides it and shows
 * it again. After the user closes it, it is requested again on its own thirty seconds later.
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
public class BannerTest {

    @Test
    public void shownHiddenAndAskedForAgainAfterTheClose() throws Exception {
        Ads.data("AD_10", "100");
        Activity main = Launch.start();
        BusinessAd ad = BusinessAd.getInstance();
        ad.showBannerAd();
        Ads.idle(0);
        TextView banner = Ads.shown(main, "1000004188");
        assertEquals(1, Ads.logged("设置banner广告Visibility：true"));
        // After setBannerShow(false), the test expects forceBannerShow to leave the view GONE, so
        // that call keeps the switch's hidden state.
        ad.setBannerShow(false);
        ad.forceBannerShow();
        assertEquals(View.GONE, banner.getVisibility());
        ad.setBannerShow(true);
        assertEquals(View.VISIBLE, banner.getVisibility());
        // A tap removes the placeholder and sends onAdDismissed. The view is still gone at 29 s
        // and is back by 30 s, so the new request comes between those two times.
        banner.performClick();
        Ads.idle(29000);
        assertNull(Ads.shown(main, "1000004188"));
        Ads.idle(1000);
        assertNotNull(Ads.shown(main, "1000004188"));
    }
}
