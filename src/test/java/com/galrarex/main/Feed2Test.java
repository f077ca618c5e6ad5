/*
 * Checks the second feed slot. hideFreeAd2 removes its placeholder at once. After a tap closes it,
 * the slot comes back on its own between 4 and 4.5 seconds later.
 */
package com.galrarex.main;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class Feed2Test {

    @Test
    public void hideDestroysItAndAfterTheCloseItComesBack() throws Exception {
        Ads.data("AD_10", "100");
        Activity main = Launch.start();
        BusinessAd.getInstance().showFeedAd2("1000004143");
        Ads.idle(0);
        // The removal happens inside the hide call, so no idle is needed before the check.
        BusinessAd.getInstance().hideFreeAd2();
        assertNull(Ads.shown(main, "1000004143"));
        BusinessAd.getInstance().showFeedAd2("1000004143");
        Ads.idle(0);
        Ads.shown(main, "1000004143").performClick();
        Ads.idle(4000);
        // At 4 s after the close the slot is still empty, and by 4.5 s it is back; this brackets
        // the delayed reshow.
        assertNull(Ads.shown(main, "1000004143"));
        Ads.idle(500);
        assertNotNull(Ads.shown(main, "1000004143"));
    }
}
