// Stand-in for the ad SDK's install tracker: it logs the report.
package com.tapit.adview.track;

import android.content.Context;
import android.util.Log;

public class InstallTracker {
	public static InstallTracker getInstance() {
		return new InstallTracker();
	}

	public void reportInstall(Context context, String name) {
		Log.d("InstallTracker", "Install of " + context.getPackageName() + " reported as " + name);
	}
}
