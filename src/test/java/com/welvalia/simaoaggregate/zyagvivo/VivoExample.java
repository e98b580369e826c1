/*
 * Sends each adapter of both platforms through one load, a show if it is ready, and one full
 * display time, in the order getAdapterClasses gives. The SDK is initialised once up front with
 * the given appId. With the default empty ids, the adapters here fail the config check with
 * AdZoneIdEmpty before any SDK call. Each recorded event is the callback name, followed by the
 * error type and message where there are any.
 */
package com.welvalia.simaoaggregate.zyagvivo;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.vivo.mobilead.unified.base.BaseAd;
import com.welvalia.spfan.SimaoAdConfig;
import com.welvalia.spfan.SimaoAdPlatform;
import com.welvalia.spfan.SimaoAdapterDelegate;
import com.welvalia.spfan.SimaoAggregate;
import com.welvalia.spfan.SimaoPlatformAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The start: the host's part for every adapter of both platforms, with -DappId= and -DzoneId=.
 * It is also the delegate, keeping and printing each callback; the tests use it too.
 */
@RunWith(RobolectricTestRunner.class)
public class VivoExample implements SimaoAdapterDelegate {
    /**
     * Public and kept in call order, so a test holding this delegate can compare the whole
     * sequence with one list.
     */
    public final List<String> events = new ArrayList<>();

    @Test
    public void run() throws Exception {
        // Absent properties give empty strings, which the config check treats the same as null.
        String appId = System.getProperty("appId", "");
        String zoneId = System.getProperty("zoneId", "");
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        SimaoPlatformVivo.instance().initSdk(activity.getApplication(), appId, true);
        System.out.println("appId '" + appId + "', zoneId '" + zoneId + "': isInitSdk " + SimaoPlatformVivo.isInitSdk);
        for (SimaoAdPlatform platform : Arrays.asList(SimaoPlatformVivo.instance(), SimaoPlatformNativeVivo.instance())) {
            for (Class adapterClass : platform.getAdapterClasses()) {
                // Each adapter class needs a no-argument constructor; the raw Class list makes
                // this cast necessary.
                SimaoPlatformAdapter adapter = (SimaoPlatformAdapter) adapterClass.getDeclaredConstructor().newInstance();
                adapter.setup(activity, new SimaoAdConfig(appId, zoneId), this);
                adapter.loadAd();
                // Read straight after loadAd with no wait, so only an ad that becomes ready within
                // loadAd gets shown here.
                if (adapter.isAdAvailable()) {
                    adapter.showAd();
                    System.out.println(adapterClass.getSimpleName() + ": shown");
                }
                // Advancing Robolectric's paused main looper by the display time lets delayed
                // callbacks, such as the close, run before the next adapter starts.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(BaseAd.DISPLAY_MILLIS));
            }
        }
    }

    private void record(SimaoPlatformAdapter adapter, String event) {
        events.add(event);
        System.out.println(adapter.getClass().getSimpleName() + ": " + event);
    }

    @Override
    public void onReceiveAd(SimaoPlatformAdapter adapter) {
        record(adapter, "onReceiveAd");
    }

    @Override
    public void onFailToReceiveAd(SimaoPlatformAdapter adapter, SimaoAggregate.ErrorType errorType) {
        record(adapter, "onFailToReceiveAd " + errorType);
    }

    @Override
    public void onFailToReceiveAd(SimaoPlatformAdapter adapter, SimaoAggregate.ErrorType errorType, String message) {
        record(adapter, "onFailToReceiveAd " + errorType + " " + message);
    }

    @Override
    public void onClicked(SimaoPlatformAdapter adapter) {
        record(adapter, "onClicked");
    }

    @Override
    public void onComplete(SimaoPlatformAdapter adapter) {
        record(adapter, "onComplete");
    }
}
