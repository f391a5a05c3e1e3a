/*
 * Builds the message text that names a question tag the KYC review does not support.
 */
package co.fentetia.atlas.talakyc.presentation.mvp.instructions

import co.fentetia.atlas.kyc.core.models.KycQuestionTag

private class KycReviewUnsupportedTypeMessage(private val tag: KycQuestionTag) : () -> String {
    override fun invoke() = "Kyc Review shown for unsupported question type: $tag"
}
