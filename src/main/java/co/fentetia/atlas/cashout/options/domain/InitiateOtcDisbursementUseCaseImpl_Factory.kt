/*
 * Dagger factory for InitiateOtcDisbursementUseCaseImpl. Each call to get takes an
 * InternalCashoutRepo from the provider and passes it to newInstance, so every call builds a new
 * instance.
 */
package co.fentetia.atlas.cashout.options.domain

import co.fentetia.atlas.cashout.banks.domain.InternalCashoutRepo
import dagger.internal.Factory
import dagger.internal.Provider

public class InitiateOtcDisbursementUseCaseImpl_Factory(
  public val internalCashoutRepoProvider: Provider<InternalCashoutRepo>,
) : Factory<InitiateOtcDisbursementUseCaseImpl> {
  public override fun `get`(): InitiateOtcDisbursementUseCaseImpl =
      newInstance(internalCashoutRepoProvider.`get`())

  public companion object {
    // JvmStatic makes newInstance a static method for Java callers, and it lets a caller that
    // already holds a repo skip the provider.
    @JvmStatic
    public fun newInstance(internalCashoutRepo: InternalCashoutRepo):
        InitiateOtcDisbursementUseCaseImpl = InitiateOtcDisbursementUseCaseImpl(internalCashoutRepo)
  }
}
