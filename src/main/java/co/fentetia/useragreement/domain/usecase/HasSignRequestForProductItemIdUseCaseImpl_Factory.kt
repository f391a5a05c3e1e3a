/*
 * Creates a new HasSignRequestForProductItemIdUseCaseImpl on each get(), giving it the use case
 * built by GetSignRequestProductItemIdUseCaseImpl_Factory.get().
 */
package co.fentetia.useragreement.domain.usecase

import ns.Factory

public class HasSignRequestForProductItemIdUseCaseImpl_Factory(
  private val getSignRequestProductItemIdUseCaseFactory: GetSignRequestProductItemIdUseCaseImpl_Factory,
) : Factory<HasSignRequestForProductItemIdUseCaseImpl> {
  public override fun get(): HasSignRequestForProductItemIdUseCaseImpl {
    return HasSignRequestForProductItemIdUseCaseImpl(getSignRequestProductItemIdUseCaseFactory.get())
  }

  public companion object
}
