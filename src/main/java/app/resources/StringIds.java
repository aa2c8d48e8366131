/*
 * Holds the notification channel string resource ids that NotificationManagerImpl reads.
 */
package app.resources;

public final class StringIds {

    public static final int CHANNEL_DESCRIPTION = 2131886195;
    public static final int CHANNEL_ID = 2131886196;
    public static final int CHANNEL_NAME = 2131886197;
}
