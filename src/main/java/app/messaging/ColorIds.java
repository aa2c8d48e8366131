/*
 * Holds a single resource id as a compile-time int constant.
 */
package app.messaging;

public final class ColorIds {

    /**
     * Fixed resource id that must match the app's compiled resources.
     */
    public static final int NOTIFICATION_COLOR = 2131099707;
}
