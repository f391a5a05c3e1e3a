/*
 * Exposes a zero-argument property reference as a FloatProvider: invoke reads the property and
 * converts it to Float, and equality and hashing follow the wrapped reference.
 */
package app.tooltip

import kotlin.jvm.internal.FunctionAdapter
import kotlin.jvm.internal.PropertyReference0Impl

class FunctionReferenceWrapper(@JvmField val reference: PropertyReference0Impl) : FloatProvider, FunctionAdapter {

    override fun equals(other: Any?): Boolean {
        if (other is FloatProvider && other is FunctionAdapter) {
            val functionDelegate = other.getFunctionDelegate()
            return reference == functionDelegate
        }
        return false
    }

    override fun getFunctionDelegate(): Function<*> = reference

    override fun hashCode(): Int {
        return reference.hashCode()
    }

    override fun invoke(): Float {
        // A value that is not a Number throws ClassCastException, and an Int 3 becomes 3.0f.
        return (reference.get() as Number).toFloat()
    }
}
