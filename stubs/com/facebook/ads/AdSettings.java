// Stand-in for the ad service's SDK, which is not rebuilt: test devices change nothing here.
package com.facebook.ads;

public class AdSettings {
    /**
     * Registers nothing, unlike the SDK, which marks the device as a test device.
     */
    public static void addTestDevice(String deviceIdHash) {
    }
}
