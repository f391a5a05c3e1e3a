/*
 * Names two kinds of ID input: numeric and alphanumeric.
 */
package co.fentetia.legacy.kyc.inputid.domain

enum class KycIdInputType {
    NUMERIC,
    ALPHANUMERIC,
}
