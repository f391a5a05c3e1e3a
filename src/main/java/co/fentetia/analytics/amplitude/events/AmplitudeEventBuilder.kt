package co.fentetia.analytics.amplitude.events

class AmplitudeEventBuilder {
  /**
   * Starts empty, so an unset name stays blank.
   */
  var eventName: String = ""
  val properties: MutableMap<String, Any> = mutableMapOf()

  fun addProperties(block: PropertiesBuilder.() -> Unit) {
    val nestedBuilder = PropertiesBuilder()
      .apply(block)

    // Keys added later overwrite earlier ones with the same name.
    properties.putAll(nestedBuilder.properties.toMap())
  }
}
