/*
 * Supplies CommunityCardAnalytics to Dagger through one shared factory object; get and newInstance
 * each build a new instance that needs no dependencies.
 */
package co.fentetia.legacy.cards.community.presentation.analytics;

import dagger.internal.Factory;

public final class CommunityCardAnalytics_Factory implements Factory<CommunityCardAnalytics> {
  @Override
  public CommunityCardAnalytics get() {
    return newInstance();
  }

  public static CommunityCardAnalytics_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CommunityCardAnalytics newInstance() {
    return new CommunityCardAnalytics();
  }

  /**
   * The holder class is loaded on the first create call, so the shared factory is built lazily and
   * only once.
   */
  private static final class InstanceHolder {
    private static final CommunityCardAnalytics_Factory INSTANCE = new CommunityCardAnalytics_Factory();
  }
}
