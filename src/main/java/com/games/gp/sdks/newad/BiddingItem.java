/*
 * Carries one request through loadAd and showAd and comes back in each result, so callers can
 * match results to requests.
 */
package com.games.gp.sdks.newad;

import com.games.gp.sdks.ad.models.PushType;

/**
 * One ad to load and show: its type and the channel's ad unit.
 */
public class BiddingItem {
    public PushType type;
    public String appUnit;

    public BiddingItem(PushType type, String appUnit) {
        this.type = type;
        this.appUnit = appUnit;
    }
}
