// Stand-in for vivo's ad SDK.
package com.vivo.mobilead.unified.nativead;

import android.view.View;

import com.vivo.mobilead.unified.base.BaseAdListener;

public interface UnifiedVivoNativeExpressAdListener extends BaseAdListener {
    void onAdReady(View view);

    void onAdClose();
}
