/*
 * Builds DefaultCardsFactory from five collaborators: a ReflectiveCardsFactory, the wallet and
 * trust-score card factories, a cards decorator and the MarketFeedbackPhase1Experiment. The class
 * keeps one provider per collaborator. get() resolves each one and forwards them to newInstance,
 * which calls the DefaultCardsFactory constructor in the same order. No values are cached, so
 * every get() yields a new DefaultCardsFactory.
 */
package co.fentetia.legacy.cards.factory;

import co.fentetia.common.core.presentation.views.CardsDecorator;
import co.fentetia.core.cards.TrustScoreCardFactory;
import co.fentetia.core.cards.WalletCardFactory;
import co.fentetia.experiments.remote.market.feedback.MarketFeedbackPhase1Experiment;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class DefaultCardsFactory_Factory implements Factory<DefaultCardsFactory> {
  /**
   * This field supplies a ReflectiveCardsFactory. The field and parameter name defaultCardsFactory
   * refer to that type, not to DefaultCardsFactory, and the value becomes the first constructor
   * argument.
   */
  private final Provider<ReflectiveCardsFactory> defaultCardsFactoryProvider;

  private final Provider<WalletCardFactory> walletCardFactoryProvider;

  private final Provider<TrustScoreCardFactory> trustScoreCardFactoryProvider;

  private final Provider<CardsDecorator> cardsDecoratorProvider;

  private final Provider<MarketFeedbackPhase1Experiment> marketFeedbackPhase1ExperimentProvider;

  public DefaultCardsFactory_Factory(Provider<ReflectiveCardsFactory> defaultCardsFactoryProvider,
      Provider<WalletCardFactory> walletCardFactoryProvider,
      Provider<TrustScoreCardFactory> trustScoreCardFactoryProvider,
      Provider<CardsDecorator> cardsDecoratorProvider,
      Provider<MarketFeedbackPhase1Experiment> marketFeedbackPhase1ExperimentProvider) {
    this.defaultCardsFactoryProvider = defaultCardsFactoryProvider;
    this.walletCardFactoryProvider = walletCardFactoryProvider;
    this.trustScoreCardFactoryProvider = trustScoreCardFactoryProvider;
    this.cardsDecoratorProvider = cardsDecoratorProvider;
    this.marketFeedbackPhase1ExperimentProvider = marketFeedbackPhase1ExperimentProvider;
  }

  /**
   * create() is equivalent to the constructor and keeps the providers unresolved until get() runs.
   */
  public static DefaultCardsFactory_Factory create(
      Provider<ReflectiveCardsFactory> defaultCardsFactoryProvider,
      Provider<WalletCardFactory> walletCardFactoryProvider,
      Provider<TrustScoreCardFactory> trustScoreCardFactoryProvider,
      Provider<CardsDecorator> cardsDecoratorProvider,
      Provider<MarketFeedbackPhase1Experiment> marketFeedbackPhase1ExperimentProvider) {
    return new DefaultCardsFactory_Factory(defaultCardsFactoryProvider, walletCardFactoryProvider, trustScoreCardFactoryProvider, cardsDecoratorProvider, marketFeedbackPhase1ExperimentProvider);
  }

  /**
   * This takes already-built collaborators, so a caller holding them can construct the factory
   * without providers; the argument order mirrors the constructor.
   */
  public static DefaultCardsFactory newInstance(ReflectiveCardsFactory defaultCardsFactory,
      WalletCardFactory walletCardFactory, TrustScoreCardFactory trustScoreCardFactory,
      CardsDecorator cardsDecorator,
      MarketFeedbackPhase1Experiment marketFeedbackPhase1Experiment) {
    return new DefaultCardsFactory(defaultCardsFactory, walletCardFactory, trustScoreCardFactory, cardsDecorator, marketFeedbackPhase1Experiment);
  }

  @Override
  public DefaultCardsFactory get() {
    // The providers are resolved in field order, reflective factory first and experiment last,
    // each time get() runs.
    return newInstance(defaultCardsFactoryProvider.get(), walletCardFactoryProvider.get(), trustScoreCardFactoryProvider.get(), cardsDecoratorProvider.get(), marketFeedbackPhase1ExperimentProvider.get());
  }
}
