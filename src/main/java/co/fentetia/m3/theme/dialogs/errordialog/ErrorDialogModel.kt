/*
 * Error dialog text as a Parcelable, so it can be stored in a Bundle; the subtitle and secondary
 * button label default to null.
 */
package co.fentetia.m3.theme.dialogs.errordialog

import android.os.Parcelable
import co.fentetia.m3.theme.models.DisplayText
import kotlinx.parcelize.Parcelize

@Parcelize
data class ErrorDialogModel(
    val title: DisplayText,
    val subtitle: DisplayText? = null,
    val primaryButtonText: DisplayText,
    val secondaryButtonText: DisplayText? = null,
) : Parcelable
