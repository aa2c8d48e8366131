/*
 * Holds the drawable resource id named ICON as a compile-time constant.
 */
package app.messaging;

public final class DrawableIds {

    public static final int ICON = 2131230982;
}
