/*
 * Carries the app version code as the single parameter sent with flag requests.
 */
package co.fentetia.ecp.experiencecontrolplatform.flagsamples

import co.fentetia.ecp.experiencecontrolplatform.Parameter
import co.fentetia.ecp.experiencecontrolplatform.Params

data class VersionCodeParameters(
    val versionCode: Int
) : Params {
    /**
     * Yields exactly one entry: for example, versionCode 412 becomes Parameter("appVersionCode",
     * 412).
     */
    override fun asList(): List<Parameter> {
        return listOf(
            Parameter(REMOTE_NAME_VERSION_CODE, versionCode)
        )
    }

    companion object {
        private const val REMOTE_NAME_VERSION_CODE = "appVersionCode"
    }
}
