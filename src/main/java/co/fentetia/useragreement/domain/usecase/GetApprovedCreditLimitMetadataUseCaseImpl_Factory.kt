/*
 * Creates a new GetApprovedCreditLimitMetadataUseCaseImpl on every get(), giving it the use case
 * built by GetConsentsMetadataUseCaseImpl_Factory.get().
 */
package co.fentetia.useragreement.domain.usecase

import ns.Factory

public class GetApprovedCreditLimitMetadataUseCaseImpl_Factory(
  private val consentsMetadataUseCaseFactory: GetConsentsMetadataUseCaseImpl_Factory,
) : Factory<GetApprovedCreditLimitMetadataUseCaseImpl> {
  public override fun get(): GetApprovedCreditLimitMetadataUseCaseImpl {
    return GetApprovedCreditLimitMetadataUseCaseImpl(consentsMetadataUseCaseFactory.get())
  }

  public companion object
}
