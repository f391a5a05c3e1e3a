/*
 * Lists two input kinds for an ID number: numeric or alphanumeric.
 */
package co.fentetia.kyc.inputid.domain

enum class KycIdInputType {
    NUMERIC,
    ALPHANUMERIC
}
