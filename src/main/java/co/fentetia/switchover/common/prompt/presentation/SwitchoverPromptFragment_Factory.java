/*
 * Builds a new SwitchoverPromptFragment on every get() call, passing it the presenter factory
 * obtained from the injected Provider at that moment. create wraps the provider, and newInstance
 * lets callers supply the dependency directly.
 */
package co.fentetia.switchover.common.prompt.presentation;

import di.Factory;

import javax.inject.Provider;

public final class SwitchoverPromptFragment_Factory implements Factory<SwitchoverPromptFragment> {
  private final Provider<SwitchoverPromptPresenterFactory> presenterFactoryProvider;

  public SwitchoverPromptFragment_Factory(
      Provider<SwitchoverPromptPresenterFactory> presenterFactoryProvider) {
    this.presenterFactoryProvider = presenterFactoryProvider;
  }

  public static SwitchoverPromptFragment_Factory create(
      Provider<SwitchoverPromptPresenterFactory> presenterFactoryProvider) {
    return new SwitchoverPromptFragment_Factory(presenterFactoryProvider);
  }

  public static SwitchoverPromptFragment newInstance(
      SwitchoverPromptPresenterFactory presenterFactory) {
    return new SwitchoverPromptFragment(presenterFactory);
  }

  @Override
  public SwitchoverPromptFragment get() {
    // The Provider is queried on each call, so whether fragments share a presenter factory depends
    // on how it is bound.
    return newInstance(presenterFactoryProvider.get());
  }
}
