/*
 * Maps a KYC question tag to its image type's display name.
 */
package co.fentetia.atlas.kyc.api.common.config

import co.fentetia.atlas.kyc.api.models.KycQuestionTag

interface CommonKycDynamicConfig {
    fun getUserFriendlyImageTypeName(kycQuestionTag: KycQuestionTag): String
}
