package co.fentetia.analytics.amplitude.events

class PropertiesBuilder {
  internal val properties: MutableMap<String, Any> = mutableMapOf()

  /**
   * The nested block's properties are merged flat into this builder, not stored under a key.
   * Duplicate keys overwrite.
   */
  fun addNestedProperties(block: PropertiesBuilder.() -> Unit) {
    val nestedBuilder = PropertiesBuilder()
      .apply(block)

    properties.putAll(nestedBuilder.properties.toMap())
  }

  infix fun String.putProperty(value: Any) {
    properties[this] = value
  }
}
