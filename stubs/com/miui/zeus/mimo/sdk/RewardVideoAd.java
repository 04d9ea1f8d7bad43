/*
 * Stand-in for the MiMo SDK's rewarded video; no video is fetched or played. A load of an
 * empty unit fails, any other unit loads; a show on a finishing Activity fails, otherwise the
 * video runs to its end and rewards.
 */
package com.miui.zeus.mimo.sdk;

import android.app.Activity;

public class RewardVideoAd {

    public interface RewardVideoLoadListener {
        void onAdRequestSuccess();

        void onAdLoadSuccess();

        void onAdLoadFailed(int errCode, String errMsg);
    }

    public interface RewardVideoInteractionListener {
        void onAdPresent();

        void onAdClick();

        void onAdDismissed();

        void onAdFailed(String errMsg);

        void onVideoStart();

        void onVideoPause();

        void onVideoSkip();

        void onVideoComplete();

        void onPicAdEnd();

        void onReward();
    }

    public void loadAd(String unit, RewardVideoLoadListener listener) {
        if (!MimoSdk.checkUnit(unit)) {
            listener.onAdLoadFailed(MimoSdk.ERROR_NO_UNIT, MimoSdk.MSG_NO_UNIT);
            return;
        }
        listener.onAdRequestSuccess();
        listener.onAdLoadSuccess();
    }

    public void showAd(Activity activity, RewardVideoInteractionListener listener) {
        if (activity.isFinishing()) {
            listener.onAdFailed(MimoSdk.MSG_FINISHING);
            return;
        }
        // Fires presentation, completion, reward and dismissal in one synchronous burst, where the
        // real SDK fires them as the user watches the video.
        listener.onAdPresent();
        listener.onVideoStart();
        listener.onVideoComplete();
        listener.onReward();
        listener.onAdDismissed();
    }
}
