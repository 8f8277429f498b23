/* Stand-in for the ad network's ad request. */
package com.google.ads;

public class AdRequest {
}
