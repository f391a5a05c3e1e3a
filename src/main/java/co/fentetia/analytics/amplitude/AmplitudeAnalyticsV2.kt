/*
 * Builds and sends analytics events for one screen, checking each against a table of event
 * definitions. A subclass passes a screen id and a function that turns that id into the
 * definitions; the constructor checks both. Each log method derives an event name from the screen
 * id, fills properties through a builder block and hands the event to trackEvent. trackEvent looks
 * up the definition, reports mismatches through Logger, adds the screen and event-type ids, then
 * passes the event to TalaAmplitudeClient. An undefined event name is reported and not sent, while
 * undefined properties or disallowed values are reported but the event is still sent.
 */
package co.fentetia.analytics.amplitude

import co.fentetia.analytics.amplitude.definitions.AmplitudeEventDefinition
import co.fentetia.analytics.amplitude.events.AmplitudeEvent
import co.fentetia.analytics.amplitude.events.AmplitudeEventBuilder
import co.fentetia.analytics.amplitude.events.PropertiesBuilder
import co.fentetia.analytics.amplitude.mappers.AnalyticsEventNameMapper
import co.fentetia.analytics.amplitude.models.AmplitudeEvents
import co.fentetia.analytics.amplitude.models.AmplitudeProcessingType
import co.fentetia.analytics.amplitude.models.AmplitudePropertyValue
import co.fentetia.analytics.amplitude.models.AmplitudeScreenId
import co.fentetia.analytics.amplitude.validator.SnakeCaseValidator
import co.fentetia.common.utilities.logger.Logger

