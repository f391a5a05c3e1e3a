/*
 * Builds, on each call, the log text reporting Long as an unsupported map value type.
 */
package app.core2

object UnsupportedMapTypeErrorMessage : () -> String {
    override fun invoke(): String = "Unsupported type for map deserialization: ${Long::class.simpleName}"
}
