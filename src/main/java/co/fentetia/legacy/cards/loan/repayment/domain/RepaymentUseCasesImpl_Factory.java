/*
 * Builds RepaymentUseCasesImpl from a wallet repository and a repay-account experiment, each taken
 * from its own Provider. create() stores the two providers. Every get() then asks both providers
 * for a value and passes the pair through newInstance() to the constructor.
 */
package co.fentetia.legacy.cards.loan.repayment.domain;

import co.fentetia.legacy.cards.loan.datasource.WalletRepository;
import co.fentetia.legacy.repay.experiment.RepayAccountExperiment;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class RepaymentUseCasesImpl_Factory implements Factory<RepaymentUseCasesImpl> {
  private final Provider<WalletRepository> walletRepositoryProvider;

  private final Provider<RepayAccountExperiment> repayAccountExperimentProvider;

  public RepaymentUseCasesImpl_Factory(
      Provider<WalletRepository> walletRepositoryProvider,
      Provider<RepayAccountExperiment> repayAccountExperimentProvider) {
    this.walletRepositoryProvider = walletRepositoryProvider;
    this.repayAccountExperimentProvider = repayAccountExperimentProvider;
  }

  @Override
  public RepaymentUseCasesImpl get() {
    // Providers are queried in constructor-argument order, wallet repository first. Whether each
    // call returns a shared or a fresh object depends on how that provider was bound, but the
    // use-cases object itself is always new.
    return newInstance(walletRepositoryProvider.get(), repayAccountExperimentProvider.get());
  }

  public static RepaymentUseCasesImpl_Factory create(
      Provider<WalletRepository> walletRepositoryProvider,
      Provider<RepayAccountExperiment> repayAccountExperimentProvider) {
    return new RepaymentUseCasesImpl_Factory(walletRepositoryProvider, repayAccountExperimentProvider);
  }

  /**
   * A static path that skips the providers, for callers that already hold both dependencies.
   */
  public static RepaymentUseCasesImpl newInstance(WalletRepository walletRepository, RepayAccountExperiment experiment) {
    return new RepaymentUseCasesImpl(walletRepository, experiment);
  }
}
