/*
 * Stand-in for the MiMo SDK's interstitial ad; no ad is fetched or drawn. A load of an empty
 * unit fails, any other unit loads; a show on a finishing Activity fails, otherwise the ad is
 * shown and closed.
 */
package com.miui.zeus.mimo.sdk;

import android.app.Activity;

public class InterstitialAd {

    public interface InterstitialAdLoadListener {
        void onAdRequestSuccess();

        void onAdLoadSuccess();

        void onAdLoadFailed(int errCode, String errMsg);
    }

    public interface InterstitialAdInteractionListener {
        void onAdClick();

        void onAdShow();

        void onAdClosed();

        void onRenderFail(int code, String msg);

        void onVideoStart();

        void onVideoPause();

        void onVideoResume();

        void onVideoEnd();
    }

    public void loadAd(String unit, InterstitialAdLoadListener listener) {
        if (!MimoSdk.checkUnit(unit)) {
            listener.onAdLoadFailed(MimoSdk.ERROR_NO_UNIT, MimoSdk.MSG_NO_UNIT);
            return;
        }
        listener.onAdRequestSuccess();
        listener.onAdLoadSuccess();
    }

    public void show(Activity activity, InterstitialAdInteractionListener listener) {
        if (activity.isFinishing()) {
            listener.onRenderFail(MimoSdk.ERROR_RENDER, MimoSdk.MSG_FINISHING);
            return;
        }
        // onAdClosed follows onAdShow at once, unlike the real SDK, where the ad stays on screen
        // until the user closes it.
        listener.onAdShow();
        listener.onAdClosed();
    }
}
