/*
 * Points the shared string flag builder at the remote flag UNDERWRITING_DOC_UPLOAD and adds no
 * other behaviour.
 */
package co.fentetia.ecp.experiencecontrolplatform.flagsamples

import co.fentetia.ecp.experiencecontrolplatform.featureflag.flagbuilders.StringFeatureFlagBuilder

class UnderwritingDocUploadFlagBuilder : StringFeatureFlagBuilder() {
    override val remoteFlagName = "UNDERWRITING_DOC_UPLOAD"
}
