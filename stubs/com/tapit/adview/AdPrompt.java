// Stand-in for the ad SDK's alert prompt ad, shown as an AlertDialog with two buttons.
package com.tapit.adview;

import android.app.AlertDialog;
import android.content.Context;

public class AdPrompt {
	private final Context context;
	private final String zone;
	private AdPromptCallbackListener listener;

	public AdPrompt(Context context, String zone) {
		this.context = context;
		this.zone = zone;
	}

	public void setListener(AdPromptCallbackListener listener) {
		this.listener = listener;
	}

	public void load() {
		AdViewCore.request(zone, () -> listener.adPromptLoaded(this), error -> listener.adPromptError(this, error));
	}

	public void showAdPrompt() {
		new AlertDialog.Builder(context)
				.setMessage("Ad for zone " + zone)
				.setPositiveButton("Open", (dialog, which) -> listener.adPromptClosed(this, true))
				.setNegativeButton("No thanks", (dialog, which) -> listener.adPromptClosed(this, false))
				.show();
		listener.adPromptDisplayed(this);
	}

	public interface AdPromptCallbackListener {
		void adPromptClosed(AdPrompt prompt, boolean acceptedPrompt);
		void adPromptDisplayed(AdPrompt prompt);
		void adPromptError(AdPrompt prompt, String error);
		void adPromptLoaded(AdPrompt prompt);
	}
}