abstract class AmplitudeAnalyticsV2(
    val screenId: AmplitudeScreenId,
    definitionsBuilderBlock: (AmplitudeScreenId) -> Map<String, AmplitudeEventDefinition>,
) {
    /** Holds the definitions for all events related to this specific context. */
    val  eventDefinitions: Map<String, AmplitudeEventDefinition> = definitionsBuilderBlock(screenId)

    /** A builder function that allows for a declarative way to construct an AmplitudeEvent. */
    fun buildEvent(block: AmplitudeEventBuilder.() -> Unit): AmplitudeEvent {
        // The block runs on a fresh builder, so no state carries over between calls and every
        // caller starts with an empty name and no properties.
        val eventBuilder = AmplitudeEventBuilder().apply(block)

        // isBlank rejects whitespace-only names as well as empty ones, and a failed check throws
        // IllegalStateException to the caller before anything is tracked.
        check(!eventBuilder.eventName.isBlank()) {
            "Event name must be set for AmplitudeEvent"
        }

        return AmplitudeEvent(
            eventName = eventBuilder.eventName,
            properties = eventBuilder.properties.toMap()
        )
    }

    /**
     * This init runs after eventDefinitions is assigned, because that property is declared above
     * it, so the emptiness check sees the built map. A failed require throws
     * IllegalArgumentException and the object is never created.
     */
    init {
        require(SnakeCaseValidator.isSnakeCase(screenId.value)) {
            "Screen ID '${screenId.value}' must follow snake_case naming convention."
        }
        require(eventDefinitions.isNotEmpty()) {
            "Event definitions cannot be empty for screen '${screenId.value}'."
        }
    }

    /** Logs that a user clicked on a UI element (e.g., a button). */
    fun logClickEvent(ctaKey: String, block: PropertiesBuilder.() -> Unit = {}) {
        // With screen id "home" this gives "home_clicked", which must be a key in eventDefinitions
        // or trackEvent only reports it and sends nothing.
        val generatedEventName = "${screenId.value}$CLICK_EVENT_NAME_SUFFIX"
        trackEvent(
            event = buildEvent {
                eventName = generatedEventName
                properties {
                    // The caller's properties go in first and the CTA key is put after them.
                    block()
                    ctaKey.putProperty(AmplitudeEvents.Click.Property.CtaKey.name)
                }
            },
        )
    }

    /** Logs that a user viewed the screen. */
    fun logScreenViewedEvent(block: PropertiesBuilder.() -> Unit = {}) {
        // With screen id "home" this gives "home_screen_viewed"; no fixed properties are added
        // here, only what the block sets.
        val generatedEventName = "${screenId.value}$SCREEN_VIEWED_EVENT_NAME_SUFFIX"
        trackEvent(
            event = buildEvent {
                eventName = generatedEventName
                properties(block)
            },
        )
    }

    /** Logs that a screen load/action has passed. */
    fun logPassedEvent(
        processingType: AmplitudeProcessingType,
        block: PropertiesBuilder.() -> Unit = {},
    ) {
        // Unlike the other log methods, the name depends on both the screen and the processing
        // type, so each processing type needs its own definition entry.
        val passedEventName = AnalyticsEventNameMapper.passedEventName(screenId, processingType)
        trackEvent(
            event = buildEvent {
                eventName = passedEventName
                properties {
                    block()
                    // The processing type is recorded as a property as well as being part of the
                    // event name.
                    processingType.value.putProperty(AmplitudeEvents.Passed.Property.ProcessingType.name)
                }
            },
        )
    }

    /** Logs that a screen load/action has failed. */
    fun logFailedEvent(
        errorReason: String,
        processingType: AmplitudeProcessingType,
        errorMessage: String? = null,
        block: PropertiesBuilder.() -> Unit = {},
    ) {
        // The failed name is built by the mapper from the same two inputs as the passed name.
        val failedEventName = AnalyticsEventNameMapper.failedEventName(screenId, processingType)
        trackEvent(
            event = buildEvent {
                eventName = failedEventName
                properties {
                    block()
                    errorReason.putProperty(AmplitudeEvents.Error.Property.FailureReason.name)
                    // A null errorMessage leaves the failure message property out entirely instead
                    // of storing a null.
                    errorMessage?.putProperty(AmplitudeEvents.Error.Property.FailureMessage.name)
                    processingType.value.putProperty(AmplitudeEvents.Error.Property.ProcessingType.name)
                }
            },
        )
    }

    /**
     * Logs an interaction event when user interacts with a module or component.
     *
     * @param interactionType The type of interaction
     * @param block Action of property builder for additional event properties
     */
    fun logInteractedEvent(
        interactionType: AmplitudePropertyValue,
        block: PropertiesBuilder.() -> Unit = {},
    ) {
        // With screen id "home" this gives "home_interacted".
        val generatedEventName = "${screenId.value}$INTERACTED_EVENT_NAME_SUFFIX"

        trackEvent(
            event = buildEvent {
                eventName = generatedEventName
                properties {
                    block()
                    interactionType.value.putProperty(AmplitudeEvents.Interaction.Property.InteractionType.name)
                }
            }
        )
    }

    /** Logs that a pop-up has been clicked and includes the pop-up title. */
    fun logPopUpClickEvent(
        title: String,
        ctaKey: String,
        block: PropertiesBuilder.() -> Unit = {},
    ) {
        // With screen id "home" this gives "home_pop_up_clicked"; the property keys reuse the
        // click CTA key alongside the pop-up title.
        val generatedEventName = "${screenId.value}$POP_UP_CLICKED_EVENT_NAME_SUFFIX"
        trackEvent(
            event = buildEvent {
                eventName = generatedEventName
                properties {
                    block()
                    title.putProperty(AmplitudeEvents.PopUpClicked.Property.Title.name)
                    ctaKey.putProperty(AmplitudeEvents.Click.Property.CtaKey.name)
                }
            },
        )
    }

    /** The members above under the names and argument orders that the analytics call. */
    fun amplitudeEvent(block: AmplitudeEventBuilder.() -> Unit): AmplitudeEvent = buildEvent(block)

    /**
     * Sends a ready-made event straight to validation and tracking, bypassing the name suffix
     * rules.
     */
    fun logEvent(event: AmplitudeEvent) = trackEvent(event)

    /**
     * The event carries no properties of its own, but trackEvent still adds screen_id and
     * event_type_id if the name is defined.
     */
    fun logEvent(eventName: String) = trackEvent(buildEvent { this.eventName = eventName })

    fun logClick(ctaKey: String, block: PropertiesBuilder.() -> Unit = {}) = logClickEvent(ctaKey, block)

    fun logScreenViewed(block: PropertiesBuilder.() -> Unit = {}) = logScreenViewedEvent(block)

    fun logPassed(processingType: AmplitudeProcessingType, block: PropertiesBuilder.() -> Unit = {}) =
        logPassedEvent(processingType, block)

    /**
     * Same behaviour as the other logPassed; only the parameter order differs.
     */
    fun logPassed(block: PropertiesBuilder.() -> Unit, processingType: AmplitudeProcessingType) =
        logPassedEvent(processingType, block)

    fun logFailed(
        errorReason: String,
        processingType: AmplitudeProcessingType,
        errorMessage: String? = null,
        block: PropertiesBuilder.() -> Unit = {},
    ) = logFailedEvent(errorReason, processingType, errorMessage, block)

    fun logPopUpClick(title: String, ctaKey: String, block: PropertiesBuilder.() -> Unit = {}) =
        logPopUpClickEvent(title, ctaKey, block)

    fun logInteracted(interactionType: AmplitudePropertyValue, block: PropertiesBuilder.() -> Unit = {}) =
        logInteractedEvent(interactionType, block)

    /**
     * Overload of logInteractedEvent with the parameters swapped; it resolves to the other
     * overload by argument types.
     */
    fun logInteractedEvent(block: PropertiesBuilder.() -> Unit, interactionType: AmplitudePropertyValue) =
        logInteractedEvent(interactionType, block)

    /**
     * The suffixes are private, so even subclasses see them only through the log methods that use
     * them.
     */
    protected companion object {
        private const val CLICK_EVENT_NAME_SUFFIX = "_clicked"
        private const val SCREEN_VIEWED_EVENT_NAME_SUFFIX = "_screen_viewed"
        private const val POP_UP_CLICKED_EVENT_NAME_SUFFIX = "_pop_up_clicked"
        private const val INTERACTED_EVENT_NAME_SUFFIX = "_interacted"

    }

    /**
     * Validates the given analytics event against its definition and tracks it.
     */
    fun trackEvent(event: AmplitudeEvent) {
        val eventProperties = event.properties
        val eventName = event.eventName

        // The lookup is by exact event name, so a name differing only in case counts as undefined.
        val eventDefinition: AmplitudeEventDefinition? = eventDefinitions[eventName]

        // Validate if event name is predefined.
        if (eventDefinition == null) {
            val message = "Event '$eventName' was not defined. Ensure it is included in the eventDefinitions map for this analytics instance. Screen: ${screenId.value}"
            Logger.logException(
                sender = this@AmplitudeAnalyticsV2,
                exception = Exception(message),
                extra = message,
            )
        }
        // When the definition is missing this block is skipped, so nothing is sent to the client.
        eventDefinition?.let { definition ->
            val allowedProperties = definition.properties

            // Validate if each property in the event is predefined and its values are allowed.
            eventProperties.forEach { (key, value) ->
                if (!allowedProperties.containsKey(key)) {
                    // An unknown key is only reported; the loop goes on and the key is still sent
                    // with the event.
                    val message = "Property '$key' for event '$eventName' (Screen: ${screenId.value}) was not defined in its AmplitudeEventDefinition."
                    Logger.logException(
                        sender = this@AmplitudeAnalyticsV2,
                        exception = Exception(message),
                        extra = message,
                    )
                }
                val allowedValues = allowedProperties[key]
                // A key whose allowed list is null or empty accepts any value; for example a list
                // of "a" and "b" with value "c" is reported, but the value is still sent.
                if (!allowedValues.isNullOrEmpty() && !allowedValues.contains(value)) {
                    val message = "Property value '$value' for key '$key' in event '$eventName' (Screen: ${screenId.value}) is not allowed. Allowed values as per definition: $allowedValues"
                    Logger.logException(
                        sender = this@AmplitudeAnalyticsV2,
                        exception = Exception(message),
                        extra = message,
                    )
                }
            }
            val predefinedEvents = mutableMapOf<String, Any>()

            val finalProperties = eventProperties.toMutableMap().apply {
                // These two keys are put after the caller's properties, so if the caller set
                // screen_id or event_type_id the values here take their place.
                put("screen_id", screenId.value)
                put("event_type_id", definition.eventTypeId)

                if (predefinedEvents.isNotEmpty()) {
                    putAll(predefinedEvents)
                }
            }

            // The event reaches the client only after every check has run, and checks never block
            // it once the definition exists.
            TalaAmplitudeClient.trackEvent(eventName, finalProperties)

            // The debug line shows the final map, including the added screen and event-type ids.
            Logger.debug(
                sender = this@AmplitudeAnalyticsV2,
                message = "LOG EVENT: $eventName -> $finalProperties"
            )
        }
    }
}
