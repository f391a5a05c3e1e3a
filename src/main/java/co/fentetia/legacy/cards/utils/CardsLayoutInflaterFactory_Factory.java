/*
 * Dagger factory that builds a CardsLayoutInflaterFactory from a DefaultCardsFactory and an
 * AppCompatActivity. Both providers are stored at construction. Each get() reads them again and
 * passes the values to the static newInstance, which calls the constructor with the cards factory
 * first and the activity second.
 */
package co.fentetia.legacy.cards.utils;

import androidx.appcompat.app.AppCompatActivity;

import co.fentetia.legacy.cards.factory.DefaultCardsFactory;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class CardsLayoutInflaterFactory_Factory implements Factory<CardsLayoutInflaterFactory> {
  private final Provider<DefaultCardsFactory> cardsFactoryProvider;

  private final Provider<AppCompatActivity> activityProvider;

  public CardsLayoutInflaterFactory_Factory(Provider<DefaultCardsFactory> cardsFactoryProvider,
      Provider<AppCompatActivity> activityProvider) {
    this.cardsFactoryProvider = cardsFactoryProvider;
    this.activityProvider = activityProvider;
  }

  @Override
  public CardsLayoutInflaterFactory get() {
    // A new CardsLayoutInflaterFactory is produced on every call; instance sharing depends on the
    // providers.
    return newInstance(cardsFactoryProvider.get(), activityProvider.get());
  }

  public static CardsLayoutInflaterFactory_Factory create(
      Provider<DefaultCardsFactory> cardsFactoryProvider,
      Provider<AppCompatActivity> activityProvider) {
    return new CardsLayoutInflaterFactory_Factory(cardsFactoryProvider, activityProvider);
  }

  public static CardsLayoutInflaterFactory newInstance(DefaultCardsFactory cardsFactory,
      AppCompatActivity activity) {
    return new CardsLayoutInflaterFactory(cardsFactory, activity);
  }
}
