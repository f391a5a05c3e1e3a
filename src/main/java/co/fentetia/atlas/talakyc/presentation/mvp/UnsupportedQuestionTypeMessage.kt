/*
 * A lazily evaluated message supplier: invoking it builds text naming the unsupported tag.
 */
package co.fentetia.atlas.talakyc.presentation.mvp

import co.fentetia.atlas.kyc.core.models.KycQuestionTag

internal class UnsupportedQuestionTypeMessage(private val tag: KycQuestionTag) : () -> String {
    override fun invoke() = "Kyc Review shown for unsupported question type: $tag"
}
