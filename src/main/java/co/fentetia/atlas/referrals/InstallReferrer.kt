/*
 * Install referrer data; the no-argument form gives an empty referrer, which the worker retries
 * on.
 */
package co.fentetia.atlas.referrals

data class InstallReferrer(
        val referrer: String,
        val linkClickedTimestamp: Long? = null,
        val appInstalledTimestamp: Long? = null
) {
    constructor():this(referrer = "")
}
