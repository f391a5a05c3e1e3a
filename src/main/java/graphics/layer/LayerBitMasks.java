/*
 * Precomputes 64-bit masks over three bit fields: bits 0–24, bits 25–49 and bits 50–59.
 */
package graphics.layer;

public abstract class LayerBitMasks {
    public static final long combinedMask;
    public static final long idMask;
    public static final long unsetIdMask;

    static {
        long highBits = 1023;
        unsetIdMask = ~(highBits << 50);
        long lowBits = 33554431;
        idMask = 0xffffffffffffffffL ^ (lowBits << 25);
        // min(0, 1023) is 0, so the top field adds nothing and the mask covers bits 0 through 49.
        combinedMask = lowBits | (((long) Math.min(0, 1023) << 50) | (lowBits << 25));
    }
}
