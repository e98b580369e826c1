/*
 * Registers a second ad-platform entry for the Vivo SDK. It covers the native-format interstitial
 * and banner adapters and is reached through a lazily created shared instance. It reports the same
 * SDK version as SimaoPlatformVivo but has its own analytics name, enum name and type id.
 */
package com.welvalia.simaoaggregate.zyagvivo;

import com.welvalia.spfan.SimaoAdPlatform;

import java.util.ArrayList;

public class SimaoPlatformNativeVivo extends SimaoAdPlatform {
    private static SimaoPlatformNativeVivo _instance = null;

    public static SimaoPlatformNativeVivo instance() {
        if (_instance == null) {
            _instance = new SimaoPlatformNativeVivo();
        }
        return _instance;
    }

    @Override
    public String analyticsName() {
        return "vivoNative";
    }

    @Override
    public ArrayList<Class> getAdapterClasses() {
        // The adapters are returned in insertion order, so the interstitial adapter comes before
        // the banner adapter.
        ArrayList<Class> items = new ArrayList<>();
        items.add(ZYAGVivoNativeInterstitialAdapter.class);
        items.add(ZYAGVivoNativeBannerAdapter.class);
        return items;
    }

    @Override
    public String sdkVersion() {
        return "5.8.5.2";
    }

    @Override
    public String typeEnumName() {
        return "ZYAGAdPlatformTypeNativeVivo";
    }

    @Override
    public int typeId() {
        return 208;
    }
}
