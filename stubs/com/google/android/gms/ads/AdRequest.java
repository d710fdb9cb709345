/*
 * Plain stand-in for Google's ad SDK (not served here): no network, no ads. See README.
 */
package com.google.android.gms.ads;

/** An ad request; the stand-in carries nothing in it. */
public final class AdRequest {

	public static final class Builder {
		public AdRequest build() {
			return new AdRequest();
		}
	}
}
