/*
 * Creates InitiateDisbursementUseCaseImpl instances from a repository provider that is read on
 * every get call. The create helper accepts the repository implementation's factory as that
 * provider.
 */
package co.fentetia.atlas.tiab.cashout.domain.confirmdetails

import co.fentetia.atlas.tiab.cashout.data.CashOutRepoImpl_Factory
import co.fentetia.atlas.tiab.cashout.domain.CashOutRepo

import dagger.internal.Factory
import dagger.internal.Provider

class InitiateDisbursementUseCaseImpl_Factory(
    private val provider: Provider<out CashOutRepo>,
) : Factory<InitiateDisbursementUseCaseImpl> {
    /**
     * Each call constructs a new use case instance.
     */
    override fun get(): InitiateDisbursementUseCaseImpl =
        InitiateDisbursementUseCaseImpl(
            cashOutRepo = provider.get(),
        )

    companion object {
        // JvmStatic exposes create as a static method to Java callers.
        @JvmStatic
        fun create(cashOutRepo: CashOutRepoImpl_Factory): InitiateDisbursementUseCaseImpl_Factory =
            InitiateDisbursementUseCaseImpl_Factory(cashOutRepo)
    }
}
