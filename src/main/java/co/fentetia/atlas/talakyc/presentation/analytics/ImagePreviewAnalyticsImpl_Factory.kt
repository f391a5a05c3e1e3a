/*
 * Creates ImagePreviewAnalyticsImpl for dagger. Each get() call takes the dynamic config from the
 * injected provider and builds a new BorrowerTypeAnalyticsMapper directly instead of injecting
 * one.
 */
package co.fentetia.atlas.talakyc.presentation.analytics

import co.fentetia.atlas.kyc.core.manual.dynamic.ImagePreviewDynamicConfig
import co.fentetia.atlas.survey.kyc.manual.config.SurveyBasedImagePreviewDynamicConfig_Factory
import co.fentetia.atlas.talakyc.presentation.analytics.mappers.BorrowerTypeAnalyticsMapper

import dagger.internal.Factory
import dagger.internal.Provider

public class ImagePreviewAnalyticsImpl_Factory(
  private val dynamicConfigProvider: Provider<out ImagePreviewDynamicConfig>,
) : Factory<ImagePreviewAnalyticsImpl> {
  /**
   * Each call returns a separate instance with its own mapper.
   */
  override fun get(): ImagePreviewAnalyticsImpl = ImagePreviewAnalyticsImpl(
    dynamicConfigProvider.get(),
    BorrowerTypeAnalyticsMapper(),
  )

  public companion object {
    // Takes the survey-based image preview config factory as the config provider.
    @JvmStatic
    public fun create(imagePreviewDynamicConfig: SurveyBasedImagePreviewDynamicConfig_Factory):
        ImagePreviewAnalyticsImpl_Factory = ImagePreviewAnalyticsImpl_Factory(imagePreviewDynamicConfig)
  }
}
