/*
 * Creates GetMainProductCardModelUseCaseImpl instances for dependency injection. The product card
 * and recoveries status use cases come from the provider and factory held as fields, while the two
 * card-building use cases are constructed directly on each get(). The companion's create wires the
 * factory from those dependency factories, and newInstance is the plain constructor call that
 * get() delegates to.
 */
package co.fentetia.atlas.home.cardslist.domain

import co.fentetia.recoveries.domain.GetRecoveriesStatusUseCase
import co.fentetia.recoveries.domain.GetRecoveriesStatusUseCaseImpl_Factory
import dagger.internal.Factory
import dagger.internal.Provider

class GetMainProductCardModelUseCaseImpl_Factory(
  private val productCardModelUseCaseProvider: Provider<out GetProductCardModelUseCase>,
  private val recoveriesStatusUseCaseFactory: GetRecoveriesStatusUseCaseImpl_Factory,
) : Factory<GetMainProductCardModelUseCaseImpl> {
  /**
   * Each call builds a new use case instance and new card-building use cases; nothing here caches
   * the result.
   */
  override fun `get`(): GetMainProductCardModelUseCaseImpl = newInstance(productCardModelUseCaseProvider.get(),
      recoveriesStatusUseCaseFactory.get(), BuildRecoveriesOrLoanCardUseCaseImpl(),
      BuildRecoveriesOrLpsCardUseCaseImpl())

  public companion object {
    @JvmStatic
    public fun create(
      getMainProductCardModelUseCase: GetProductCardModelUseCaseImpl_Factory,
      recoveriesStatusUseCaseFactory: GetRecoveriesStatusUseCaseImpl_Factory,
    ): GetMainProductCardModelUseCaseImpl_Factory = GetMainProductCardModelUseCaseImpl_Factory(getMainProductCardModelUseCase,
        recoveriesStatusUseCaseFactory)

    @JvmStatic
    public fun newInstance(
      productCardModelUseCase: GetProductCardModelUseCase,
      recoveriesStatusUseCase: GetRecoveriesStatusUseCase,
      buildRecoveriesOrLoanCardUseCase: BuildRecoveriesOrLoanCardUseCase,
      buildRecoveriesOrLpsCardUseCase: BuildRecoveriesOrLpsCardUseCase,
    ): GetMainProductCardModelUseCaseImpl = GetMainProductCardModelUseCaseImpl(productCardModelUseCase,
        recoveriesStatusUseCase, buildRecoveriesOrLoanCardUseCase, buildRecoveriesOrLpsCardUseCase)
  }
}
