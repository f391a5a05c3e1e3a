/*
 * Collects Amplitude event definitions for one screen through a DSL. Each helper first builds an
 * event name, mostly the screen id plus a fixed suffix, and checks that the name and type id are
 * non-blank snake_case. It then runs the caller's optional block on a fresh
 * AmplitudePropertiesDefinitionBuilder, adds that event's fixed properties and stores the result
 * in definitions under the event name. The screen id is checked once at construction. The
 * overloads near the end only reorder or convert arguments and forward to the primary helpers.
 * Calls share one map, so when two calls produce the same name, the later one replaces the
 * earlier.
 */
package co.fentetia.analytics.amplitude.definitions

import co.fentetia.analytics.amplitude.mappers.AnalyticsEventNameMapper
import co.fentetia.analytics.amplitude.models.AmplitudeEventType
import co.fentetia.analytics.amplitude.models.AmplitudeEvents
import co.fentetia.analytics.amplitude.models.AmplitudeProcessingType
import co.fentetia.analytics.amplitude.models.AmplitudeScreenId
import co.fentetia.analytics.amplitude.validator.SnakeCaseValidator.isSnakeCase

class AmplitudeEventDefinitionsBuilder(val screenId: AmplitudeScreenId) {

  /**
   * These checks run at construction, so a blank or non-snake_case screen id throws
   * IllegalStateException before any event is defined; blankness is tested first, so a blank id
   * gets its own message.
   */
  init {
    check(screenId.value.isNotBlank()) {
      "Screen ID cannot be blank in AmplitudeEventDefinitionsBuilder."
    }
    check(screenId.value.isSnakeCase()) {
      "Screen ID ${screenId.value} must follow snake_case naming convention in AmplitudeEventDefinitionsBuilder."
    }
  }

  /**
   * Keyed by event name, so calling click twice keeps only the second definition; the build
   * helpers return a copy of this map.
   */
  val definitions = mutableMapOf<String, AmplitudeEventDefinition>()

  fun interaction(propertyBuilderBlock: ((AmplitudePropertiesDefinitionBuilder.() -> Unit))? = null) {
    val eventType = AmplitudeEventType.INTERACTION.value
    // A screen id of "home" gives "home_interacted".
    val eventName = "${screenId.value}_interacted"

    validateEventName(eventName)
    validateEventTypeId(eventType)

    // The caller's block runs before the fixed property is added, so a property the block declares
    // under the same name is overwritten by the fixed allowed values.
    val propertiesBuilder = AmplitudePropertiesDefinitionBuilder().apply {
      propertyBuilderBlock?.invoke(this)

      addProperty(name = AmplitudeEvents.Interaction.Property.InteractionType.name, allowedValues = AmplitudeEvents.Interaction.entries.map { it.value }
        .toSet())
    }

    // toMap copies the builder's map, so the definition keeps its own properties.
    definitions[eventName] = AmplitudeEventDefinition(
      eventName = eventName,
      eventTypeId = eventType,
      properties = propertiesBuilder.properties.toMap()
    )
  }

  fun popUpClicked(
    additionalAllowedCtaValues: Set<String> = emptySet(),
    propertyBuilderBlock: ((AmplitudePropertiesDefinitionBuilder.() -> Unit))? = null
  ) {
    val eventType = AmplitudeEventType.POP_UP_CLICKED.value
    val eventName = "${screenId.value}_pop_up_clicked"

    validateEventName(eventName)
    validateEventTypeId(eventType)

    val propertiesBuilder = AmplitudePropertiesDefinitionBuilder().apply {
      propertyBuilderBlock?.invoke(this)

      addProperty(
        name = AmplitudeEvents.Click.Property.CtaKey.name,
        allowedValues = when {
          // With extra values {"retry"} the CTA key allows "retry" plus every value of
          // AmplitudeEvents.Click; with no extra values, the default Click values are not listed
          // either and the key stays unconstrained.
          additionalAllowedCtaValues.isNotEmpty() -> additionalAllowedCtaValues + AmplitudeEvents.Click.entries.map { it.value }.toSet()
          else -> emptySet()
        }
      )

      // The title is declared with an empty set, so any value is accepted.
      addPropertyWithoutValues(name = AmplitudeEvents.PopUpClicked.Property.Title.name)
    }

    definitions[eventName] = AmplitudeEventDefinition(
      eventName = eventName,
      eventTypeId = eventType,
      properties = propertiesBuilder.properties.toMap()
    )
  }

  fun screenViewed(propertyBuilderBlock: ((AmplitudePropertiesDefinitionBuilder.() -> Unit))? = null) {
    val eventType = AmplitudeEventType.VIEW.value
    val eventName = "${screenId.value}_screen_viewed"

    validateEventName(eventName)
    validateEventTypeId(eventType)

    // Only the caller's properties are declared; a null block gives an event with no properties.
    val propertiesBuilder = AmplitudePropertiesDefinitionBuilder().apply {
      propertyBuilderBlock?.invoke(this)
    }

    definitions[eventName] = AmplitudeEventDefinition(
      eventName = eventName,
      eventTypeId = eventType,
      properties = propertiesBuilder.properties.toMap()
    )
  }

