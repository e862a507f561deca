// Stand-in for the ad SDK's base ad view, and its ad server: a blank zone id fails.
package com.tapit.adview;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import java.util.function.Consumer;

public class AdViewCore extends View {
	final String zone;

	public AdViewCore(Context context, String zone) {
		super(context);
		this.zone = zone;
	}

	// Answers later, so a listener set right after the request hears it.
	static void request(String zone, Runnable loaded, Consumer<String> failed) {
		new Handler(Looper.getMainLooper()).post(() -> {
			if (zone == null || zone.isBlank()) {
				failed.accept("No ad: the zone id is blank");
			} else {
				loaded.run();
			}
		});
	}

	public interface OnAdDownload {
		void begin(AdViewCore adView);
		void end(AdViewCore adView);
		void error(AdViewCore adView, String error);
		void clicked(AdViewCore adView);
		void willPresentFullScreen(AdViewCore adView);
		void didPresentFullScreen(AdViewCore adView);
		void willDismissFullScreen(AdViewCore adView);
		void willLeaveApplication(AdViewCore adView);
	}

	public interface OnInterstitialAdDownload {
		void willLoad(AdViewCore adView);
		void ready(AdViewCore adView);
		void willOpen(AdViewCore adView);
		void didClose(AdViewCore adView);
		void error(AdViewCore adView, String error);
	}
}
