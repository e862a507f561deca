// Stand-in for the ad SDK's offer-wall view: loads and shows as an interstitial.
package com.tapit.adview;

import android.content.Context;

public class AdOfferWallView extends AdInterstitialView {
	public AdOfferWallView(Context context, String zone) {
		super(context, zone);
	}
}
