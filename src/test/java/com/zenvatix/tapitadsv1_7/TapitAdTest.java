/*
 * Checks, under Robolectric, which events the TapitAdsV1_7 wrapper raises to a B4A activity and
 * that each show call puts its ad on screen. App plays the B4A app and records each sub it
 * receives. Each test drives one wrapper, then reads the record through events(), and a blank zone
 * id makes the stub server fail for the failure cases.
 */
package com.zenvatix.tapitadsv1_7;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.os.Looper;
import anywheresoftware.b4a.BA;
import java.util.*;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class TapitAdTest {
	/** Plays the B4A app, whose event subs record what they receive. */
	public static class App extends Activity {
		final List<String> events = new ArrayList<>();
		public void ad_begin() { events.add("begin"); }
		public void ad_adloaded() { events.add("adloaded"); }
		public void ad_ready() { events.add("ready"); }
		public void ad_adpromptready() { events.add("adpromptready"); }
		public void ad_failed(String error) { events.add("failed: " + error); }
	}

	private final TapitAdsV1_7 ad = new TapitAdsV1_7();
	private App app;
	private BA ba;

	@Before
	public void setUp() {
		app = Robolectric.buildActivity(App.class).setup().get();
		ba = new BA(app);
	}

	/**
	 * Idles the main looper first, because the stub server answers through posted tasks that the
	 * list would otherwise miss.
	 */
	private List<String> events() {
		shadowOf(Looper.getMainLooper()).idle();
		return app.events;
	}

	@Test
	public void bannerInTheLayoutLoadsAndReportsTheInstall() {
		ad.Initialize(ba, "Ad", "1");
		// Attaching the view to the already visible activity's window is what starts the banner's
		// request.
		app.setContentView(ad.getObject());
		assertEquals(List.of("begin", "adloaded"), events());
		assertTrue(ShadowLog.getLogs().stream().anyMatch(log -> log.msg.endsWith("Banner_Ad")));
	}

	private void assertReadyThenShown(Runnable show) {
		assertEquals(List.of("ready"), events());
		show.run();
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		// The ad view's root being the dialog's decor view proves the shown dialog holds this ad.
		assertSame(dialog.getWindow().getDecorView(), ad.getObject().getRootView());
	}

	@Test
	public void interstitialIsReadyThenShown() {
		ad.Interstitial(ba, "Ad", "1");
		assertReadyThenShown(() -> ad.showInterstitial(ba));
	}

	@Test
	public void fullScreenAdIsReadyThenShown() {
		ad.adfullscreen(ba, "Ad", "1");
		assertReadyThenShown(() -> ad.showFullScreen(ba));
	}

	@Test
	public void videoAdIsReadyThenShown() {
		ad.videoview(ba, "Ad", "1");
		assertReadyThenShown(() -> ad.showVideoAd(ba));
	}

	@Test
	public void offerWallIsReadyThenShown() {
		ad.offerwall(ba, "Ad", "1");
		assertReadyThenShown(() -> ad.showOfferWall(ba));
	}

	@Test
	public void promptIsReadyShownAndNotShownAgainOnceClosed() {
		ad.fireAlertAd(ba, "Ad", "1");
		assertEquals(List.of("adpromptready"), events());
		ad.showAdPrompt(ba);
		AlertDialog prompt = ShadowAlertDialog.getLatestAlertDialog();
		prompt.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		events();
		assertFalse(prompt.isShowing());
		ad.showAdPrompt(ba);
		// No new AlertDialog was built, so a prompt closed once is not shown again.
		assertSame(prompt, ShadowAlertDialog.getLatestAlertDialog());
	}

	@Test
	public void blankZoneFailsEachViewWithTheMessageAndNeverShowsThePrompt() {
		ad.Initialize(ba, "Ad", "");
		app.setContentView(ad.getObject());
		ad.Interstitial(ba, "Ad", "");
		ad.adfullscreen(ba, "Ad", "");
		ad.videoview(ba, "Ad", "");
		ad.offerwall(ba, "Ad", "");
		// A spaces-only zone counts as blank too, since the stub checks isBlank.
		ad.fireAlertAd(ba, "Ad", " ");
		// One failure per view, each carrying the stub's message after App's "failed: " prefix.
		assertEquals(Collections.nCopies(5, "failed: No ad: the zone id is blank"), events());
		ad.showAdPrompt(ba);
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
	}

	@Test
	public void errorOfAViewNoLongerHeldRaisesNothing() {
		ad.Interstitial(ba, "Ad", "");
		// Replaces the first interstitial before the looper runs; only ready arrives, so the first
		// view's queued error raises nothing.
		ad.Interstitial(ba, "Ad", "1");
		assertEquals(List.of("ready"), events());
	}
}
