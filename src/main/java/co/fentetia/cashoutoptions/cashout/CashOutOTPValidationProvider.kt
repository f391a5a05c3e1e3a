/*
 * Declares a member-less interface that CashOutOTPValidationProviderImpl is bound to through
 * Anvil.
 */
package co.fentetia.cashoutoptions.cashout

interface CashOutOTPValidationProvider
