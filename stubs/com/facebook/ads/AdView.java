// Stand-in for the ad service's SDK, which is not rebuilt: an empty banner that loads at once.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

public class AdView extends View implements Ad {
    private AdListener listener;

    /**
     * Ignores placement and size, unlike the SDK, which uses both.
     */
    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
    }

    /** As wide as it is let be, and 50dp high. */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec),
                Math.round(50 * getResources().getDisplayMetrics().density));
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    /** Drops the listener, so that nothing more is reported. */
    public void destroy() {
        listener = null;
    }

    /** Reports onAdLoaded to the listener on the main thread. */
    public void loadAd() {
        // Fetches nothing and never reports onError, unlike the SDK's network load.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onAdLoaded(AdView.this);
                }
            }
        });
    }
}
