package ls

import android.os.Bundle
import bundle.getSerializableCompat
import java.io.Serializable

/** The null checks of the generated providers (as Dagger's Preconditions does them). */
object b_2 {
    /** Throws a NullPointerException with [message] when [value] is null, else returns it. */
    @JvmStatic
    fun <T : Any> m(value: T?, message: String): T = value ?: throw NullPointerException(message)

    /** Throws a NullPointerException when [value] is null, else returns it. */
    @JvmStatic
    fun <T : Any> o(value: T?): T = value ?: throw NullPointerException()

    /** The [Serializable] under [key] in [bundle] as [clazz] (BundleCompat.getSerializable), or null. */
    @JvmStatic
    fun <T : Serializable> G(bundle: Bundle, key: String, clazz: Class<T>): T? = bundle.getSerializableCompat(key, clazz)
}
