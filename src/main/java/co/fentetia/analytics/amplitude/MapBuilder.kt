package co.fentetia.analytics.amplitude

/**
 * Holds the properties of one analytics event while its caller fills them; the map is then passed
 * to [TalaAmplitudeClient].
 */
class MapBuilder {
    val map: MutableMap<String, Any?> = LinkedHashMap()
}
