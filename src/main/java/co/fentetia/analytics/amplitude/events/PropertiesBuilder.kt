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

  /**
   * The value comes first and the property key second, as the analytics call it.
   */
  infix fun Any.putProperty(key: String) {
    properties[key] = this
  }

  /**
   * The same in call form; a null value is not put, as the map holds no nulls.
   */
  @JvmName("putPropertyValue")
  fun putProperty(value: Any?, key: String) {
    if (value != null) properties[key] = value
  }

  /** [putProperty] under the names that the analytics call: the value first, then the key. */
  fun putString(value: String?, key: String) = putProperty(value, key)

  fun putLong(value: Long?, key: String) = putProperty(value, key)

  fun addProperty(value: Any?, key: String) = putProperty(value, key)

  /** [addNestedProperties] under the name that the analytics' click blocks call. */
  fun properties(block: PropertiesBuilder.() -> Unit) = addNestedProperties(block)

  /** [putProperty] in the infix form that the analytics write: `value to key`. */
  infix fun Any.to(key: String) = putProperty(this, key)

  /** The properties put so far, as the older screens hand them to their analytics. */
  fun build(): Map<String, Any> = properties.toMap()
}
