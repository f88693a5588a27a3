// Stand-in for Google Play Billing's com.android.billingclient.api.Purchase: not the real library.
package com.android.billingclient.api;

public class Purchase {
    private final String originalJson;

    Purchase(String originalJson) {
        this.originalJson = originalJson;
    }
}
