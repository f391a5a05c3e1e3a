/*
 * Builds a new SwitchoverPromptNavigator on each get() call around the FragmentManager supplied by
 * the injected Provider, while newInstance takes the manager directly for callers that already
 * hold one.
 */
package co.fentetia.switchover.common.prompt.presentation;

import di.Factory;

import androidx.fragment.app.FragmentManager;

import javax.inject.Provider;

public final class SwitchoverPromptNavigator_Factory implements Factory<SwitchoverPromptNavigator> {
  private final Provider<FragmentManager> fragmentManagerProvider;

  public SwitchoverPromptNavigator_Factory(Provider<FragmentManager> fragmentManagerProvider) {
    this.fragmentManagerProvider = fragmentManagerProvider;
  }

  public static SwitchoverPromptNavigator_Factory create(
      Provider<FragmentManager> fragmentManagerProvider) {
    return new SwitchoverPromptNavigator_Factory(fragmentManagerProvider);
  }

  public static SwitchoverPromptNavigator newInstance(FragmentManager fragmentManager) {
    return new SwitchoverPromptNavigator(fragmentManager);
  }

  @Override
  public SwitchoverPromptNavigator get() {
    // The manager is fetched on each call rather than stored, so each navigator uses whatever the
    // Provider returns at that time.
    return newInstance(fragmentManagerProvider.get());
  }
}
