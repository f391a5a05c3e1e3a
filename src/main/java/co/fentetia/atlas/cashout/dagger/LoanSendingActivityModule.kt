/*
 * Declares the Dagger module installed by the loan-sending component; as written, neither the
 * interface nor its companion declares any bindings.
 */
package co.fentetia.atlas.cashout.dagger

import dagger.Module

@Module
interface LoanSendingActivityModule {
    companion object
}
