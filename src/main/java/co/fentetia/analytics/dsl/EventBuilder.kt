package co.fentetia.analytics.dsl

class EventBuilder {
    internal val properties = linkedMapOf<String, PropertyValue>()

    /**
     * A repeated key replaces the earlier property; keys keep first-insertion order. Some
     * declarations name the allowed values possibleValues, where a null stands for "unset".
     */
    fun addProperty(
        key: String,
        value: Any? = null,
        allowedValues: List<Any>? = null,
        possibleValues: Collection<Any?>? = null,
    ) {
        properties[key] = PropertyValue(
            allowedValues = allowedValues ?: possibleValues?.filterNotNull(),
            actualValue = value
        )
    }

    /**
     * [addProperty] with its allowed values, under the names that the declarations use.
     */
    fun addProperty(key: String, values: Collection<Any>?) = addProperty(key, allowedValues = values?.toList())

    fun property(key: String, values: Collection<Any>? = null, possibleValues: Collection<Any?>? = null) =
        addProperty(key, allowedValues = values?.toList(), possibleValues = possibleValues)

    /** The exit property (named [exitType], "Exit" on the screens' events) with the exits that it allows. */
    fun exit(exitType: String, values: List<Any>) = addProperty(exitType, allowedValues = values)
}
