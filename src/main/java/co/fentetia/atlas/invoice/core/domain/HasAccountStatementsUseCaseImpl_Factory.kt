/*
 * Creates a HasAccountStatementsUseCaseImpl on each get(), giving it a freshly built
 * GetAccountStatementsUseCaseImpl that satisfies the cast in execute().
 */
package co.fentetia.atlas.invoice.core.domain

import ns.d_2

class HasAccountStatementsUseCaseImpl_Factory(
  val getAccountStatementsUseCaseImplProvider: GetAccountStatementsUseCaseImpl_Factory,
) : d_2<HasAccountStatementsUseCaseImpl> {
  override fun get(): HasAccountStatementsUseCaseImpl = HasAccountStatementsUseCaseImpl(
      getAccountStatementsUseCase = getAccountStatementsUseCaseImplProvider.get(),
  )

  companion object
}
