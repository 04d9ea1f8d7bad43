/*
 * Drives MIBid through a BaseBid listener under Robolectric and records every callback as a
 * string, so each test compares the exact sequence. Setup inits the channel on a fresh Activity,
 * which must produce exactly one init result. The tests then load both ad types with valid and
 * empty units, and show both types on a normal Activity and on a finishing one.
 */
package com.games.gp.sdks.ad.channel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.games.gp.sdks.ad.models.PushType;
import com.games.gp.sdks.newad.BaseBid;
import com.games.gp.sdks.newad.BiddingItem;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MIBidTest {

    /** Each result the channel sends, as "init true", "load true 1 " or "play false msg". */
    private final List<String> results = new ArrayList<>();
    private Activity activity;

    @Before
    public void start() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        // init takes a new Activity and listener in every setup, so callbacks land in this test's
        // list.
        MIBid.getInstance().init(activity, "appId", "appKey", "", new BaseBid.BidListener() {
            @Override
            public void onInitResult(boolean success) {
                results.add("init " + success);
            }

            @Override
            public void onLoadResult(boolean success, int code, String msg, BiddingItem item) {
                // msg is appended as it comes, so a successful load with an empty message ends in
                // a trailing space, as in "load AD true 1 ".
                results.add("load " + item.type + " " + success + " " + code + " " + msg);
            }

            @Override
            public void onPlayResult(boolean success, String msg, BiddingItem item) {
                results.add("play " + item.type + " " + success + " " + msg);
            }
        });
    }

    @Test
    public void initSendsOneResult() {
        assertEquals(List.of("init true"), results);
    }

    @Test
    public void loadsBothTypes() {
        MIBid bid = MIBid.getInstance();
        assertTrue(bid.hasType(PushType.AD));
        assertTrue(bid.hasType(PushType.Video));
        bid.loadAd(new BiddingItem(PushType.AD, "unit-1"));
        bid.loadAd(new BiddingItem(PushType.Video, "unit-2"));
        // MimoSdk fails an empty unit with code 100 and the message "empty ad unit", and the
        // channel passes both through.
        bid.loadAd(new BiddingItem(PushType.AD, ""));
        bid.loadAd(new BiddingItem(PushType.Video, ""));
        // Loads answer synchronously, so results appear in call order right after the init result.
        assertEquals(List.of("init true", "load AD true 1 ", "load Video true 1 ",
                "load AD false 100 empty ad unit", "load Video false 100 empty ad unit"), results);
    }

    /** Loads an interstitial and a video, shows both, and gives the play results. */
    private List<String> loadAndShowBoth() {
        MIBid bid = MIBid.getInstance();
        BiddingItem ad = new BiddingItem(PushType.AD, "unit-1");
        BiddingItem video = new BiddingItem(PushType.Video, "unit-2");
        bid.loadAd(ad);
        bid.loadAd(video);
        bid.showAd(ad);
        bid.showAd(video);
        // Skips the init result and the two load results, leaving only the play results.
        return results.subList(3, results.size());
    }

    @Test
    public void showsLoadedAds() {
        assertEquals(List.of("play AD true ", "play Video true "), loadAndShowBoth());
    }

    @Test
    public void showOnFinishingActivityFails() {
        // The finished Activity makes both shows fail, while the loads do not check it, so only
        // the play results differ.
        activity.finish();
        assertEquals(List.of("play AD false activity is finishing", "play Video false activity is finishing"),
                loadAndShowBoth());
    }
}
