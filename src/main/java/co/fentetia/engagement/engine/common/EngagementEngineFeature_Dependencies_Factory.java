/*
 * Builds EngagementEngineFeature.Dependencies from a session info storage and an engine config.
 * get() resolves both providers, session storage first and config second. It passes them to
 * newInstance, which calls the Dependencies constructor in that same order. Each get() yields a
 * new Dependencies object, while the two parts inside it are whatever the providers return.
 */
package co.fentetia.engagement.engine.common;

import co.fentetia.session.SessionInfoStorage;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class EngagementEngineFeature_Dependencies_Factory implements Factory<EngagementEngineFeature.Dependencies> {
  private final Provider<SessionInfoStorage> sessionInfoStorageProvider;

  private final Provider<EngagementEngineConfig> engagementEngineConfigProvider;

  public EngagementEngineFeature_Dependencies_Factory(
      Provider<SessionInfoStorage> sessionInfoStorageProvider,
      Provider<EngagementEngineConfig> engagementEngineConfigProvider) {
    this.sessionInfoStorageProvider = sessionInfoStorageProvider;
    this.engagementEngineConfigProvider = engagementEngineConfigProvider;
  }

  @Override
  public EngagementEngineFeature.Dependencies get() {
    return newInstance(sessionInfoStorageProvider.get(), engagementEngineConfigProvider.get());
  }

  public static EngagementEngineFeature_Dependencies_Factory create(
      Provider<SessionInfoStorage> sessionInfoStorageProvider,
      Provider<EngagementEngineConfig> engagementEngineConfigProvider) {
    return new EngagementEngineFeature_Dependencies_Factory(sessionInfoStorageProvider, engagementEngineConfigProvider);
  }

  /**
   * Static, so callers that already hold both values can build Dependencies without creating a
   * factory or providers.
   */
  public static EngagementEngineFeature.Dependencies newInstance(
      SessionInfoStorage sessionInfoStorage, EngagementEngineConfig engagementEngineConfig) {
    return new EngagementEngineFeature.Dependencies(sessionInfoStorage, engagementEngineConfig);
  }
}
