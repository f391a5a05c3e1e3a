/*
 * Throws a NotImplementedError that names the method which called throwNotImplemented, along with
 * that method's class.
 */
package co.fentetia.atlas.utilities

abstract class Stub {
    companion object {
        fun throwNotImplemented() {
            // Index 0 is the frame of throwNotImplemented itself, so index 1 is the frame of its
            // caller.
            val stack = Throwable().stackTrace[1]
            val method = "${stack.methodName} in ${stack.className} is not implemented for Atlas"
            throw NotImplementedError("An operation is not implemented: $method")
        }
    }
}
