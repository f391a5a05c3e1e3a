/*
 * Builds SignUpAmplitudeAnalyticsImpl instances. create only stores the setter and config
 * providers, and neither is read until get() runs. Each get() reads both providers, creates a new
 * AnalyticsErrorMapper, and passes mapper, setter and config in that order to newInstance, which
 * calls the constructor directly.
 */
package co.fentetia.atlas.auth.analytics

import co.fentetia.analytics.amplitude.AmplitudeUserPropertySetter
import co.fentetia.analytics.amplitude.mappers.AnalyticsErrorMapper
import co.fentetia.analytics.config.AnalyticsConfig
import ns.Factory
import ns.Provider2

class SignUpAmplitudeAnalyticsImpl_Factory(
  private val amplitudeUserPropertySetterProvider: Provider2<AmplitudeUserPropertySetter>,
  private val configProvider: Provider2<AnalyticsConfig>,
) : Factory<SignUpAmplitudeAnalyticsImpl> {
  public override fun `get`(): SignUpAmplitudeAnalyticsImpl {
    // The mapper does not come from a provider, so each get() gives its instance a separate
    // mapper.
    val analyticsErrorMapper: AnalyticsErrorMapper = AnalyticsErrorMapper()
    return newInstance(analyticsErrorMapper,
        amplitudeUserPropertySetterProvider.`get`(), configProvider.`get`())
  }

  public companion object {
    @JvmStatic
    public fun create(amplitudeUserPropertySetter: Provider2<AmplitudeUserPropertySetter>,
        config: Provider2<AnalyticsConfig>): SignUpAmplitudeAnalyticsImpl_Factory =
        SignUpAmplitudeAnalyticsImpl_Factory(amplitudeUserPropertySetter, config)

    @JvmStatic
    public fun newInstance(analyticsErrorMapper: AnalyticsErrorMapper,
        amplitudeUserPropertySetter: AmplitudeUserPropertySetter, config: AnalyticsConfig):
        SignUpAmplitudeAnalyticsImpl = SignUpAmplitudeAnalyticsImpl(analyticsErrorMapper,
        amplitudeUserPropertySetter, config)
  }
}
