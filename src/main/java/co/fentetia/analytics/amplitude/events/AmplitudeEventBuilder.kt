/*
 * Holds an event name, empty by default, and a property map; each addProperties call merges a
 * fresh PropertiesBuilder's entries, and later keys overwrite earlier ones.
 */
package co.fentetia.analytics.amplitude.events

class AmplitudeEventBuilder {
  var eventName: String = ""
  val properties: MutableMap<String, Any> = mutableMapOf()

  /**
   * [addProperties] under the name that the analytics call.
   */
  fun properties(block: PropertiesBuilder.() -> Unit) = addProperties(block)

  fun addProperties(block: PropertiesBuilder.() -> Unit) {
    val nestedBuilder = PropertiesBuilder()
      .apply(block)

    properties.putAll(nestedBuilder.properties.toMap())
  }
}
