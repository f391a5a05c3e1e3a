package compat

import android.os.Bundle
import androidx.core.os.BundleCompat
import java.io.Serializable

/**
 * Bundle reads in the form that works on every API level (written from its callers: AuthHostFragment).
 */
object BundleExtensions {
    /** The serializable value under [key], or null when it is missing or of another class. */
    @JvmStatic
    fun <T : Serializable> getSerializableCompat(bundle: Bundle, key: String, clazz: Class<T>): T? =
        BundleCompat.getSerializable(bundle, key, clazz)
}
