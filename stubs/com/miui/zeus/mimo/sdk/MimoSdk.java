/*
 * Stand-in for the MiMo ad SDK's entry point, so that the bidding channel builds and runs
 * without the ad service: init always succeeds, and there is no debug or staging mode to switch.
 */
package com.miui.zeus.mimo.sdk;

import android.content.Context;

public class MimoSdk {

    public interface InitCallback {
        void success();

        void fail(int code, String msg);
    }

    static final int ERROR_NO_UNIT = 100;
    static final String MSG_NO_UNIT = "empty ad unit";
    static final int ERROR_RENDER = 200;
    static final String MSG_FINISHING = "activity is finishing";

    public static void init(Context context, InitCallback callback) {
        // Reports success at once on every call, unlike the real SDK, which can report failure
        // through fail.
        callback.success();
    }

    public static void setDebugOn(boolean on) {
    }

    public static void setStagingOn(boolean on) {
    }

    /** An ad unit loads when it is given and not empty. */
    static boolean checkUnit(String unit) {
        return unit != null && !unit.isEmpty();
    }
}
