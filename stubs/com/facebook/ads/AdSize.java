// Stand-in for the ad service's SDK, which is not rebuilt: banner sizes.
package com.facebook.ads;

public enum AdSize {
    /**
     * One size only, where the SDK defines more.
     */
    BANNER_HEIGHT_50
}
