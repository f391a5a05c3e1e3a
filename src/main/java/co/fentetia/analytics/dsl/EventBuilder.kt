package co.fentetia.analytics.dsl

class EventBuilder {
    internal val properties = linkedMapOf<String, PropertyValue>()

    /**
     * A repeated key replaces the earlier property; keys keep first-insertion order.
     */
    fun addProperty(key: String, value: Any? = null, allowedValues: List<Any>? = null) {
        properties[key] = PropertyValue(
            allowedValues = allowedValues,
            actualValue = value
        )
    }
}
