/*
 * Builds PaymentChannelsInteractorImpl objects from a payment channels repository and a payment
 * credentials repository. The factory stores one provider for each. get resolves both and passes
 * them to newInstance, which calls the constructor directly, so callers holding plain instances
 * can skip the providers.
 */
package co.fentetia.legacy.cashin.common.domain;

import javax.inject.Provider;

import l.c.e;

public final class PaymentChannelsInteractorImpl_Factory implements e<PaymentChannelsInteractorImpl> {
  private final Provider<PaymentChannelsRepository> paymentChannelsRepositoryProvider;

  private final Provider<PaymentCredentialsRepository> paymentCredentialsRepositoryProvider;

  public PaymentChannelsInteractorImpl_Factory(
      Provider<PaymentChannelsRepository> paymentChannelsRepositoryProvider,
      Provider<PaymentCredentialsRepository> paymentCredentialsRepositoryProvider) {
    this.paymentChannelsRepositoryProvider = paymentChannelsRepositoryProvider;
    this.paymentCredentialsRepositoryProvider = paymentCredentialsRepositoryProvider;
  }

  @Override
  public PaymentChannelsInteractorImpl get() {
    // Both providers are resolved on every call, channels repository first, so a provider that
    // returns new objects yields a fresh pair per interactor.
    return newInstance(paymentChannelsRepositoryProvider.get(), paymentCredentialsRepositoryProvider.get());
  }

  public static PaymentChannelsInteractorImpl_Factory create(
      Provider<PaymentChannelsRepository> paymentChannelsRepositoryProvider,
      Provider<PaymentCredentialsRepository> paymentCredentialsRepositoryProvider) {
    // Makes a new factory each time; nothing is resolved until get is called.
    return new PaymentChannelsInteractorImpl_Factory(paymentChannelsRepositoryProvider, paymentCredentialsRepositoryProvider);
  }

  public static PaymentChannelsInteractorImpl newInstance(
      PaymentChannelsRepository paymentChannelsRepository,
      PaymentCredentialsRepository paymentCredentialsRepository) {
    // Parameter order must match the constructor: channels repository, then credentials
    // repository.
    return new PaymentChannelsInteractorImpl(paymentChannelsRepository, paymentCredentialsRepository);
  }
}
