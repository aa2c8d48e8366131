/*
 * Maps styleable attribute positions to resource ids; each INDEX constant is a position into the
 * ATTRS array.
 */
package app.ads;

public final class AdAttrs {

    public static final int INDEX_AUTO_LOAD = 0;
    public static final int INDEX_AD_SIZE = 1;
    public static final int INDEX_AD_UNIT_ID = 2;
    public static final int INDEX_TEST_MODE = 3;

    // Attribute resource ids
    public static final int[] ATTRS = {
            2130969163,
            2130969164,
            2130969165,
            2130969166
    };
}
