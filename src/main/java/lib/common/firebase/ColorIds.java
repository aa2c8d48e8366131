package lib.common.firebase;

import app.messaging.LayoutIds;

public final class ColorIds {

    /**
     * Colour of push notifications: the fixed colour resource id held by app.messaging.LayoutIds.
     */
    public static final int notificationColor = LayoutIds.LAYOUT_ID;

    private ColorIds() {
    }
}
