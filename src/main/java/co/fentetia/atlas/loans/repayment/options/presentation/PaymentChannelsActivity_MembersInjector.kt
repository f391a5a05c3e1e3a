/*
 * Declares a Dagger MembersInjector type for PaymentChannelsActivity, with an empty companion.
 */
package co.fentetia.atlas.loans.repayment.options.presentation

import dagger.MembersInjector

abstract class PaymentChannelsActivity_MembersInjector : MembersInjector<PaymentChannelsActivity> {
    companion object
}
