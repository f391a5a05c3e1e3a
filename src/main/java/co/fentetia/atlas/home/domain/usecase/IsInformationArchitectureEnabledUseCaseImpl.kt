/*
 * Decides whether the tabbed home is on. It requires both a local UI config flag and a remote
 * config boolean. Any exception is logged and reported as off.
 */
package co.fentetia.atlas.home.domain.usecase

import co.fentetia.atlas.home.presentation.config.InformationArchitectureUiConfig
import co.fentetia.common.utilities.logger.Logger
import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding
import com.google.firebase.remoteconfig.FirebaseRemoteConfig

@ContributesBinding(ActivityScope::class)
class IsInformationArchitectureEnabledUseCaseImpl(
  private val remoteConfig: FirebaseRemoteConfig,
  private val uiConfig: InformationArchitectureUiConfig?
) : IsInformationArchitectureEnabledUseCase {

  /**
   * Because of &&, a null uiConfig or a false uiConfig.isEnabled gives false without reading
   * remote config. Both sides must be true for the result to be true.
   */
  override fun isEnabled(): Boolean = try {
    @Suppress("MaxLineLength")
    (uiConfig?.isEnabled == true && remoteConfig.getBoolean(InformationArchitectureEnabled))
  } catch (e: Exception) {
    // Any exception thrown inside the try is logged here, and the feature is treated as disabled,
    // so callers never get a throw.
    Logger.logException(this, e, "Cannot fetch remote config for InformationArchitectureEnabled")
    false
  }

  companion object {
    // Remote config key of the feature flag
    private const val InformationArchitectureEnabled = "InformationArchitectureEnabled"
  }
}
