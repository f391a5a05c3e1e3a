/*
 * Fills the fields of a CommunityCard that already exists, instead of passing them to its
 * constructor. injectMembers takes a presenter and a resources object from its providers and
 * assigns them directly to the card. Those fields therefore cannot be private, and the card cannot
 * use them before injection has run. The static inject methods let callers set one field on its
 * own.
 */
package co.fentetia.legacy.cards.community.presentation.mvp;

import co.fentetia.home.common.presentation.views.CommunityCardResources;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class CommunityCard_MembersInjector implements MembersInjector<CommunityCard> {
  private final Provider<CommunityCardContract.Presenter> presenterProvider;

  private final Provider<CommunityCardResources> communityCardResourcesProvider;

  public CommunityCard_MembersInjector(Provider<CommunityCardContract.Presenter> presenterProvider,
      Provider<CommunityCardResources> communityCardResourcesProvider) {
    this.presenterProvider = presenterProvider;
    this.communityCardResourcesProvider = communityCardResourcesProvider;
  }

  public static MembersInjector<CommunityCard> create(
      Provider<CommunityCardContract.Presenter> presenterProvider,
      Provider<CommunityCardResources> communityCardResourcesProvider) {
    return new CommunityCard_MembersInjector(presenterProvider, communityCardResourcesProvider);
  }

  @Override
  public void injectMembers(CommunityCard instance) {
    injectPresenter(instance, presenterProvider.get());
    injectCommunityCardResources(instance, communityCardResourcesProvider.get());
  }

  public static void injectPresenter(CommunityCard instance,
      CommunityCardContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectCommunityCardResources(CommunityCard instance,
      CommunityCardResources communityCardResources) {
    instance.communityCardResources = communityCardResources;
  }
}
