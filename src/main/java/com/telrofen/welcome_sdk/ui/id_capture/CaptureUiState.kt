/*
 * Builds UI state for the ID capture screen: a frame hint chosen by document type, an
 * accepted-documents summary for a rejected ID, and mappings from configured button and header
 * positions to layout values.
 */
package com.telrofen.welcome_sdk.ui.id_capture

import androidx.compose.runtime.Composable
import b4.a_2
import b4.d_2
import b4.e_2
import b4.g_2
import com.telrofen.welcome_sdk.R
import com.telrofen.welcome_sdk.commons.CloseButtonPosition
import com.telrofen.welcome_sdk.commons.HeaderAlignment
import com.telrofen.welcome_sdk.commons.HelpButtonPosition
import com.telrofen.welcome_sdk.data.DocumentType
import com.telrofen.welcome_sdk.data.local.CountryEntry

/**
 * Always passes false for zooming, so the model always carries the photo-will-be-taken hint as its
 * secondary message.
 */
internal fun buildDefaultInfoModel(type: DocumentType): InfoModel = generateInfoModel(type, false)

private fun generateInfoModel(
    type: DocumentType,
    canZoomDocument: Boolean
): InfoModel {
    val infoModelType = InfoModel.InfoModelType.FILL_THE_FRAME

    // FRONT_ID and BACK_ID get their own messages; PASSPORT and every other type fall through to
    // the passport message.
    val frameMessage = when (type) {
        DocumentType.FRONT_ID -> R.string.onboard_sdk_id_capture_fill_the_frame_id
        DocumentType.BACK_ID -> R.string.onboard_sdk_id_capture_fill_the_frame_back_id
        else -> R.string.onboard_sdk_id_capture_fill_the_frame_passport
    }
    // With zooming the hint is dropped, e.g. (BACK_ID, true) gives the back-ID frame text and a
    // null secondary message.
    val secondaryFrameMessage = if (canZoomDocument) null
    else R.string.onboard_sdk_id_capture_hint_photo_will_be_taken

    return InfoModel(infoModelType, frameMessage, secondaryFrameMessage)
}

/**
 * A null country leaves name and flag null; the document list still comes from the exception.
 */
internal fun generateAcceptedDocumentsUiState(
    unaccepted: IdCaptureValidationException.UnacceptableId,
    country: CountryEntry?
): AcceptedDocumentsUiState {
    return AcceptedDocumentsUiState(
        name = country?.name,
        flag = country?.flag,
        documents = unaccepted.normalizedAcceptedDocuments()
    )
}

@Composable
internal fun HelpButtonPosition.toAlignment(): g_2 = when (this) {
    HelpButtonPosition.TOP_LEFT -> a_2.a

    HelpButtonPosition.TOP_RIGHT -> a_2.b

    HelpButtonPosition.BOTTOM_RIGHT -> a_2.c
}

@Composable
internal fun CloseButtonPosition.toAlignment(): g_2 = when (this) {
    CloseButtonPosition.TOP_LEFT -> a_2.a

    CloseButtonPosition.TOP_RIGHT -> a_2.b
}

@Composable
internal fun HeaderAlignment.toAlignment(): e_2 = when (this) {
    HeaderAlignment.START -> d_2.n

    HeaderAlignment.CENTER -> d_2.o

    HeaderAlignment.END -> d_2.p
}
