/*
 * Describes the top app bar for each screen of the underwriting document upload flow as a closed
 * set of states. Each state fixes a title, whether navigation is shown, a container color and a
 * bar color scheme. DocumentUpload builds its title from the selected document name. The other
 * four states have fixed values and are used through a shared companion instance. In every state
 * here, Teal pairs with the Dark scheme and Bone pairs with Light.
 */
package co.fentetia.atlas.underwritingdocupload.impl.presentation.appbar

import androidx.compose.ui.graphics.Color
import co.fentetia.m3.theme.Palette
import co.fentetia.m3.theme.elements.toolbar.TalaTopAppBarColor
import co.fentetia.m3.theme.models.DisplayText
import co.fentetia.m3.theme.models.EmptyDisplayText
import co.fentetia.m3.theme.models.ResourceDisplayText
import co.fentetia.m3.theme.models.StringDisplayText
import mx.com.tala.R

/**
 * Each subclass passes all four values up, so a renderer can read them from the base type without
 * checking which state it has.
 */
sealed class UnderwritingDocUploadTopAppBarUiState(
    val title: DisplayText,
    val showNavigation: Boolean,
    val containerColor: Color,
    val color: TalaTopAppBarColor,
) {

    /**
     * The title is the resource string formatted with selectedDoc as its argument. As a data
     * class, two states with the same selectedDoc are equal.
     */
    data class DocumentUpload(val selectedDoc: String) : UnderwritingDocUploadTopAppBarUiState(
        title = ResourceDisplayText(R.string.underwriting_doc_upload_options_title, StringDisplayText(selectedDoc)),
        showNavigation = true,
        containerColor = Palette.Teal.background,
        color = TalaTopAppBarColor.Dark,
    )

    /**
     * This is not a data class, so equality is by reference and a check against instance matches
     * only that object.
     */
    class DocumentUploadSuccess(title: DisplayText, showNavigation: Boolean, containerColor: Color, color: TalaTopAppBarColor) :
        UnderwritingDocUploadTopAppBarUiState(title, showNavigation, containerColor, color) {
        companion object {
            /**
             * Built once, on the first access to the companion object.
             */
            val instance = DocumentUploadSuccess(
                title = ResourceDisplayText(R.string.underwriting_doc_upload_success_title),
                showNavigation = false,
                containerColor = Palette.Teal.background,
                color = TalaTopAppBarColor.Dark,
            )
        }
    }

    class DocumentSelection(title: DisplayText, showNavigation: Boolean, containerColor: Color, color: TalaTopAppBarColor) :
        UnderwritingDocUploadTopAppBarUiState(title, showNavigation, containerColor, color) {
        companion object {
            val instance = DocumentSelection(
                title = ResourceDisplayText(R.string.underwriting_doc_upload_selection_title),
                showNavigation = true,
                containerColor = Palette.Bone.background,
                color = TalaTopAppBarColor.Light,
            )
        }
    }

    /**
     * Uses the same title and colors as DocumentSelection but hides navigation.
     */
    class DocumentUploadPreview(title: DisplayText, showNavigation: Boolean, containerColor: Color, color: TalaTopAppBarColor) :
        UnderwritingDocUploadTopAppBarUiState(title, showNavigation, containerColor, color) {
        companion object {
            val instance = DocumentUploadPreview(
                title = ResourceDisplayText(R.string.underwriting_doc_upload_selection_title),
                showNavigation = false,
                containerColor = Palette.Bone.background,
                color = TalaTopAppBarColor.Light,
            )
        }
    }

    class Takeover(title: DisplayText, showNavigation: Boolean, containerColor: Color, color: TalaTopAppBarColor) :
        UnderwritingDocUploadTopAppBarUiState(title, showNavigation, containerColor, color) {
        companion object {
            /**
             * Shows no title text and no navigation.
             */
            val instance = Takeover(
                title = EmptyDisplayText,
                showNavigation = false,
                containerColor = Palette.Bone.background,
                color = TalaTopAppBarColor.Light,
            )
        }
    }
}
