/*
 * Builds CommunityCardPresenter for Dagger from three providers: the card view, the community
 * navigator and the analytics. The factory only stores the providers and does nothing until get is
 * called. Each get builds a new presenter, but whether its dependencies are shared depends on how
 * the providers are bound. create is equivalent to calling the constructor. newInstance builds a
 * presenter from values the caller already holds.
 */
package co.fentetia.legacy.cards.community.presentation.mvp;

import co.fentetia.legacy.cards.community.presentation.analytics.CommunityCardAnalytics;
import co.fentetia.navigation.community.CommunityNavigator;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class CommunityCardPresenter_Factory implements Factory<CommunityCardPresenter> {
  private final Provider<CommunityCardContract.View> viewProvider;

  private final Provider<CommunityNavigator> communityNavigatorProvider;

  private final Provider<CommunityCardAnalytics> analyticsProvider;

  public CommunityCardPresenter_Factory(Provider<CommunityCardContract.View> viewProvider,
      Provider<CommunityNavigator> communityNavigatorProvider,
      Provider<CommunityCardAnalytics> analyticsProvider) {
    this.viewProvider = viewProvider;
    this.communityNavigatorProvider = communityNavigatorProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public CommunityCardPresenter get() {
    // Each provider is asked once per call, in view, navigator, analytics order, and the results
    // are passed straight to the constructor.
    return newInstance(viewProvider.get(), communityNavigatorProvider.get(), analyticsProvider.get());
  }

  public static CommunityCardPresenter_Factory create(
      Provider<CommunityCardContract.View> viewProvider,
      Provider<CommunityNavigator> communityNavigatorProvider,
      Provider<CommunityCardAnalytics> analyticsProvider) {
    return new CommunityCardPresenter_Factory(viewProvider, communityNavigatorProvider, analyticsProvider);
  }

  public static CommunityCardPresenter newInstance(CommunityCardContract.View view,
      CommunityNavigator communityNavigator, CommunityCardAnalytics analytics) {
    return new CommunityCardPresenter(view, communityNavigator, analytics);
  }
}
