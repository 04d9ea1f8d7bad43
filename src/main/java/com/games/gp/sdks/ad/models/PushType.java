/*
 * Channels use BaseBid.hasType to say which of these kinds they serve.
 */
package com.games.gp.sdks.ad.models;

/**
 * The kinds of ads a channel serves: AD an interstitial, Video a rewarded video.
 */
public enum PushType {
    AD,
    Video
}
