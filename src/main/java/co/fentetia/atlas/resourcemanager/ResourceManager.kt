package co.fentetia.atlas.resourcemanager

import androidx.annotation.StringRes

/**
 * Reads the app's resources for classes that hold no Context (the KYC status mapper).
 */
interface ResourceManager {
    fun getString(@StringRes id: Int): String
}
