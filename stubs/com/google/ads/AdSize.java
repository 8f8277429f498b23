/* Stand-in for the ad network's banner sizes. */
package com.google.ads;

public enum AdSize {
	BANNER
}
