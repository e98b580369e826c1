// Stand-in for vivo's ad SDK.
package com.vivo.mobilead.unified.base;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.vivo.mobilead.manager.VivoAdManager;

import java.util.function.Consumer;

/** An ad fails before a successful init, else is ready with a placeholder view that reports clicks. */
public abstract class BaseAd {
    public static final long DISPLAY_MILLIS = 5000;
    private final Activity activity;
    private final BaseAdListener listener;
    private final Consumer<View> ready;
    private final Runnable end;
    private View adView;
    private boolean shownOverActivity = false;

    protected BaseAd(Activity activity, BaseAdListener listener, Consumer<View> ready, Runnable end) {
        this.activity = activity;
        this.listener = listener;
        this.ready = ready;
        this.end = end;
    }

    public void loadAd() {
        if (!VivoAdManager.getInstance().isInitSuccess()) {
            listener.onAdFailed(new VivoAdError("vivo ad SDK is not initialised"));
            return;
        }
        // This stub makes a local placeholder at once, where vivo's SDK requests an ad over the
        // network; a missing init is the only failure here.
        TextView view = new TextView(activity);
        view.setText("vivo ad");
        view.setTextColor(Color.WHITE);
        view.setBackgroundColor(0xFF415FFF);
        view.setGravity(Gravity.CENTER);
        view.setMinHeight(150);
        view.setOnClickListener(v -> listener.onAdClick());
        // A view's posted actions wait until it is attached, so the display time starts on screen.
        view.postDelayed(() -> {
            if (shownOverActivity) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            end.run();
        }, DISPLAY_MILLIS);
        adView = view;
        ready.accept(view);
    }

    /** For the ads that show themselves: puts the ad over the whole activity. */
    protected void showOverActivity() {
        shownOverActivity = true;
        activity.addContentView(adView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }
}
