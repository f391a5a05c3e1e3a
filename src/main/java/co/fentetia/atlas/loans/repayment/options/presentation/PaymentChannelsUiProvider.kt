/*
 * Declares an interface for payment channel UI providers that has no members.
 */
package co.fentetia.atlas.loans.repayment.options.presentation

interface PaymentChannelsUiProvider
