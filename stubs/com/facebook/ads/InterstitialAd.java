// Stand-in for the ad service's SDK, which is not rebuilt: a full-screen ad that is shown and
// dismissed at once, with no screen of its own.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd implements Ad {
    private final Handler mainThread = new Handler(Looper.getMainLooper());
    private InterstitialAdListener listener;
    private boolean loaded;

    /**
     * Ignores context and placement, unlike the SDK.
     */
    public InterstitialAd(Context context, String placementId) {
    }

    public void setAdListener(InterstitialAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        // Loads at once with no callback, unlike the SDK, which reports onAdLoaded or onError.
        loaded = true;
    }

    /** Drops the listener and the loaded ad, so that nothing more is reported or shown. */
    public void destroy() {
        listener = null;
        loaded = false;
    }

    public boolean isAdLoaded() {
        return loaded;
    }

    /** Posts onInterstitialDisplayed, then onInterstitialDismissed, to the listener set by then. */
    public void show() {
        loaded = false;
        mainThread.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onInterstitialDisplayed(InterstitialAd.this);
                    listener.onInterstitialDismissed(InterstitialAd.this);
                }
            }
        });
    }
}
