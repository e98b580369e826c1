// Stand-in for vivo's ad SDK.
package com.vivo.mobilead.unified.base;

public class AdParams {
    public static class Builder {
        /**
         * Ignores positionId, which vivo's SDK uses to pick the ad to request.
         */
        public Builder(String positionId) {
        }

        public Builder setFetchTimeout(int fetchTimeout) {
            return this;
        }

        public Builder setSplashOrientation(int splashOrientation) {
            return this;
        }

        public AdParams build() {
            return new AdParams();
        }
    }
}
