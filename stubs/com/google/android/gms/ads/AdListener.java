/*
 * Plain stand-in for Google's ad SDK (not served here): no network, no ads. See README.
 */
package com.google.android.gms.ads;

/** Told of an interstitial's events; onAdClosed() is called when the ad is closed. */
public abstract class AdListener {
	public void onAdClosed() {
	}
}
