/*
 * Lists the six statuses an ImageInfo can hold.
 */
package co.fentetia.kyc.domain;

public enum ImageStatus {
    NOT_SUBMITTED,
    SUBMITTED,
    VERIFIED,
    REJECTED,
    PENDING,
    SUBMISSION_ERROR,
}
