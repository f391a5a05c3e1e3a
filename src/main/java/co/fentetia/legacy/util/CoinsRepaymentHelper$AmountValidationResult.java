package co.fentetia.legacy.util;

/**
 * Result types for amount validation.
 */
public enum CoinsRepaymentHelper$AmountValidationResult {
    /**
     * ordinal() follows declaration order, so reordering changes the ordinal values.
     */
    INVALID,
    TOO_LARGE,
    VALID
}
