package co.fentetia.ecp.experiencecontrolplatform.featureflag

import co.fentetia.ecp.experiencecontrolplatform.Params

/**
 * Describes a feature flag whose value is resolved from remote properties through ECP.
 *
 */
@Suppress("detekt.FunctionNaming", "detekt.MaxLineLength")
// T is the type of Value the feature flag holds
interface Flag<T, S : Params> {
    val value: T
}
