/*
 * Maps each of three selfie verification states to a fixed card model built from app resources: an
 * image, a background color, a title, a description and an optional button. Only the state's type
 * is read, not its contents, so two instances of the same subtype give equal models. All three
 * cases share the required-selfie drawable with padding on. They differ in color (teal for
 * required and under review, red for failed), in texts and in the button.
 */
package co.fentetia.atlas.lps.cards.selfie.mapper

import co.fentetia.atlas.lps.cards.lpscard.LpsCardUiState
import co.fentetia.atlas.lps.cards.selfie.model.LpsSelfieVerificationCardUiModel
import co.fentetia.atlas.lps.cards.selfie.model.LpsSelfieVerificationCardUiModel.ButtonAction
import co.fentetia.atlas.lps.cards.selfie.model.LpsSelfieVerificationCardUiModel.ButtonUiModel
import co.fentetia.atlas.lps.cards.selfie.model.LpsSelfieVerificationCardUiModel.ImageUiModel
import co.fentetia.dagger.scopes.ActivityScope
import co.fentetia.m3.theme.Palette
import co.fentetia.m3.theme.models.ResourceDisplayText
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject
import mx.com.tala.R

/**
 * Injecting the interface in activity scope yields this class. It takes no constructor arguments.
 * A required selfie starts the verification, a failed one retries it; one under review has no button.
 */
@ContributesBinding(
    scope = ActivityScope::class,
    boundType = LpsSelfieVerificationCardUiModelMapper::class,
)
/**
 * It keeps no fields, so calls never depend on one another or on their order, and one instance can
 * serve every call.
 */
class LpsSelfieVerificationCardUiModelMapperImpl @Inject constructor() : LpsSelfieVerificationCardUiModelMapper {
    /**
     * Kotlin accepts this when expression without an else only because the three branches cover
     * every subtype of SelfieVerificationState. Adding a subtype stops compilation until a branch
     * is added for it. For example, SelfieFailedCard gives Palette.Red.color and a button labelled
     * lps_selfie_verification_retry with RetryVerification.
     */
    override fun map(selfieState: LpsCardUiState.SelfieVerificationState) = when (selfieState) {
        is LpsCardUiState.SelfieVerificationState.SelfieRequiredCard -> LpsSelfieVerificationCardUiModel(
            ImageUiModel(R.drawable.common_kyc_ic_kyc_required_selfie, applyPadding = true),
            Palette.Teal.color,
            ResourceDisplayText(R.string.lps_selfie_verification_required_title),
            ResourceDisplayText(R.string.lps_selfie_verification_required_description),
            ButtonUiModel(ResourceDisplayText(R.string.lps_selfie_verification_verify_now), ButtonAction.StartVerification),
        )
        is LpsCardUiState.SelfieVerificationState.SelfieFailedCard -> LpsSelfieVerificationCardUiModel(
            ImageUiModel(R.drawable.common_kyc_ic_kyc_required_selfie, applyPadding = true),
            Palette.Red.color,
            ResourceDisplayText(R.string.lps_selfie_verification_failed_title),
            ResourceDisplayText(R.string.lps_selfie_verification_failed_description),
            ButtonUiModel(ResourceDisplayText(R.string.lps_selfie_verification_retry), ButtonAction.RetryVerification),
        )
        is LpsCardUiState.SelfieVerificationState.SelfieUnderReviewCard -> LpsSelfieVerificationCardUiModel(
            ImageUiModel(R.drawable.common_kyc_ic_kyc_required_selfie, applyPadding = true),
            Palette.Teal.color,
            ResourceDisplayText(R.string.lps_selfie_verification_under_review_title),
            ResourceDisplayText(R.string.lps_selfie_verification_under_review_description),
            null,
        )
    }
}
