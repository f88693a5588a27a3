/*
 * Sets a GiftActivity's analytics field to the Analytics instance passed in.
 */
package com.milator.android.ui.giftscreen;

import analytics.Analytics;

public final class GiftActivityFieldInjector {
    public static void injectAnalytics(GiftActivity activity, Analytics analytics) {
        activity.analytics = analytics;
    }
}
