/*
 * Holds a primary number and every number found; EMPTY has neither.
 */
package co.fentetia.common.permissions.sim

data class PhoneNumberData(val primaryNumber: String, val allNumbers : List<String>) {
    companion object {
        val EMPTY = PhoneNumberData("", listOf())
    }
}
