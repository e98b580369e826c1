/*
 * Describes the main Vivo ad platform to the aggregation layer: its analytics name, its banner,
 * interstitial, splash and video adapter classes, its SDK version, its enum name and type id. It
 * also performs SDK setup. The private constructor means that instance() is the only way to get an
 * object. initSdk builds a VAdConfig whose custom controller answers each of the seven permission
 * queries with the single consent flag. It then starts VivoAdManager initialization and records
 * the result in the public static isInitSdk flag from the asynchronous callback. Later calls read
 * that flag to skip setup.
 */
package com.welvalia.simaoaggregate.zyagvivo;

import android.app.Application;

import com.welvalia.spfan.SimaoAdPlatform;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.vivo.mobilead.manager.VInitCallback;
import com.vivo.mobilead.manager.VivoAdManager;
import com.vivo.mobilead.model.VAdConfig;
import com.vivo.mobilead.model.VCustomController;
import com.vivo.mobilead.unified.base.VivoAdError;

import java.util.ArrayList;

public class SimaoPlatformVivo extends SimaoAdPlatform {
    /**
     * Written only by the init callback, true on success and false on failure. A failed init
     * therefore leaves the guard open, and a later initSdk call tries again.
     */
    public static boolean isInitSdk = false;
    private static SimaoPlatformVivo _instance = null;

    public static SimaoPlatformVivo instance() {
        if (_instance == null) {
            _instance = new SimaoPlatformVivo();
        }
        return _instance;
    }

    private SimaoPlatformVivo() {
    }

    @Override
    public String analyticsName() {
        return "vivo";
    }

    @Override
    public ArrayList<Class> getAdapterClasses() {
        ArrayList<Class> items = new ArrayList<>();
        items.add(ZYAGVivoBannerAdapter.class);
        items.add(ZYAGVivoInterstitialAdapter.class);
        items.add(ZYAGVivoSplashAdapter.class);
        items.add(ZYAGVivoVideoAdapter.class);
        return items;
    }

    @Override
    public String sdkVersion() {
        return "5.8.5.2";
    }

    @Override
    public String typeEnumName() {
        return "ZYAGAdPlatformTypeVivo";
    }

    @Override
    public int typeId() {
        return 203;
    }

    public void initSdk(final Application application, String appId, final boolean pass) {
        // After a successful init, repeated calls return here without rebuilding the config or
        // touching ImageLoader.
        if (isInitSdk) {
            return;
        }
        // Every privacy-sensitive capability follows the user's privacy consent
        VAdConfig vAdConfig = new VAdConfig.Builder().setMediaId(appId).setDebug(false).setCustomController(new VCustomController() {
            @Override
            public boolean isCanUsePhoneState() {
                return pass;
            }

            @Override
            public boolean isCanUseWifiState() {
                return pass;
            }

            @Override
            public boolean isCanUseWriteExternal() {
                return pass;
            }

            @Override
            public boolean isCanUseImsi() {
                return pass;
            }

            @Override
            public boolean isCanUseLocation() {
                return pass;
            }

            @Override
            public boolean isCanUseApplist() {
                return pass;
            }

            @Override
            public boolean isCanPersonalRecommend() {
                return pass;
            }
        }).build();
        // The result is reported asynchronously, so isInitSdk is still false when this call
        // returns and only changes once the SDK invokes one of the callbacks.
        VivoAdManager.getInstance().init(application, vAdConfig, new VInitCallback() {
            @Override
            public void suceess() {
                SimaoPlatformVivo.isInitSdk = true;
            }

            @Override
            public void failed(VivoAdError e) {
                SimaoPlatformVivo.isInitSdk = false;
            }
        });
        // Runs on every call that passes the guard, right after the ad init is started and without
        // waiting for its callback. It sets up Universal Image Loader with its default
        // configuration.
        ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(application));
    }
}
