/*
 * Supplies the LoanOfferFlowRepository binding by handing a LoanOfferFlowRepositoryImpl to the
 * module's bindsLoanFlowRepository method. Each get asks the impl provider for an instance and
 * passes it, with the stored module, to the static bindsLoanFlowRepository. That method calls the
 * module and passes its result to i_2.e before returning it. Whether callers get the same object
 * each time depends on the provider and the module, not on this class.
 */
package co.fentetia.atlas.loans.offer.common.presentation.dagger;

import co.fentetia.atlas.loans.offer.common.data.LoanOfferFlowRepositoryImpl;
import co.fentetia.atlas.loans.offer.common.domain.LoanOfferFlowRepository;

import javax.inject.Provider;

import l.c.e;
import l.c.i_2;

@SuppressWarnings("unchecked")
public final class LoanOfferFlowRepositoryModule_BindsLoanFlowRepositoryFactory implements e<LoanOfferFlowRepository> {

  private final LoanOfferFlowRepositoryModule module;

  private final Provider<LoanOfferFlowRepositoryImpl> repositoryImplProvider;

  public LoanOfferFlowRepositoryModule_BindsLoanFlowRepositoryFactory(LoanOfferFlowRepositoryModule module, Provider<LoanOfferFlowRepositoryImpl> repositoryImplProvider) {
    this.module = module;
    this.repositoryImplProvider = repositoryImplProvider;
  }

  public static LoanOfferFlowRepository bindsLoanFlowRepository(
      LoanOfferFlowRepositoryModule instance, LoanOfferFlowRepositoryImpl repositoryImpl) {
    LoanOfferFlowRepository repository = instance.bindsLoanFlowRepository(repositoryImpl);
    i_2.e(repository);
    return repository;
  }

  public static LoanOfferFlowRepositoryModule_BindsLoanFlowRepositoryFactory create(
      LoanOfferFlowRepositoryModule module, Provider<LoanOfferFlowRepositoryImpl> repositoryImplProvider) {
    return new LoanOfferFlowRepositoryModule_BindsLoanFlowRepositoryFactory(module, repositoryImplProvider);
  }

  @Override
  public LoanOfferFlowRepository get() {
    // Nothing is cached here, so every call reaches both the provider and the module.
    return bindsLoanFlowRepository(module, repositoryImplProvider.get());
  }
}
