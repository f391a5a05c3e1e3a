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

    /** [addProperty] of a property that takes any value, as the KYC camera's events declare theirs. */
    fun add(key: String) = addProperty(key)

    /** A string property with the values that it allows ([exitValues]), as the coach's hub declares its exit. */
    fun stringProperty(key: String, exitValues: List<Any>? = null) = addProperty(key, allowedValues = exitValues)

    /** [addProperty] under the name that the news banners' declarations use. */
    fun declareProperty(key: String) = addProperty(key)

    fun property(
        key: String,
        values: Collection<Any>? = null,
        possibleValues: Collection<Any?>? = null,
        amplitudeExit: Collection<Any>? = null,
        requiresOneOf: Collection<Any>? = null,
    ) = addProperty(key, allowedValues = (values ?: amplitudeExit ?: requiresOneOf)?.toList(), possibleValues = possibleValues)

    /** A property with the fixed value that the event always carries ("Page", "Section"). */
    fun property(key: String, value: String) = addProperty(key, value = value)

    /** The exit property (named [exitType], "Exit" on the screens' events) with the exits that it allows. */
    fun exit(exitType: String, values: List<Any>? = null, initialValue: Any? = null, exits: List<Any>? = null) =
        addProperty(exitType, value = initialValue, allowedValues = values ?: exits)

    /** The exit property under the names that the older cards' declarations use. */
    fun event(key: String, exitType: List<Any>? = null) = addProperty(key, allowedValues = exitType)

    fun send(key: String, exitTypes: List<Any>? = null) = addProperty(key, allowedValues = exitTypes)

    /** [addProperty] under the names that the older screens' declarations use. */
    fun setProperty(key: String, value: Any? = null, values: Collection<Any>? = null) =
        addProperty(key, value = value, allowedValues = values?.toList())

    fun withProperty(key: String, values: Collection<Any>? = null) = addProperty(key, allowedValues = values?.toList())

    fun addValues(key: String, values: Collection<Any>? = null) = addProperty(key, allowedValues = values?.toList())

    /** [addProperty] with its allowed values, under the names that the loc tier one events use. */
    fun addField(key: String, values: Collection<Any>? = null) = addProperty(key, allowedValues = values?.toList())
    fun track(key: String, values: Collection<Any>? = null) = addProperty(key, allowedValues = values?.toList())

    /** A property that is true or false. */
    fun boolean(key: String) = addProperty(key, allowedValues = listOf(true, false))

    /** [addProperty] of one of [values] (any value when null), as the line-of-credit offer's analytics declare their exits. */
    fun selection(key: String, values: List<Any>? = null) = addProperty(key, allowedValues = values)

    /** [addProperty] of an action ("Exit") with the values it allows, as the older invite card's analytics declare it. */
    fun action(actionName: String, parameters: Collection<Any>? = null) = addProperty(actionName, allowedValues = parameters?.toList())
}
