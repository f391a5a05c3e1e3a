/*
 * Logs analytics events for the loan offer screen through the AmplitudeAnalyticsV2 base class. The
 * constructor gives the base class the screen id and a block that declares which property names
 * each event type of this screen may carry. Each override turns one screen action into one
 * base-class log call with those properties. The class is bound as OfferAmplitudeAnalytics in the
 * activity scope, so callers only see that interface.
 */
package co.fentetia.atlas.lps.presentation.analytics

import co.fentetia.analytics.amplitude.AmplitudeAnalyticsV2
import co.fentetia.analytics.amplitude.definitions.amplitudeEventDefinitions
import co.fentetia.analytics.amplitude.mappers.AnalyticsErrorMapper
import co.fentetia.analytics.amplitude.models.AmplitudeEvents
import co.fentetia.analytics.amplitude.models.AmplitudeProcessingType
import co.fentetia.analytics.amplitude.models.AmplitudePropertyValue
import co.fentetia.analytics.amplitude.models.AmplitudeScreenId
import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding

/**
 * Pop-up name given to each pop-up click logged here, so all of them are recorded under this one
 * name.
 */
internal const val POP_UP_PAYMENT_DATE = "payment_date"

@ContributesBinding(ActivityScope::class, boundType = OfferAmplitudeAnalytics::class)
class OfferAmplitudeAnalyticsImpl(
    internal val errorMapper: AnalyticsErrorMapper
) : AmplitudeAnalyticsV2(
    AmplitudeScreenId.LOAN_OFFER,
    // Declares which properties each event of this screen may carry
    { screenId ->
        amplitudeEventDefinitions(screenId) {
            screenViewedEvent {
                addPropertyWithoutValues(AmplitudeEvents.View.Property.Section.name)
            }
            clickEvent {
                addPropertyWithoutValues(AmplitudeEvents.View.Property.Section.name)
            }
            interactedEvent {
                addPropertyWithoutValues(AmplitudeEvents.View.Property.Section.name)
                addPropertyWithoutValues(AmplitudeEvents.Interaction.Property.Key.name)
                addPropertyWithoutValues(AmplitudeEvents.Interaction.Property.Value.name)
            }
            // Passed and failure events use the VALIDATION processing type and carry only the
            // section property.
            passedEvent(
                {
                    addPropertyWithoutValues(AmplitudeEvents.View.Property.Section.name)
                },
                AmplitudeProcessingType.VALIDATION
            )
            failureEvent(
                {
                    addPropertyWithoutValues(AmplitudeEvents.View.Property.Section.name)
                },
                AmplitudeProcessingType.VALIDATION
            )
            popUpClickEvent {
                addPropertyWithoutValues(AmplitudeEvents.View.Property.Section.name)
            }
        }
    }
), OfferAmplitudeAnalytics {
    // The CTA key's value names the click. A null section is still passed to putProperty, and the
    // base class decides how to treat it.
    override fun logCtaClicked(ctaKey: AmplitudePropertyValue, section: String?) {
        logClickEvent(ctaKey.value) {
            putProperty(section, AmplitudeEvents.View.Property.Section.name)
        }
    }

    override fun logInteraction(
        interactionType: AmplitudePropertyValue,
        key: String,
        value: String?
    ) {
        logInteractedEvent(
            {
                // Interactions always record the literal section "details" rather than a section
                // from the caller.
                putProperty("details", AmplitudeEvents.View.Property.Section.name)
                putProperty(key, AmplitudeEvents.Interaction.Property.Key.name)
                // The value property is added only when value is non-null, so an interaction
                // without a value carries just the section and the key.
                value?.let {
                    putProperty(it, AmplitudeEvents.Interaction.Property.Value.name)
                }
            },
            interactionType
        )
    }

    override fun logPopUpClicked(
        label: String?,
        section: String?,
        ctaKey: AmplitudePropertyValue,
        properties: Map<String, Any?>?
    ) {
        logPopUpClickEvent(POP_UP_PAYMENT_DATE, ctaKey.value) {
            putProperty(section, AmplitudeEvents.View.Property.Section.name)
            // Caller-supplied properties are added after the section under their own keys, and a
            // null map adds nothing.
            properties?.forEach { (key, value) ->
                putProperty(value = value, key = key)
            }
        }
    }

    // A screen view carries only the section property.
    override fun logScreenViewed(section: String?) {
        logScreenViewedEvent {
            putProperty(section, AmplitudeEvents.View.Property.Section.name)
        }
    }
}
