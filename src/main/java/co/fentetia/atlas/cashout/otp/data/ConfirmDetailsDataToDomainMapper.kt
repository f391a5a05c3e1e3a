/*
 * A mapper type with no state and no members.
 */
package co.fentetia.atlas.cashout.otp.data

class ConfirmDetailsDataToDomainMapper