  fun click(
    additionalAllowedCtaValues: Set<String> = emptySet(),
    propertyBuilderBlock: ((AmplitudePropertiesDefinitionBuilder.() -> Unit))? = null
  ) {
    val eventType = AmplitudeEventType.CLICK.value
    val eventName = "${screenId.value}_clicked"

    validateEventName(eventName)
    validateEventTypeId(eventType)

    val propertiesBuilder = AmplitudePropertiesDefinitionBuilder().apply {
      propertyBuilderBlock?.invoke(this)

      // Without additional CTA values the CTA key is left unconstrained (empty set).
      addProperty(
        name = AmplitudeEvents.Click.Property.CtaKey.name,
        allowedValues = when {
          // With {"retry"}, the allowed set is "retry" together with every AmplitudeEvents.Click
          // value, so passing one extra value also switches on the default values.
          additionalAllowedCtaValues.isNotEmpty() -> additionalAllowedCtaValues + AmplitudeEvents.Click.entries.map { it.value }.toSet()
          else -> emptySet()
        }
      )
    }

    definitions[eventName] = AmplitudeEventDefinition(
      eventName = eventName,
      eventTypeId = eventType,
      properties = propertiesBuilder.properties.toMap()
    )
  }

  fun passed(
    propertyBuilderBlock: ((AmplitudePropertiesDefinitionBuilder.() -> Unit))?,
    processingType: AmplitudeProcessingType
  ) {
    val eventType = AmplitudeEventType.PASSED.value
    // The name comes from the mapper and depends on the processing type, so passed events of
    // different processing types get separate entries; the mapped name still has to pass the
    // snake_case check below.
    val eventName = AnalyticsEventNameMapper.passedEventName(screenId, processingType)

    validateEventName(eventName)
    validateEventTypeId(eventType)

    val propertiesBuilder = AmplitudePropertiesDefinitionBuilder().apply {
      propertyBuilderBlock?.invoke(this)

      // Added after the caller's block with an empty set, so it replaces any same-named caller
      // property and leaves its values unconstrained.
      addPropertyWithoutValues(name = AmplitudeEvents.Passed.Property.ProcessingType.name)
    }

    definitions[eventName] = AmplitudeEventDefinition(
      eventName = eventName,
      eventTypeId = eventType,
      properties = propertiesBuilder.properties.toMap()
    )
  }

  fun failure(
    propertyBuilderBlock: ((AmplitudePropertiesDefinitionBuilder.() -> Unit))?,
    processingType: AmplitudeProcessingType
  ) {
    val eventType = AmplitudeEventType.FAILURE.value
    val eventName = AnalyticsEventNameMapper.failedEventName(screenId, processingType)

    validateEventName(eventName)
    validateEventTypeId(eventType)

    val propertiesBuilder = AmplitudePropertiesDefinitionBuilder().apply {
      propertyBuilderBlock?.invoke(this)

      // The three failure properties are added after the caller's block, each unconstrained, and
      // each overwrites a caller property of the same name.
      addPropertyWithoutValues(name = AmplitudeEvents.Error.Property.FailureReason.name)
      addPropertyWithoutValues(name = AmplitudeEvents.Error.Property.FailureMessage.name)
      addPropertyWithoutValues(name = AmplitudeEvents.Error.Property.ProcessingType.name)
    }

    definitions[eventName] = AmplitudeEventDefinition(
      eventName = eventName,
      eventTypeId = eventType,
      properties = propertiesBuilder.properties.toMap()
    )
  }

  /**
   * Defines a fully custom event with a completely flexible naming scheme.
   *
   * Unlike the other event helpers, this function does **not** derive the event name from the
   * [screenId]. Instead, both [eventName] and [eventTypeId] are provided manually.
   *
   * @param eventName The exact Amplitude event name. Must be explicitly supplied.
   * @param eventTypeId The type identifier for this event.
   * @param propertyBuilderBlock An optional DSL block used to add custom properties with optional constraints.
   */
  fun event(
    eventName: String,
    eventTypeId: String,
    propertyBuilderBlock: ((AmplitudePropertiesDefinitionBuilder.() -> Unit))?
  ) {
    // The screen id plays no part here; the caller's name and type id get the same checks as the
    // derived ones, and a duplicate name replaces the earlier definition.
    validateEventName(eventName)
    validateEventTypeId(eventTypeId)

    val propertiesBuilder = AmplitudePropertiesDefinitionBuilder().apply {
      propertyBuilderBlock?.invoke(this)
    }

    definitions[eventName] = AmplitudeEventDefinition(
      eventName = eventName,
      eventTypeId = eventTypeId,
      properties = propertiesBuilder.properties.toMap()
    )
  }

