// Stand-in for the ad service's SDK, which is not rebuilt: whatever an ad listener is told about.
package com.facebook.ads;

/**
 * Declares no methods, unlike the SDK's Ad.
 */
public interface Ad {
}
