/*
 * Supplies a PlatformConfig for injection by asking the context factory for a Context and passing
 * it to PlatformConfig.Companion.create.
 */
package co.fentetia.global.dagger.activityscope;

import android.content.Context;

import co.fentetia.dagger.ActivityAsContextModule_ProvideContextFactory;
import co.fentetia.global.config.platform.PlatformConfig;

import dagger.internal.Factory;

public final class UniversalLauncherActivityModule_PlatformConfigFactory implements Factory<PlatformConfig> {
  public final ActivityAsContextModule_ProvideContextFactory contextFactory;

  public UniversalLauncherActivityModule_PlatformConfigFactory(
          ActivityAsContextModule_ProvideContextFactory contextFactory) {
    this.contextFactory = contextFactory;
  }

  @Override
  public PlatformConfig get() {
    // Nothing is cached here: every get() fetches the Context again and calls create again, and
    // the cast throws ClassCastException if the factory yields a non-Context.
    Context context = (Context) contextFactory.get();
    return PlatformConfig.Companion.create(context);
  }
}
