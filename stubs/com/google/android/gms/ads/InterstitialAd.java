package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/** Plain stand-in for AdMob's interstitial: loaded at once, closed as soon as it is shown. */
public class InterstitialAd {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private AdListener listener;
    private boolean loaded;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    /**
     * Always succeeds here, with no network fetch.
     */
    public void loadAd(AdRequest request) {
        loaded = true;
        handler.post(() -> listener.onAdLoaded());
    }

    public boolean isLoaded() {
        return loaded;
    }

    /**
     * Displays nothing; only posts onAdClosed.
     */
    public void show() {
        loaded = false;
        handler.post(() -> listener.onAdClosed());
    }
}
