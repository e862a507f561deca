/*
 * Shows every ad kind of the TapitAdsV1_7 wrapper in one Robolectric activity and prints each
 * event it raises. Main starts a banner in its layout and five full-screen ads on one zone, and
 * each ready sub shows its ad at once. The test then idles the main looper so the queued ad
 * responses arrive, and clicks the prompt's positive button if a prompt is showing.
 */
package com.zenvatix.tapitadsv1_7;

import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.os.*;
import anywheresoftware.b4a.BA;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

/** The start: a B4A app, under Robolectric, running every ad on the zone id from -Dzone. */
@RunWith(RobolectricTestRunner.class)
public class TapitAdExample {
	public static class Main extends Activity {
		final TapitAdsV1_7 banner = new TapitAdsV1_7(), interstitial = new TapitAdsV1_7(),
				fullScreen = new TapitAdsV1_7(), video = new TapitAdsV1_7(),
				offerWall = new TapitAdsV1_7(), prompt = new TapitAdsV1_7();
		BA ba;

		@Override
		protected void onCreate(Bundle savedInstanceState) {
			super.onCreate(savedInstanceState);
			ba = new BA(this);
			// Null when -Dzone is not set; the stub ad server answers a null or blank zone with an
			// error instead of an ad.
			String zone = System.getProperty("zone");
			banner.Initialize(ba, "Banner", zone);
			// The banner only requests its ad once attached to a window, so it must be in the
			// layout, made visible by setup(), for its begin and adloaded subs to run.
			setContentView(banner.getObject());
			interstitial.Interstitial(ba, "Interstitial", zone);
			fullScreen.adfullscreen(ba, "FullScreen", zone);
			video.videoview(ba, "Video", zone);
			offerWall.offerwall(ba, "OfferWall", zone);
			prompt.fireAlertAd(ba, "Prompt", zone);
		}

		private static void print(String event) {
			System.out.println("Event " + event);
		}

		/**
		 * The stub BA finds these subs by exact public method name, so a renamed sub silently
		 * loses its event.
		 */
		public void banner_begin() { print("banner_begin"); }
		public void banner_adloaded() { print("banner_adloaded"); }
		public void banner_failed(String error) { print("banner_failed: " + error); }
		public void interstitial_ready() { print("interstitial_ready"); interstitial.showInterstitial(ba); }
		public void interstitial_failed(String error) { print("interstitial_failed: " + error); }
		public void fullscreen_ready() { print("fullscreen_ready"); fullScreen.showFullScreen(ba); }
		public void fullscreen_failed(String error) { print("fullscreen_failed: " + error); }
		public void video_ready() { print("video_ready"); video.showVideoAd(ba); }
		public void video_failed(String error) { print("video_failed: " + error); }
		public void offerwall_ready() { print("offerwall_ready"); offerWall.showOfferWall(ba); }
		public void offerwall_failed(String error) { print("offerwall_failed: " + error); }
		public void prompt_adpromptready() { print("prompt_adpromptready"); prompt.showAdPrompt(ba); }
	}

	@Test
	public void run() {
		ShadowLog.stream = System.out;
		Robolectric.buildActivity(Main.class).setup();
		// Delivers the queued ad responses; the ready subs show their ads from inside this call.
		shadowOf(Looper.getMainLooper()).idle();
		AlertDialog shown = ShadowAlertDialog.getLatestAlertDialog();
		if (shown != null) {
			System.out.println("Clicking the prompt's call-to-action button");
			shown.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
			shadowOf(Looper.getMainLooper()).idle();
		}
	}
}
