package co.fentetia.analytics.amplitude.definitions

import co.fentetia.analytics.amplitude.validator.SnakeCaseValidator.isSnakeCase

class AmplitudePropertiesDefinitionBuilder {
  internal val properties: MutableMap<String, Set<String>> = mutableMapOf()

  fun addProperty(
    name: String,
    allowedValues: Set<String>
  ) {
    // An empty allowedValues set means the property is unconstrained. Adding the same name again
    // replaces its earlier set.
    check(name.isNotBlank()) { "Properties cannot be blank" }
    check(name.isSnakeCase()) { "Property name $name must follow snake_case naming convention." }
    properties[name] = allowedValues
  }

  /** A property with no allowed values given; [values] of null or empty leaves it unconstrained. */
  fun addProperty(name: String, values: Collection<String>? = null) = addProperty(name, values?.toSet() ?: emptySet())

  /** [addProperty] under the names that the definitions use. */
  fun property(name: String, values: Collection<String>? = null) = addProperty(name, values)

  fun declareProperty(name: String, values: Collection<String>? = null) = addProperty(name, values)

  fun addPropertyWithValues(name: String, values: Collection<String>) = addProperty(name, values)

  /**
   * Declared as a member extension, so it can only be called with a builder in scope, such as
   * inside a definition block.
   */
  fun AmplitudePropertiesDefinitionBuilder.addPropertyWithoutValues(name: String) {
    addProperty(name, emptySet())
  }
}
