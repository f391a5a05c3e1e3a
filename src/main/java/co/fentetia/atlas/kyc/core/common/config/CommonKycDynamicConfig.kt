/*
 * Gives a user-facing image type name for a KYC question tag.
 */
package co.fentetia.atlas.kyc.core.common.config

import co.fentetia.atlas.kyc.core.models.KycQuestionTag

interface CommonKycDynamicConfig {

    fun getUserFriendlyImageTypeName(kycQuestionTag: KycQuestionTag): String

}
