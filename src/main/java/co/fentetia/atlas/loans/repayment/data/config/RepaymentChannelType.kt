/*
 * Tags each repayment configuration with its channel; NOT_IMPLEMENTED marks configurations without
 * payment support.
 */
package co.fentetia.atlas.loans.repayment.data.config

enum class RepaymentChannelType {
    KE,
    MX,
    NOT_IMPLEMENTED,
}
