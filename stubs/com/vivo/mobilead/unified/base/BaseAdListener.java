// Stand-in for vivo's ad SDK.
package com.vivo.mobilead.unified.base;

public interface BaseAdListener {
    void onAdFailed(VivoAdError vivoAdError);

    void onAdClick();
}
