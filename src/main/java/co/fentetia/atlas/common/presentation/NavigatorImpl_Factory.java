/*
 * Builds a new NavigatorImpl on each get call from whatever Activity its provider returns at that
 * moment; create wraps a provider in a new factory, and newInstance builds one straight from a
 * given Activity.
 */
package co.fentetia.atlas.common.presentation;

import android.app.Activity;

import javax.inject.Provider;

import l.c.e;

@SuppressWarnings("unchecked")
public final class NavigatorImpl_Factory implements e<NavigatorImpl> {

  private final Provider<Activity> activityProvider;

  public NavigatorImpl_Factory(Provider<Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  public static NavigatorImpl_Factory create(Provider<Activity> activityProvider) {
    return new NavigatorImpl_Factory(activityProvider);
  }

  public static NavigatorImpl newInstance(Activity activity) {
    return new NavigatorImpl(activity);
  }

  @Override
  public NavigatorImpl get() {
    return newInstance(activityProvider.get());
  }
}
