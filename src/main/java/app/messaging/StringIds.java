/*
 * Holds the CHANNEL_ID string resource id as a compile-time constant.
 */
package app.messaging;

public final class StringIds {

    public static final int CHANNEL_ID = 2131886196;
}
