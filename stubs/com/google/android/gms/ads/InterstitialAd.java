/*
 * Plain stand-in for Google's ad SDK (not served here): no network, no ads. See README.
 * Each request is filled at once with an empty ad; showing it closes it at once.
 */
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {
	private AdListener adListener;
	private boolean loaded;

	public InterstitialAd(Context context) {
	}

	/** With no network, the unit id is not used. */
	public void setAdUnitId(String adUnitId) {
	}

	public void setAdListener(AdListener adListener) {
		this.adListener = adListener;
	}

	public void loadAd(AdRequest request) {
		loaded = true;
	}

	/** Whether an ad is loaded and not yet shown. */
	public boolean isLoaded() {
		return loaded;
	}

	/** Whether a request is under way; requests are filled at once, so never. */
	public boolean isLoading() {
		return false;
	}

	/** Shows the loaded ad, which closes at once and tells the listener. */
	public void show() {
		if (!loaded)
			return;
		loaded = false;
		if (adListener != null)
			adListener.onAdClosed();
	}
}
