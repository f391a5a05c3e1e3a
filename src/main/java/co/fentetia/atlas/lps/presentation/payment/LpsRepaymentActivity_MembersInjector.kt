/*
 * Abstract Dagger MembersInjector type for LpsRepaymentActivity, with only an empty companion.
 */
package co.fentetia.atlas.lps.presentation.payment

import dagger.MembersInjector

abstract class LpsRepaymentActivity_MembersInjector : MembersInjector<LpsRepaymentActivity> {
    companion object
}
