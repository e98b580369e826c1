/*
 * Checks the vivo adapters and platforms under Robolectric, using a VivoExample as delegate so
 * each test can compare the recorded callbacks as one ordered list. setUp builds a fresh activity
 * and inits with app-1, so each test starts initialised. The show tests share showAndClose, which
 * loads, shows, clicks, idles past the display time and checks that the view is gone. Each test
 * then checks the layout the adapter chose.
 */
package com.welvalia.simaoaggregate.zyagvivo;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.vivo.mobilead.manager.VivoAdManager;
import com.vivo.mobilead.model.VAdConfig;
import com.vivo.mobilead.model.VCustomController;
import com.vivo.mobilead.unified.base.BaseAd;
import com.welvalia.spfan.SimaoAdConfig;
import com.welvalia.spfan.SimaoAdPlatform;
import com.welvalia.spfan.SimaoPlatformAdapter;
import com.welvalia.spfan.SimaoPlatformBannerAdapter;
import com.welvalia.spfan.SimaoPlatformInterstitialAdapter;
import com.welvalia.spfan.SimaoPlatformSplashAdapter;
import com.welvalia.spfan.SimaoPlatformVideoAdapter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Method;
import java.time.Duration;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ZYAGVivoTest {
    /**
     * These match VivoExample's strings: the callback name, the error type, then the SDK message
     * when the three-argument callback is used.
     */
    private static final String ZONE_ID_EMPTY = "onFailToReceiveAd AdZoneIdEmpty";
    /**
     * The message is the one BaseAd.loadAd reports when VivoAdManager has not had a successful
     * init.
     */
    private static final String NOT_INITIALISED = "onFailToReceiveAd PlatformAdFailed vivo ad SDK is not initialised";
    private final VivoExample delegate = new VivoExample();
    private Activity activity;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        initSdk("app-1", true);
    }

    private void initSdk(String appId, boolean pass) {
        // Reset so the call really inits: after one success, later calls leave the SDK untouched,
        // as the init test shows.
        SimaoPlatformVivo.isInitSdk = false;
        SimaoPlatformVivo.instance().initSdk(activity.getApplication(), appId, pass);
    }

    @Test
    public void vivoPlatformListsItsFourAdapters() throws Exception {
        SimaoPlatformVivo platform = SimaoPlatformVivo.instance();
        assertSame(platform, SimaoPlatformVivo.instance());
        assertPlatform(platform, "vivo", "ZYAGAdPlatformTypeVivo", 203, SimaoPlatformBannerAdapter.class,
                SimaoPlatformInterstitialAdapter.class, SimaoPlatformSplashAdapter.class, SimaoPlatformVideoAdapter.class);
    }

    @Test
    public void nativePlatformListsItsTwoAdapters() throws Exception {
        SimaoPlatformNativeVivo platform = SimaoPlatformNativeVivo.instance();
        assertSame(platform, SimaoPlatformNativeVivo.instance());
        assertPlatform(platform, "vivoNative", "ZYAGAdPlatformTypeNativeVivo", 208,
                SimaoPlatformInterstitialAdapter.class, SimaoPlatformBannerAdapter.class);
    }

    @Test
    public void initSdkIsTriedAgainAfterFailureAndOnceAfterSuccess() throws Exception {
        // Destroyed first so the isInited check below proves that a successful init starts the
        // loader again.
        ImageLoader.getInstance().destroy();
        // With pass false every consent answer is false, and the empty media id makes
        // VivoAdManager.init fail, which leaves isInitSdk false.
        initSdk("", false);
        assertFalse(SimaoPlatformVivo.isInitSdk);
        assertConsent(VivoAdManager.getInstance().getConfig().getCustomController(), false);
        initSdk("app-1", true);
        assertTrue(SimaoPlatformVivo.isInitSdk);
        assertTrue(ImageLoader.getInstance().isInited());
        VAdConfig config = VivoAdManager.getInstance().getConfig();
        assertConsent(config.getCustomController(), true);
        // A later call with an empty id and no consent changes nothing: the config object is the
        // same and isInitSdk is still true.
        SimaoPlatformVivo.instance().initSdk(activity.getApplication(), "", false);
        assertSame(config, VivoAdManager.getInstance().getConfig());
        assertTrue(SimaoPlatformVivo.isInitSdk);
    }

    private static void assertPlatform(SimaoAdPlatform platform, String name, String typeEnumName, int typeId, Class... kinds) throws Exception {
        assertEquals(name, platform.analyticsName());
        assertEquals("5.8.5.2", platform.sdkVersion());
        assertEquals(typeEnumName, platform.typeEnumName());
        assertEquals(typeId, platform.typeId());
        List<Class> adapters = platform.getAdapterClasses();
        assertEquals(kinds.length, adapters.size());
        for (int i = 0; i < kinds.length; i++) {
            // Checked by position, so the list order matters; creating each adapter by reflection
            // needs a no-argument constructor.
            assertTrue(kinds[i].isInstance(adapters.get(i).getDeclaredConstructor().newInstance()));
        }
    }

    private static void assertConsent(VCustomController controller, boolean pass) throws Exception {
        // getMethods on an interface lists only its own public methods, each a no-argument boolean
        // getter, and every one must answer pass.
        for (Method capability : VCustomController.class.getMethods()) {
            assertEquals(pass, capability.invoke(controller));
        }
    }

    private void load(SimaoPlatformAdapter adapter, SimaoAdConfig config) {
        adapter.setup(activity, config, delegate);
        adapter.loadAd();
    }

    private void timeOver() {
        // Idles for exactly the display time, which is enough for BaseAd's delayed end of an ad
        // attached before this call.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(BaseAd.DISPLAY_MILLIS));
    }

    @Test
    public void splashShowsInItsContainerUntilItsTimeIsOver() {
        load(new ZYAGVivoSplashAdapter(), new SimaoAdConfig("app-1", "zone-1"));
        // The splash adapter puts its view in as the first child of this container, not in the
        // content frame.
        ViewGroup container = activity.findViewById(R.id.container_splash_ad_view);
        View ad = container.getChildAt(0);
        ad.performClick();
        timeOver();
        assertNull(ad.getParent());
        // After completion the container itself is hidden as well.
        assertEquals(View.GONE, container.getVisibility());
        assertEquals(Arrays.asList("onReceiveAd", "onClicked", "onComplete"), delegate.events);
    }

    @Test
    public void splashCompletesOnSkipAndOnResumeAfterPause() {
        ZYAGVivoSplashAdapter adapter = new ZYAGVivoSplashAdapter();
        load(adapter, new SimaoAdConfig("app-1", "zone-1"));
        View ad = ((ViewGroup) activity.findViewById(R.id.container_splash_ad_view)).getChildAt(0);
        // Expected trace: the skip completes the first ad. A pause and resume with nothing loaded
        // adds nothing. An ad loaded while paused is completed by the next resume. Later pauses
        // and resumes, and a resume without a pause, add nothing.
        adapter.onAdSkip();
        assertNull(ad.getParent());
        adapter.onPause();
        adapter.onResume();
        adapter.onPause();
        adapter.loadAd();
        adapter.onResume();
        adapter.onPause();
        adapter.onResume();
        adapter.onResume();
        assertEquals(Arrays.asList("onReceiveAd", "onComplete", "onReceiveAd", "onComplete"), delegate.events);
    }

    @Test
    public void missingConfigFailsBeforeTheSplashLayoutIsSet() {
        // Both a null config and an empty appId fail before the splash container is created, so
        // findViewById gives null.
        load(new ZYAGVivoSplashAdapter(), null);
        load(new ZYAGVivoSplashAdapter(), new SimaoAdConfig("", "zone-1"));
        assertNull(activity.findViewById(R.id.container_splash_ad_view));
        assertEquals(Arrays.asList(ZONE_ID_EMPTY, ZONE_ID_EMPTY), delegate.events);
    }

    /** Loads, shows and clicks the ad, checks that it closes when its time is over, and returns its layout. */
    private ViewGroup.LayoutParams showAndClose(SimaoPlatformAdapter adapter) {
        load(adapter, new SimaoAdConfig("app-1", "zone-1"));
        // Available at once, because BaseAd reports ready within loadAd after a successful init.
        assertTrue(adapter.isAdAvailable());
        adapter.showAd();
        // Banners stop being available because their view now has a parent; the others stop
        // because showAd cleared _ready.
        assertFalse(adapter.isAdAvailable());
        // The test activity sets no content, so the content frame's first child is the ad, which
        // all five adapters attach there.
        View ad = ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        ad.performClick();
        timeOver();
        // The removal comes from BaseAd for interstitial and video, and from the adapter's
        // onAdClose for both banners and the native interstitial.
        assertNull(ad.getParent());
        assertEquals(Arrays.asList("onReceiveAd", "onClicked", "onComplete"), delegate.events);
        // Layout params stay on the view after removal, so they can still be read.
        return ad.getLayoutParams();
    }

    @Test
    public void bannerShowsAtTheBottom() {
        assertEquals(Gravity.BOTTOM, ((FrameLayout.LayoutParams) showAndClose(new ZYAGVivoBannerAdapter())).gravity);
    }

    @Test
    public void interstitialShowsOverTheActivity() {
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, showAndClose(new ZYAGVivoInterstitialAdapter()).height);
    }

    @Test
    public void videoShowsOverTheActivity() {
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, showAndClose(new ZYAGVivoVideoAdapter()).height);
    }

    @Test
    public void nativeInterstitialShowsOverTheActivity() {
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, showAndClose(new ZYAGVivoNativeInterstitialAdapter()).height);
    }

    @Test
    public void nativeBannerShowsAtTheBottom() {
        assertEquals(Gravity.BOTTOM, ((FrameLayout.LayoutParams) showAndClose(new ZYAGVivoNativeBannerAdapter())).gravity);
    }

    @Test
    public void failedOrUnloadedAdsAreNotAvailable() {
        for (SimaoPlatformAdapter adapter : new SimaoPlatformAdapter[]{new ZYAGVivoSplashAdapter(), new ZYAGVivoBannerAdapter(),
                new ZYAGVivoInterstitialAdapter(), new ZYAGVivoVideoAdapter(), new ZYAGVivoNativeInterstitialAdapter(), new ZYAGVivoNativeBannerAdapter()}) {
            // The delegate is shared, so its events are cleared to give each adapter its own
            // trace.
            delegate.events.clear();
            // Re-initialised each round because the previous round ended with a failed init.
            initSdk("app-1", true);
            load(adapter, new SimaoAdConfig("app-1", ""));
            load(adapter, new SimaoAdConfig("app-1", "zone-1"));
            adapter.unload();
            assertFalse(adapter.isAdAvailable());
            // The config from setup outlives unload, so this reload still receives an ad.
            adapter.loadAd();
            // An empty app id fails the init, so the SDK refuses the next load and the adapter
            // passes its message on.
            initSdk("", true);
            adapter.loadAd();
            // The ad from the reload above was available; the failing load cleared it first, so it
            // is not shown as ready.
            assertFalse(adapter.isAdAvailable());
            assertEquals(Arrays.asList(ZONE_ID_EMPTY, "onReceiveAd", "onReceiveAd", NOT_INITIALISED), delegate.events);
        }
    }
}
