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

    /**
     * [addProperty] with its allowed values, under the names that the declarations use.
     */
    fun addProperty(key: String, values: Collection<Any>?) = addProperty(key, allowedValues = values?.toList())

    fun property(key: String, values: Collection<Any>? = null) = addProperty(key, allowedValues = values?.toList())
}
