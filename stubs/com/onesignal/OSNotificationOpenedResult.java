// Stand-in for OneSignal's OSNotificationOpenedResult: the notification that was opened.
package com.onesignal;

public class OSNotificationOpenedResult {

    private final OSNotification notification;

    public OSNotificationOpenedResult(OSNotification notification) {
        this.notification = notification;
    }

    public OSNotification getNotification() {
        return notification;
    }
}
