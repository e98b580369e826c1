// Stand-in for vivo's ad SDK.
package com.vivo.mobilead.model;

public interface VCustomController {
    boolean isCanUsePhoneState();

    boolean isCanUseWifiState();

    boolean isCanUseWriteExternal();

    boolean isCanUseImsi();

    boolean isCanUseLocation();

    boolean isCanUseApplist();

    boolean isCanPersonalRecommend();
}
