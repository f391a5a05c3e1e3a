/*
 * Builds DefaultTopUpSelectPhoneRepository instances for Dagger from providers of the card and
 * providers repositories. get() resolves both providers on each call and passes them to
 * newInstance, which calls the constructor. create wraps the two providers in a new factory.
 */
package co.fentetia.atlas.topup.data.repository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class DefaultTopUpSelectPhoneRepository_Factory implements Factory<DefaultTopUpSelectPhoneRepository> {
  private final Provider<TopUpCardRepository> cardRepositoryProvider;

  private final Provider<TopUpProvidersRepository> providersRepositoryProvider;

  public DefaultTopUpSelectPhoneRepository_Factory(
      Provider<TopUpCardRepository> cardRepositoryProvider,
      Provider<TopUpProvidersRepository> providersRepositoryProvider) {
    this.cardRepositoryProvider = cardRepositoryProvider;
    this.providersRepositoryProvider = providersRepositoryProvider;
  }

  @Override
  public DefaultTopUpSelectPhoneRepository get() {
    // Card repository first, then providers repository, which matches the constructor's parameter
    // order.
    return newInstance(cardRepositoryProvider.get(), providersRepositoryProvider.get());
  }

  public static DefaultTopUpSelectPhoneRepository_Factory create(
      Provider<TopUpCardRepository> cardRepositoryProvider,
      Provider<TopUpProvidersRepository> providersRepositoryProvider) {
    return new DefaultTopUpSelectPhoneRepository_Factory(cardRepositoryProvider, providersRepositoryProvider);
  }

  public static DefaultTopUpSelectPhoneRepository newInstance(TopUpCardRepository cardRepository,
      TopUpProvidersRepository providersRepository) {
    return new DefaultTopUpSelectPhoneRepository(cardRepository, providersRepository);
  }
}
