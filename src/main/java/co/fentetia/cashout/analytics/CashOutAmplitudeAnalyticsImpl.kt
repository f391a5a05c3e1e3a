/*
 * Records cash-out screen analytics through the AmplitudeAnalyticsV2 base class, which gets the
 * screen id plus a builder lambda declaring each event type and the property names it accepts.
 * Each override maps a CashOutAmplitudeAnalytics call onto the matching base log method and fills
 * a property block with section and any extra properties. Failed validations first pass the
 * throwable through the injected error mapper. Anvil binds this class as the interface
 * implementation in ActivityScope.
 */
package co.fentetia.cashout.analytics

import co.fentetia.analytics.amplitude.AmplitudeAnalyticsV2
import co.fentetia.analytics.amplitude.definitions.build
import co.fentetia.analytics.amplitude.mappers.AnalyticsErrorMapper
import co.fentetia.analytics.amplitude.models.AmplitudeEvents.Click
import co.fentetia.analytics.amplitude.models.AmplitudeEvents.Interaction
import co.fentetia.analytics.amplitude.models.AmplitudeEvents.View
import co.fentetia.analytics.amplitude.models.AmplitudeProcessingType
import co.fentetia.analytics.amplitude.models.AmplitudePropertyValue
import co.fentetia.analytics.amplitude.models.AmplitudeScreenId
import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding

@ContributesBinding(ActivityScope::class, CashOutAmplitudeAnalytics::class)
class CashOutAmplitudeAnalyticsImpl(
  private val errorMapper: AnalyticsErrorMapper
) : AmplitudeAnalyticsV2(
  AmplitudeScreenId.CASH_OUT,
  // Event definitions declared for the cash-out screen
  { screenId ->
    build(screenId) {
      // selected_channel is declared here, but no override sets it by name; it can only arrive as
      // a key in logScreenViewed's properties map.
      screenViewed {
        addPropertyWithoutValues(View.Property.Section.name)
        addPropertyWithoutValues("selected_channel")
      }
      clickDefaults {
        addPropertyWithoutValues(View.Property.Section.name)
      }
      interaction {
        addPropertyWithoutValues(View.Property.Section.name)
        addPropertyWithoutValues(Interaction.Property.Key.name)
        addPropertyWithoutValues(Interaction.Property.Value.name)
      }
      // Passed and failure events are declared with the VALIDATION processing type, the same type
      // logPassedValidation and logFailedValidation pass when logging.
      passed({
        addPropertyWithoutValues(View.Property.Section.name)
      }, processingType = AmplitudeProcessingType.VALIDATION)
      failure({
        addPropertyWithoutValues(View.Property.Section.name)
      }, processingType = AmplitudeProcessingType.VALIDATION)
      popUpClickedDefaults {
        addPropertyWithoutValues(View.Property.Section.name)
      }
    }
  }
), CashOutAmplitudeAnalytics {

  override fun logScreenViewed(section: String?, properties: Map<String, Any?>?) {
    logScreenViewed {
      putProperty(section, View.Property.Section.name)
      // Extra entries are put after section, each map key used as the property name and its value
      // as the property value.
      properties?.forEach { (key, property) ->
        putProperty(property, key)
      }
    }
  }

  override fun logCtaClicked(ctaKey: AmplitudePropertyValue, section: String?) {
    logClick(ctaKey.value) {
      putProperty(section, View.Property.Section.name)
    }
  }

  override fun logInteraction(section: String, key: String, value: String?) {
    logInteracted(Interaction.Value.Click) {
      putProperty(section, View.Property.Section.name)
      putProperty(key, Interaction.Property.Key.name)
      // Unlike section and key, the value property is omitted entirely when value is null.
      value?.let { putProperty(it, Interaction.Property.Value.name) }
    }
  }

  override fun logPassedValidation(section: String) {
    logPassed({
      putProperty(section, View.Property.Section.name)
    }, AmplitudeProcessingType.VALIDATION)
  }

  override fun logFailedValidation(throwable: Throwable?, section: String, properties: Map<String, Any?>?) {
    // The throwable may be null; the mapper turns it into an error whose name and message become
    // the failure event's fields.
    val error = errorMapper.fromThrowable(throwable)
    val errorName = error.name
    val errorType = AmplitudeProcessingType.VALIDATION
    val errorMessage = error.message
    logFailed(errorName, errorType, errorMessage) {
      putProperty(section, View.Property.Section.name)
      properties?.forEach { (key, property) ->
        putProperty(property, key)
      }
    }
  }

  override fun logPopUpClicked(
    screenId: String?,
    section: String,
    ctaKey: Click.Value,
    properties: Map<String, Any?>?
  ) {
    // A null screenId is passed on as an empty string, and ctaKey contributes only its value.
    logPopUpClick(screenId.orEmpty(), ctaKey.value) {
      putProperty(section, View.Property.Section.name)
      properties?.forEach { (key, property) ->
        putProperty(property, key)
      }
    }
  }
}
