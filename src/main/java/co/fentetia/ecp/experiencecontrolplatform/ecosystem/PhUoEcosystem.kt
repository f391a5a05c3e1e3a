package co.fentetia.ecp.experiencecontrolplatform.ecosystem

import co.fentetia.ecp.experiencecontrolplatform.EcpSplitInitializer
import co.fentetia.ecp.experiencecontrolplatform.TalaSplitClient
import co.fentetia.ecp.experiencecontrolplatform.flagsamples.PhUoEcosystemFlagBuilder
import javax.inject.Inject

/**
 * Reads the PH_UO_ECOSYSTEM flag through [treatment] (the remote flag's treatment by name, null
 * while the flag client has none): whether the user's ecosystem has account users.
 */
class PhUoEcosystem(private val treatment: (String) -> String?) {

    /**
     * The flag read from the user's Split client ([TalaSplitClient]), which [splitInitializer] starts
     * on the first read when the app has not yet (no client while no one is signed in or no Split key
     * is set).
     */
    @Inject
    constructor(splitInitializer: EcpSplitInitializer) : this({ name ->
        if (TalaSplitClient.client != null || splitInitializer.initializeSplitClient()) TalaSplitClient.client?.getTreatment(name) else null
    })
    private val builder = PhUoEcosystemFlagBuilder()

    /** True for "on", false for "off", null while the flag is unknown ("control" or no treatment). */
    fun fetchAccountUsers(): Boolean? =
        when (treatment(builder.remoteFlagName)?.let(builder::getValueFromTreatment)) {
            "on" -> true
            "off" -> false
            else -> null
        }
}
