/*
 * Supplies the early-repayment repository binding. get() asks the provider for an
 * EarlyRepayRepositoryImpl, passes it to the module's provideRepository, and returns the result
 * typed as EarlyRepayRepository.
 */
package co.fentetia.legacy.cards.earlyrepayment.dagger;

import co.fentetia.legacy.cards.earlyrepayment.data.EarlyRepayRepositoryImpl;
import co.fentetia.legacy.cards.earlyrepayment.domain.EarlyRepayRepository;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EarlyRepayDataModule_ProvideRepositoryFactory implements Factory<EarlyRepayRepository> {
  private final EarlyRepayDataModule module;

  private final Provider<EarlyRepayRepositoryImpl> repositoryProvider;

  public EarlyRepayDataModule_ProvideRepositoryFactory(EarlyRepayDataModule module,
      Provider<EarlyRepayRepositoryImpl> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  public static EarlyRepayDataModule_ProvideRepositoryFactory create(EarlyRepayDataModule module,
      Provider<EarlyRepayRepositoryImpl> repositoryProvider) {
    return new EarlyRepayDataModule_ProvideRepositoryFactory(module, repositoryProvider);
  }

  public static EarlyRepayRepository provideRepository(EarlyRepayDataModule instance,
      EarlyRepayRepositoryImpl repository) {
    // checkNotNull turns a null return from the module method into a NullPointerException, so
    // callers never receive null from this binding.
    return Preconditions.checkNotNull(instance.provideRepository(repository));
  }

  @Override
  public EarlyRepayRepository get() {
    // The implementation is fetched from its provider on each call, so every get() runs the module
    // method again.
    return provideRepository(module, repositoryProvider.get());
  }
}
