/*
 * Declares the assisted factory type that provideFactory accepts, with no members.
 */
package co.fentetia.atlas.loans.repayment.options.presentation

interface PaymentChannelsViewModelFactory
