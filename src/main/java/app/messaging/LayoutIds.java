package app.messaging;

public final class LayoutIds {

    /**
     * Fixed resource id that must match the app's compiled resources.
     */
    public static final int LAYOUT_ID = 2131099707;
}
