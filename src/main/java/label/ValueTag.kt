/*
 * Renders a numeric value as prefix:value, formatting it by its type code.
 */
package label

import app.dispatch2.LambdaAdapter

class ValueTag {
    var type = 0

    var intValue = 0
    var floatValue = 0f
    override fun toString(): String {
        val prefix = prefix
        // Codes 900 and 901 print the int or the float, and 902 prints a hex int cut or padded to
        // eight digits; other codes print ????.
        return when (type) {
            900 -> "$prefix:$intValue"
            901 -> "$prefix:$floatValue"
            902 -> {
                // left-pad the hex value to eight digits
                val padded = "00000000" + LambdaAdapter.toHex(intValue)
                "$prefix:#" + padded.substring(padded.length - 8)
            }

            903 -> "$prefix:" + null
            else -> "$prefix:????"
        }
    }

    lateinit var prefix: String

    companion object
}