  /** The helpers above under the names and argument orders that the definitions use. */
  fun screenViewedEvent(propertyBuilderBlock: (AmplitudePropertiesDefinitionBuilder.() -> Unit)? = null) =
    screenViewed(propertyBuilderBlock)

  /**
   * Converting to a set collapses duplicate CTA values before they reach click.
   */
  fun clickEvent(
    additionalAllowedCtaValues: Collection<String> = emptySet(),
    propertyBuilderBlock: (AmplitudePropertiesDefinitionBuilder.() -> Unit)? = null
  ) = click(additionalAllowedCtaValues.toSet(), propertyBuilderBlock)

  /**
   * Kotlin picks this overload for a List argument and the Set overload for a Set, so both forms
   * end in the same click.
   */
  fun click(
    additionalAllowedCtaValues: List<String>,
    propertyBuilderBlock: (AmplitudePropertiesDefinitionBuilder.() -> Unit)? = null
  ) = click(additionalAllowedCtaValues.toSet(), propertyBuilderBlock)

  fun clickDefaults(
    additionalAllowedCtaValues: Collection<String> = emptySet(),
    propertyBuilderBlock: (AmplitudePropertiesDefinitionBuilder.() -> Unit)? = null
  ) = click(additionalAllowedCtaValues.toSet(), propertyBuilderBlock)

  fun interactedEvent(propertyBuilderBlock: (AmplitudePropertiesDefinitionBuilder.() -> Unit)? = null) =
    interaction(propertyBuilderBlock)

  fun popUpClickEvent(
    additionalAllowedCtaValues: Set<String> = emptySet(),
    propertyBuilderBlock: (AmplitudePropertiesDefinitionBuilder.() -> Unit)? = null
  ) = popUpClicked(additionalAllowedCtaValues, propertyBuilderBlock)

  fun popUpClickedDefaults(
    additionalAllowedCtaValues: Set<String> = emptySet(),
    propertyBuilderBlock: (AmplitudePropertiesDefinitionBuilder.() -> Unit)? = null
  ) = popUpClicked(additionalAllowedCtaValues, propertyBuilderBlock)

  /**
   * Takes the processing type first, with the block optional, and swaps the order for the primary
   * passed.
   */
  fun passed(
    processingType: AmplitudeProcessingType,
    block: (AmplitudePropertiesDefinitionBuilder.() -> Unit)? = null
  ) = passed(block, processingType)

  fun failure(
    processingType: AmplitudeProcessingType,
    block: (AmplitudePropertiesDefinitionBuilder.() -> Unit)? = null
  ) = failure(block, processingType)

  fun passedEvent(
    processingType: AmplitudeProcessingType,
    block: (AmplitudePropertiesDefinitionBuilder.() -> Unit)? = null
  ) = passed(block, processingType)

  /**
   * Same argument order as the primary passed; it only adds the name.
   */
  fun passedEvent(
    propertyBuilderBlock: (AmplitudePropertiesDefinitionBuilder.() -> Unit)?,
    processingType: AmplitudeProcessingType
  ) = passed(propertyBuilderBlock, processingType)

  fun failureEvent(
    processingType: AmplitudeProcessingType,
    block: (AmplitudePropertiesDefinitionBuilder.() -> Unit)? = null
  ) = failure(block, processingType)

  fun failureEvent(
    propertyBuilderBlock: (AmplitudePropertiesDefinitionBuilder.() -> Unit)?,
    processingType: AmplitudeProcessingType
  ) = failure(propertyBuilderBlock, processingType)

  /** A custom event whose type id, when none is given, is its name. */
  fun event(eventName: String, eventTypeId: String = eventName) = event(eventName, eventTypeId, null)

  /**
   * The type id is the name itself, so event("signup_done") { } is stored with type id
   * "signup_done".
   */
  fun event(eventName: String, propertyBuilderBlock: (AmplitudePropertiesDefinitionBuilder.() -> Unit)?) =
    event(eventName, eventName, propertyBuilderBlock)

  /**
   * Same as event with no properties; the type id defaults to the name.
   */
  fun eventDefinition(eventName: String, eventTypeId: String = eventName) = event(eventName, eventTypeId, null)

  /**
   * check throws IllegalStateException; blankness is tested before snake_case, so an empty name
   * reports the blank message.
   */
  private fun validateEventName(eventName: String) {
    check(eventName.isNotBlank()) { "Event name cannot be blank in the provided definition." }
    check(eventName.isSnakeCase()) { "Event name $eventName must follow snake_case naming convention." }
  }

  /**
   * Same two checks as for names, applied to fixed type values and caller-supplied ones alike.
   */
  private fun validateEventTypeId(eventTypeId: String) {
    check(eventTypeId.isNotBlank()) { "Event type ID cannot be blank in the provided definition." }
    check(eventTypeId.isSnakeCase()) { "Event type ID $eventTypeId must follow snake_case naming convention." }
  }
}
