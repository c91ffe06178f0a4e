/*
 * Immutable wrapper around one AnalyticsTracker, returned by ChatController.getConfig().
 */
package app.chat4;

import analytics.AnalyticsTracker;

public final class ChatRouteHolder {

    public final AnalyticsTracker route;

    public ChatRouteHolder(AnalyticsTracker route) {
        this.route = route;
    }
}
