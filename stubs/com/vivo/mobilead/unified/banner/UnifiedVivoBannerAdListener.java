// Stand-in for vivo's ad SDK.
package com.vivo.mobilead.unified.banner;

import android.view.View;

import com.vivo.mobilead.unified.base.BaseAdListener;

public interface UnifiedVivoBannerAdListener extends BaseAdListener {
    void onAdReady(View view);

    void onAdClose();
}
