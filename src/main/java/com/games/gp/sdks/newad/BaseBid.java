/*
 * Defines what every ad channel must provide and how its results reach the game. init stores the
 * Activity and listener before doInitSDK runs, so a channel may call getActivity or send a result
 * from inside its SDK init. Subclasses answer hasType, load and show BiddingItems, and report each
 * outcome through the protected send methods, which log a line and then forward it to the single
 * listener.
 */
package com.games.gp.sdks.newad;

import android.app.Activity;

import com.games.gp.sdks.Logger;
import com.games.gp.sdks.ad.models.PushType;

/**
 * A bidding channel. The game starts it with {@link #init}, then loads and shows items; every
 * result goes to the game's {@link BidListener}.
 */
public abstract class BaseBid {

    /**
     * Where a channel's results go.
     */
    public interface BidListener {
        void onInitResult(boolean success);

        void onLoadResult(boolean success, int code, String msg, BiddingItem item);

        void onPlayResult(boolean success, String msg, BiddingItem item);
    }

    private Activity mActivity;
    private BidListener mListener;

    /**
     * Hands the channel the game's Activity and listener, then inits the channel's SDK.
     */
    public void init(Activity activity, String appId, String appKey, String ext, BidListener listener) {
        // Both fields are set before doInitSDK, because a channel whose SDK answers at once, as
        // the test's channel does, sends its init result during that call.
        mActivity = activity;
        mListener = listener;
        doInitSDK(appId, appKey, ext);
    }

    public abstract void doInitSDK(String appId, String appKey, String ext);

    public abstract boolean hasType(PushType type);

    public abstract void loadAd(BiddingItem item);

    public abstract void showAd(BiddingItem item);

    public Activity getActivity() {
        return mActivity;
    }

    /**
     * Any send before init finds mListener null and throws NullPointerException.
     */
    protected void sendInitResult(boolean success) {
        Logger.i("init result " + success);
        mListener.onInitResult(success);
    }

    /**
     * item must not be null, because its type is read for the log line before the listener gets
     * it.
     */
    protected void sendLoadResult(boolean success, int code, String msg, BiddingItem item) {
        Logger.i("load result " + item.type + "," + success + "," + code + "," + msg);
        mListener.onLoadResult(success, code, msg, item);
    }

    protected void sendPlayResult(boolean success, String msg, BiddingItem item) {
        Logger.i("play result " + item.type + "," + success + "," + msg);
        mListener.onPlayResult(success, msg, item);
    }
}
