package co.fentetia.analytics.dsl

// EventBuilder
//region Analytics DSL Construct APIs
fun EventBuilder.addBooleanProperty(key: String, value: Boolean? = null) {
    // Allowed values are only true and false; value may stay null.
    addProperty(key, value, allowedValues = listOf(true, false))
}
/** [addBooleanProperty] under the name that some declarations use. */
fun EventBuilder.booleanProperty(key: String, defaultValue: Boolean? = null) = addBooleanProperty(key, defaultValue)
//endregion
