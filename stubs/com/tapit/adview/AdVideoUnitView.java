// Stand-in for the ad SDK's video ad view: loads and shows as an interstitial.
package com.tapit.adview;

import android.content.Context;

public class AdVideoUnitView extends AdInterstitialView {
	public AdVideoUnitView(Context context, String zone) {
		super(context, zone);
	}
}
