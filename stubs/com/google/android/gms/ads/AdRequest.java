package com.google.android.gms.ads;

/** Plain stand-in for an AdMob ad request. */
public class AdRequest {
    public static class Builder {
        /**
         * The device is ignored here, unlike AdMob, which records it.
         */
        public Builder addTestDevice(String device) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
