package co.fentetia.ecp.experiencecontrolplatform

import co.fentetia.ecp.experiencecontrolplatform.featureflag.Flag
import co.fentetia.ecp.experiencecontrolplatform.featureflag.flagbuilders.StringFeatureFlagBuilder
import co.fentetia.ecp.experiencecontrolplatform.flagsamples.ContactUsCardFlagBuilder
import co.fentetia.ecp.experiencecontrolplatform.flagsamples.MxKycSelfieFrameFlagBuilder
import co.fentetia.ecp.experiencecontrolplatform.flagsamples.MxShowTalaStatusFlagBuilder
import co.fentetia.ecp.experiencecontrolplatform.flagsamples.OxxoCashDisbursementPilotFlagBuilder
import co.fentetia.ecp.experiencecontrolplatform.flagsamples.PhMfHomeCardAbFTBsFlagBuilder
import co.fentetia.ecp.experiencecontrolplatform.flagsamples.PhMfHomeCardAbRepeatsFlagBuilder
import co.fentetia.ecp.experiencecontrolplatform.flagsamples.UnderwritingDocUploadFlagBuilder

/**
 * The experience control platform's flag reader, which the experiment providers of several parts
 * call and no file held. A flag's value is the treatment that the user's Split client
 * ([TalaSplitClient]) assigns to the remote name of the flag's builder, with the params as the
 * treatment's attributes; with no client, no treatment or Split's "control", it is the fallback
 * that the caller passes.
 */
object Ecp {
    /** The builder of each flag that the callers read, by the flag class's simple name. */
    private val builders: Map<String, StringFeatureFlagBuilder> = mapOf(
        "MxKycSelfieFrameFlag" to MxKycSelfieFrameFlagBuilder(),
        "ShowTalaStatusFlag" to MxShowTalaStatusFlagBuilder(),
        "UnderwritingDocUploadFlag" to UnderwritingDocUploadFlagBuilder(),
        "OxxoCashDisbursementPilotFlag" to OxxoCashDisbursementPilotFlagBuilder(),
        "ContactUsCardFlag" to ContactUsCardFlagBuilder(),
        "PhMfHomeCardAbFTBsFlag" to PhMfHomeCardAbFTBsFlagBuilder(),
        "PhMfHomeCardAbRepeatsFlag" to PhMfHomeCardAbRepeatsFlagBuilder(),
    )

    fun <F : Flag<*, *>> getFlag(flagClass: Class<F>, params: Params?, fallback: F): F {
        val builder = builders[flagClass.simpleName] ?: return fallback
        val attributes = params?.asList().orEmpty().filter { it.name != null }.associate { it.name!! to it.value }
        val treatment = TalaSplitClient.client?.getTreatment(builder.remoteFlagName, attributes)
        if (treatment == null || treatment == "control") return fallback
        return flagClass.getConstructor(String::class.java).newInstance(builder.getValueFromTreatment(treatment))
    }
}
