// Stand-in for vivo's ad SDK.
package com.vivo.mobilead.unified.reward;

import com.vivo.mobilead.unified.base.BaseAdListener;

public interface UnifiedVivoRewardVideoAdListener extends BaseAdListener {
    void onAdReady();

    void onAdClose();
}
