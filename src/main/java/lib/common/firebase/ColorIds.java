/*
 * Re-exports one notification colour value under this package. The private constructor prevents
 * instances.
 */
package lib.common.firebase;

public final class ColorIds {

    /**
     * Colour of push notifications: the fixed colour resource id held by app.messaging.ColorIds.
     */
    public static final int notificationColor = app.messaging.ColorIds.NOTIFICATION_COLOR;

    private ColorIds() {
    }
}
