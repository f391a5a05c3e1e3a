package co.fentetia.analytics.amplitude.definitions

/**
 * Model that represents an Amplitude event definition, as created by [AmplitudeEventDefinitionsBuilder].
 *
 * @property eventName The name of the event.
 * @property eventTypeId The type of the event.
 * @property properties  A map of event property keys to their allowed values.
 * - The **key** represents the property name.
 * - The **value** is a set of allowed values for that property
 *   (empty if no constraints or predefined values apply).
 */
data class AmplitudeEventDefinition(
  val eventName: String,
  val eventTypeId: String,
  val properties: Map<String, Set<String>>,
)
