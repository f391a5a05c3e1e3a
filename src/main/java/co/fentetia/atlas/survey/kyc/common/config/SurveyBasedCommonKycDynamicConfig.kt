/*
 * Provides the AppScope CommonKycDynamicConfig binding, which turns a KYC image question tag into
 * a localized header string from app resources.
 */
package co.fentetia.atlas.survey.kyc.common.config

import android.content.Context

import co.fentetia.atlas.kyc.core.common.config.CommonKycDynamicConfig
import co.fentetia.atlas.kyc.core.models.KycQuestionTag
import co.fentetia.dagger.scopes.AppScope

import com.squareup.anvil.annotations.ContributesBinding

import javax.inject.Inject

import mx.com.tala.R

@ContributesBinding(AppScope::class)
class SurveyBasedCommonKycDynamicConfig @Inject constructor(
    context: Context
) : CommonKycDynamicConfig {

    /**
     * Keeps the application context rather than the injected one, so this object does not hold on
     * to a shorter-lived Context.
     */
    private val appContext = context.applicationContext

    /**
     * Only IMAGE_FRONT, IMAGE_BACK and SELFIE are handled; any other tag throws
     * IllegalArgumentException, so callers must pass only these.
     */
    override fun getUserFriendlyImageTypeName(kycQuestionTag: KycQuestionTag): String {
        return appContext.getString(
            when (kycQuestionTag) {
                KycQuestionTag.IMAGE_FRONT -> R.string.kyc_preview_header_front
                KycQuestionTag.IMAGE_BACK -> R.string.kyc_preview_header_back
                KycQuestionTag.SELFIE -> R.string.kyc_preview_header_selfie
                else -> throw IllegalArgumentException(
                    "$kycQuestionTag is not supported."
                )
            }
        )
    }
}
