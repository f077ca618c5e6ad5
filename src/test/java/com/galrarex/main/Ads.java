package com.galrarex.main;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import com.hn.union.ad.sdk.platform.HNAdError;
import com.hn.union.ad.sdk.platform.IHNAdListener;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.List;

import org.robolectric.shadows.ShadowLog;

/**
 * Test helpers: the cloud-control file that the stand-in server reads, BusinessAd's log, the main
 * looper and the ad placeholders on an activity.
 */
final class Ads {

    /** Writes the cloud-control file from eventId, eventValue pairs and points the server at it. */
    static void data(String... pairs) throws Exception {
        StringBuilder json = new StringBuilder("{'customEvents':[");
        for (int i = 0; i < pairs.length; i += 2) {
            json.append(i > 0 ? "," : "").append("{'eventId':'").append(pairs[i])
                    .append("','eventValue':'").append(pairs[i + 1]).append("'}");
        }
        json(json.append("]}").toString());
    }

    static void json(String text) throws Exception {
        File file = File.createTempFile("custom-data", ".json");
        file.deleteOnExit();
        Files.write(file.toPath(), text.getBytes(StandardCharsets.UTF_8));
        System.setProperty("hn.custom.data", file.getPath());
    }

    /** How many of BusinessAd's log lines contain the text. */
    static int logged(String text) {
        return (int) ShadowLog.getLogsForTag("galrarex").stream().filter(l -> l.msg.contains(text)).count();
    }

    static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** The placeholder on the activity whose text ends with the ad id, or null. */
    static TextView shown(Activity activity, String adId) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        for (int i = 0; i < content.getChildCount(); i++) {
            if (content.getChildAt(i) instanceof TextView) {
                TextView view = (TextView) content.getChildAt(i);
                if (view.getText().toString().endsWith(adId)) return view;
            }
        }
        return null;
    }

    /** A game's listener that notes the callbacks it gets. */
    static IHNAdListener record(final List<String> got) {
        return new IHNAdListener() {
            public void onAdShow() { got.add("show"); }
            public void onAdFailed(HNAdError errorCode) { got.add("failed"); }
            public void onAdReady() { got.add("ready"); }
            public void onAdClick() { got.add("click"); }
            public void onAdDismissed() { got.add("dismissed"); }
            public void onAdReward() { got.add("reward"); }
        };
    }
}
