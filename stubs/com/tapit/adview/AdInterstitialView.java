// Stand-in for the ad SDK's interstitial view, shown in a full-screen dialog.
package com.tapit.adview;

import android.app.Dialog;
import android.content.Context;

public class AdInterstitialView extends AdView {
	private OnInterstitialAdDownload onInterstitialAdDownload;

	public AdInterstitialView(Context context, String zone) {
		super(context, zone);
	}

	public void setOnInterstitialAdDownload(OnInterstitialAdDownload listener) {
		onInterstitialAdDownload = listener;
	}

	public void load() {
		request(zone, () -> {
			onInterstitialAdDownload.willLoad(this);
			onInterstitialAdDownload.ready(this);
		}, error -> onInterstitialAdDownload.error(this, error));
	}

	public void showInterstitial() {
		Dialog dialog = new Dialog(getContext(), android.R.style.Theme_Black_NoTitleBar_Fullscreen);
		dialog.setContentView(this);
		dialog.setOnDismissListener(d -> onInterstitialAdDownload.didClose(this));
		dialog.show();
		onInterstitialAdDownload.willOpen(this);
	}
}
