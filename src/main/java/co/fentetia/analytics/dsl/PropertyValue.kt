/*
 * One property's fixed value, if any, and its allowed values.
 */
package co.fentetia.analytics.dsl

data class PropertyValue(
    var actualValue: Any? = null,
    val allowedValues: List<Any>?
)
