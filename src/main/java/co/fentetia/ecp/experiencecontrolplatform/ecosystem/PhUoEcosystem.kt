package co.fentetia.ecp.experiencecontrolplatform.ecosystem

import co.fentetia.ecp.experiencecontrolplatform.flagsamples.PhUoEcosystemFlagBuilder

/**
 * Reads the PH_UO_ECOSYSTEM flag through [treatment] (the remote flag's treatment by name, null
 * while the flag client has none): whether the user's ecosystem has account users.
 */
class PhUoEcosystem(private val treatment: (String) -> String?) {
    private val builder = PhUoEcosystemFlagBuilder()

    /** True for "on", false for "off", null while the flag is unknown ("control" or no treatment). */
    fun fetchAccountUsers(): Boolean? =
        when (treatment(builder.remoteFlagName)?.let(builder::getValueFromTreatment)) {
            "on" -> true
            "off" -> false
            else -> null
        }
}
