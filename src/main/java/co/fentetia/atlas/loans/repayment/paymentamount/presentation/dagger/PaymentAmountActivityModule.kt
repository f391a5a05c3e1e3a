/*
 * Empty Dagger module the payment amount subcomponent installs; it adds no bindings.
 */
package co.fentetia.atlas.loans.repayment.paymentamount.presentation.dagger

import dagger.Module

@Module
internal interface PaymentAmountActivityModule
