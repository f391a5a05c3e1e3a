/*
 * Supplies an error message naming Long as an unsupported type for map deserialization.
 */
package app.core2

import functions.Supplier2

internal object UnsupportedLongMapTypeError : Supplier2<String> {
    fun getErrorMessage(): String = "Unsupported type for map deserialization: " + Long::class.simpleName

    override fun invoke(): String = getErrorMessage()
}
