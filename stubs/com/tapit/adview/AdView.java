// Stand-in for the ad SDK's banner view: it requests its ad once attached to a window.
package com.tapit.adview;

import android.content.Context;

public class AdView extends AdViewCore {
	private OnAdDownload onAdDownload;

	public AdView(Context context, String zone) {
		super(context, zone);
	}

	public void setOnAdDownload(OnAdDownload listener) {
		onAdDownload = listener;
	}

	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		if (onAdDownload != null) {
			request(zone, () -> {
				onAdDownload.begin(this);
				onAdDownload.end(this);
			}, error -> onAdDownload.error(this, error));
		}
	}
}
