// Stand-in for the ad SDK's full-screen ad view: loads and shows as an interstitial.
package com.tapit.adview;

import android.content.Context;

public class AdFullscreenView extends AdInterstitialView {
	public AdFullscreenView(Context context, String zone) {
		super(context, zone);
	}

	public void setUpdateTime(int seconds) {
		// One ad a load here: nothing refreshes.
	}
}
