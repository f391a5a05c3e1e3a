package co.fentetia.atlas.sardine.data

import co.fentetia.atlas.sardine.domain.SardineTimeoutProperty

/**
 * Repository for reading Sardine-related configuration values from Firebase Remote Config
 */
interface SardineConfigRepo {
    /** How long a submit may take, in milliseconds, as the remote config key [property] names it. */
    fun getSubmitTimeoutMillis(property: SardineTimeoutProperty): Long
}
