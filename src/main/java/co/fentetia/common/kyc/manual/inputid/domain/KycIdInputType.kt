/*
 * Tells whether an ID number field accepts digits only or letters and digits.
 */
package co.fentetia.common.kyc.manual.inputid.domain

enum class KycIdInputType {
    NUMERIC,
    ALPHANUMERIC
}
