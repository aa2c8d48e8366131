/*
 * Holds the NPS_DIALOG layout resource id as a compile-time constant.
 */
package app.resources;

public final class LayoutIds {

    public static final int NPS_DIALOG = 2131558594;
}
