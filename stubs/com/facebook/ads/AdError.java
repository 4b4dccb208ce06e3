// Stand-in for the ad service's SDK, which is not rebuilt: a failed load (this stand-in never fails).
package com.facebook.ads;

/**
 * Carries no error code or message, unlike the SDK's.
 */
public class AdError {
}
