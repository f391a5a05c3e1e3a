/*
 * Maps each okhttp3 Protocol constant's ordinal to a fixed number from 1 to 4, so a switch can use
 * these stable numbers instead of raw ordinals.
 */
package okhttp.compat;

import okhttp3.Protocol;

/**
 * Switch indexes for {@link Protocol} constants; constants missing at runtime are skipped.
 */
public abstract class ProtocolSwitchMap {
    /**
     * Sized from Protocol.values() when the class loads, so it fits the loaded enum; ordinals with
     * no mapping stay 0.
     */
    public static final int[] $SwitchMap$okhttp3$Protocol = new int[Protocol.values().length];

    static {
        try {
            $SwitchMap$okhttp3$Protocol[Protocol.HTTP_1_0.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$okhttp3$Protocol[Protocol.HTTP_1_1.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$okhttp3$Protocol[Protocol.HTTP_2.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$okhttp3$Protocol[Protocol.SPDY_3.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
    }
}
