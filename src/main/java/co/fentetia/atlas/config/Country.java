/*
 * Enumerates the eight countries the app config can select; ordinals follow this order.
 */
package co.fentetia.atlas.config;

public enum Country {
    MX,
    PH,
    KE,
    GT,
    DO,
    IN,
    PA,
    VN
}
