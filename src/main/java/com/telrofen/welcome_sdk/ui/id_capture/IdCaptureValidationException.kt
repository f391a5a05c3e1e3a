package com.telrofen.welcome_sdk.ui.id_capture

import androidx.annotation.Keep
import com.telrofen.welcome_sdk.R
import com.telrofen.welcome_sdk.commons.exceptions.IncodeException
import com.telrofen.welcome_sdk.data.DocumentType
import com.telrofen.welcome_sdk.data.remote.beans.DocumentType2

@Keep
sealed class IdCaptureValidationException(
    override val titleResId: Int? = R.string.onboard_sdk_id_capture_error_title,
    override val subtitleResId: Int?,
) : IncodeException.ValidationException() {

    fun scanStatus(): Int = when(this) {
        is Glare -> 3
        is Blur -> 4
        is Shadow -> 5
        is Readability -> 8
        is NoDocumentDetected -> 1
        is NotDigitalId -> 14
        is UnacceptableId -> 11
        is WrongSide -> 13
        else -> -1
    }

    @Keep
    class Glare : IdCaptureValidationException(
        titleResId = R.string.onboard_sdk_id_capture_error_glare_title,
        subtitleResId = R.string.onboard_sdk_id_capture_error_glare,
    )

    @Keep
    class Blur : IdCaptureValidationException(
        titleResId = R.string.onboard_sdk_id_capture_error_blur_title,
        subtitleResId = R.string.onboard_sdk_id_capture_error_blur,
    )

    @Keep
    class Shadow : IdCaptureValidationException(
        subtitleResId = R.string.onboard_sdk_id_capture_error_shadow,
    )

    @Keep
    class Readability : IdCaptureValidationException(
        titleResId = R.string.onboard_sdk_id_capture_error_readability_title,
        subtitleResId = R.string.onboard_sdk_id_capture_error_readability,
    )

    @Keep
    class NotDigitalId : IdCaptureValidationException(
        subtitleResId = R.string.onboard_sdk_validation_id_type_not_digital_id,
    )

    @Keep
    class NoDocumentDetected : IdCaptureValidationException(
        titleResId = R.string.onboard_sdk_id_capture_error_missing_document,
        subtitleResId = null,
    )

    @Keep
    class WrongSide(documentType: DocumentType) : IdCaptureValidationException(
        titleResId = R.string.onboard_sdk_id_capture_error_side_title,
        subtitleResId = when (documentType) {
            DocumentType.BACK_ID -> R.string.onboard_sdk_id_capture_error_side_back
            else -> R.string.onboard_sdk_id_capture_error_side_front
        },
    )

    @Keep
    class UnacceptableId(
        val countryCode: String?,
        val acceptedDocuments: List<DocumentType2>?
    ) : IdCaptureValidationException(
        titleResId = R.string.onboard_sdk_id_capture_error_unacceptable_title,
        subtitleResId = R.string.onboard_sdk_id_capture_error_unacceptable,
    ) {
        fun normalizedAcceptedDocuments(): List<DocumentType2> {
            return acceptedDocuments?.filter { it != DocumentType2.Other && it != DocumentType2.Unknown }
                ?: emptyList()
        }
    }
}
