package co.fentetia.legacy.alternativeflow

import co.fentetia.ecp.experiencecontrolplatform.EcpSplitInitializer
import co.fentetia.ecp.experiencecontrolplatform.TalaSplitClient

/**
 * Whether the Philippine universal onboarding's alternative application is on (no file held the class): the remote
 * flag's treatment under the name that ECP's PhAlternativeFlowFlagBuilder gives it, read from the user's Split client
 * as PhUoEcosystem reads its own; off while the flag is unknown.
 */
class PhAlternativeAppFlow(private val treatment: (String) -> String?) {

    constructor(splitInitializer: EcpSplitInitializer) : this({ name ->
        if (TalaSplitClient.client != null || splitInitializer.initializeSplitClient()) TalaSplitClient.client?.getTreatment(name) else null
    })

    fun isEnabled(): Boolean = treatment("PH_UO_ALTERNATIVE_APPLICATION") == "on"
}
