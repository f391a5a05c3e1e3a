/*
 * Holds the immutable render state of an image cell: remote and local URIs, plain or rich text,
 * error and pending flags, actions, colour ints, direction and an authorization token. Being a
 * data class, it gets equals, hashCode and copy built from these properties, so a change is made
 * by copying.
 */
package conversation.cell

import android.net.Uri
import androidx.annotation.ColorInt
import zendesk.ui.android.conversation.imagecell.ImageCellDirection

/**
 * The colour properties are packed ARGB ints, as the ColorInt annotation marks. The nullable
 * properties may each be absent on their own.
 */
internal data class ImageCellState(
    val uri: Uri?,
    val localUri: Uri?,
    val imageType: String?,
    val messageText: String?,
    val richTextMessage: String?,
    val isError: Boolean,
    val isPending: Boolean,
    val actions: List<Action>?,
    @ColorInt val textColor: Int,
    @ColorInt val errorTextColor: Int,
    @ColorInt val errorColorOverlay: Int,
    @ColorInt val errorBackgroundColor: Int,
    @ColorInt val backgroundColor: Int,
    @ColorInt val actionColor: Int,
    @ColorInt val actionTextColor: Int,
    @ColorInt val htmlCodeBlockTextColorInt: Int,
    @ColorInt val htmlCodeBlockBackgroundColorInt: Int,
    val errorText: String?,
    val imageCellDirection: ImageCellDirection,
    val authorizationToken: String?
){
    /**
     * Builds the same ClassName(name=value, ...) form a data class would generate, listing all
     * twenty properties in declaration order, with null printed as the text null.
     */
    override fun toString(): String {
        return "ImageCellState(uri=$uri, localUri=$localUri, imageType=$imageType, " +
                "messageText=$messageText, richTextMessage=$richTextMessage, " +
                "isError=$isError, isPending=$isPending, actions=$actions, " +
                "textColor=$textColor, errorTextColor=$errorTextColor, errorColorOverlay=$errorColorOverlay, errorBackgroundColor=$errorBackgroundColor, backgroundColor=$backgroundColor, " +
                "actionColor=$actionColor, actionTextColor=$actionTextColor, " +
                "htmlCodeBlockTextColorInt=$htmlCodeBlockTextColorInt, htmlCodeBlockBackgroundColorInt=$htmlCodeBlockBackgroundColorInt, errorText=$errorText, imageCellDirection=$imageCellDirection, authorizationToken=$authorizationToken)"
    }
}
