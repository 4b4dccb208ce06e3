// Stand-in for the in-app billing client, a service that is not rebuilt: nothing is ever bought through it.
package com.anjlabs.android.iab.v3;

import android.content.Context;

public class BillingProcessor {

    /**
     * Ignores the context and binds to no billing service, unlike the library.
     */
    public BillingProcessor(Context context) {
    }

    /** Unpaid: no product is owned. */
    public boolean isPurchased(String productId) {
        return false;
    }
}
