/*
 * Parcelable model carrying a loading screen's required title text and optional caption text.
 */
package co.fentetia.m3.theme.pages.loading

import android.os.Parcelable
import co.fentetia.m3.theme.models.DisplayText
import kotlinx.parcelize.Parcelize

@Parcelize
data class LongWaitingLoadingUiModel(
    val titleText: DisplayText,
    val captionText: DisplayText? = null,
) : Parcelable
