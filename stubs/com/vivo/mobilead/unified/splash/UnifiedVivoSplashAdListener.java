// Stand-in for vivo's ad SDK.
package com.vivo.mobilead.unified.splash;

import android.view.View;

import com.vivo.mobilead.unified.base.BaseAdListener;

public interface UnifiedVivoSplashAdListener extends BaseAdListener {
    void onAdReady(View view);

    void onAdShow();

    void onAdSkip();

    void onAdTimeOver();
}
