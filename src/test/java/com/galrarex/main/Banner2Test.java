/*
 * Checks the second banner slot: turning it on and idling puts its placeholder on the activity
 * even before showBannerAd2 is called, and later calls to setBannerShow2 hide and show that same
 * view.
 */
package com.galrarex.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class Banner2Test {

    @Test
    public void secondBannerShownAndHidden() throws Exception {
        // AD_10 at 100 makes isOpenAd pass on every call (see CloudRulesTest), so the show calls
        // here are not blocked by that switch.
        Ads.data("AD_10", "100");
        Activity main = Launch.start();
        BusinessAd.getInstance().setBannerShow2(true);
        Ads.idle(0);
        // The message states what this line checks: setBannerShow2(true), with the looper idled,
        // is enough to place the banner, with no show call before it.
        assertNotNull("marked shown before it is ready", Ads.shown(main, "1000004148"));
        BusinessAd.getInstance().showBannerAd2();
        Ads.idle(0);
        TextView banner = Ads.shown(main, "1000004148");
        assertEquals(View.VISIBLE, banner.getVisibility());
        // There is no idle between the switch and the assertion, because HNAd.setVisibility
        // changes the view inside the call instead of posting the change.
        BusinessAd.getInstance().setBannerShow2(false);
        assertEquals(View.GONE, banner.getVisibility());
        BusinessAd.getInstance().setBannerShow2(true);
        assertEquals(View.VISIBLE, banner.getVisibility());
    }
}
