package bundle

import android.os.Bundle
import androidx.core.os.BundleCompat
import java.io.Serializable

/** The serializable under [key] if it is a [clazz], through AndroidX's BundleCompat. */
fun <T : Serializable> Bundle.getSerializableCompat(key: String, clazz: Class<T>): T? =
    BundleCompat.getSerializable(this, key, clazz)
