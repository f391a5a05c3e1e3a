/*
 * Shows a full-width modal dialog that lists labeled values for the user to check, followed by a
 * fixed warning and two stacked buttons. The caller supplies the items and two callbacks. Confirm
 * is wired only to the first button, while edit serves both the second button and any dismiss
 * request, so closing the dialog counts as choosing to edit. The dialog composable lays out the
 * three helper composables in one column, in a fixed order: title, fields, warning, buttons. It
 * also darkens the area behind the dialog by reaching the platform dialog window.
 */
package co.fentetia.atlas.survey.presentation

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.compose.ui.window.DialogWindowProvider
import co.fentetia.m3.theme.Dimensions
import co.fentetia.m3.theme.Palette
import co.fentetia.m3.theme.TalaComposeTheme
import co.fentetia.m3.theme.TalaTheme
import co.fentetia.m3.theme.elements.TalaButtons
import co.fentetia.m3.theme.elements.TalaIconResource
import co.fentetia.m3.theme.elements.TalaIconSize
import co.fentetia.m3.theme.elements.TalaIcons
import co.fentetia.m3.theme.elements.TalaSpacer
import co.fentetia.m3.theme.elements.TalaSurface
import co.fentetia.m3.theme.elements.TalaText
import co.fentetia.m3.theme.models.ResourceDisplayText
import co.fentetia.m3.theme.models.TalaTextColor
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import mx.com.tala.R

@Composable
fun PersonalDetailsConfirmationDialog(
    items: ImmutableList<ConfirmationItem>,
    onConfirm: () -> Unit,
    onEdit: () -> Unit
) {
    // Passing onEdit as onDismissRequest means a back press or an outside tap reports an edit,
    // never a confirm. Turning off usePlatformDefaultWidth lets the card's own fillMaxWidth decide
    // its width instead of the platform's default dialog width.
    Dialog(
        onDismissRequest = onEdit,
        properties = DialogProperties(usePlatformDefaultWidth = false, decorFitsSystemWindows = false)
    ) {
        val view = LocalView.current
        // The as? cast gives null when the parent view is not a DialogWindowProvider. The
        // null-checks below then skip the dim call instead of throwing.
        val dialogWindowProvider = view.parent as? DialogWindowProvider

        // SideEffect runs after each successful recomposition, so the dim amount is reapplied
        // every time and the window is touched only after composition commits. Window dim amounts
        // range from 0 (no dim) to 1 (fully dark).
        SideEffect {
            dialogWindowProvider?.window?.setDimAmount(0.75f)
        }

        TalaSurface.outlinedCard {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(TalaTheme.spacerDimensions.contentPadding),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Title
                TalaText.StyledText(
                    text = stringResource(R.string.survey_confirm_details_title),
                    color = TalaTextColor.Primary
                )

                TalaSpacer.VerticalSpacer()

                // Key-Value pairs
                items.forEachIndexed { index, item ->
                    ConfirmationField(
                        label = item.title,
                        value = item.value,
                        description = item.description
                    )

                    // Separators go only between items. With four items, lastIndex is 3, so
                    // separators follow indexes 0, 1 and 2, giving three. An empty list draws no
                    // fields and no separators, but the title, warning and buttons still appear.
                    if (index != items.lastIndex) {
                        TalaSpacer.HorizontalSpacer()
                    }
                }

                TalaSpacer.VerticalSpacer()

                // ID Mismatch Warning
                IdMismatchWarning(
                    modifier = Modifier.fillMaxWidth()
                )

                TalaSpacer.VerticalSpacer()

                // Action Buttons (vertical)
                VerticalActionButtons(
                    onConfirm = onConfirm,
                    onEdit = onEdit
                )
            }
        }
    }
}

// Helper composable for confirmation dialog fields
@Composable
fun ConfirmationField(
    label: String,
    value: String,
    modifier: Modifier = Modifier,
    description: String? = null
) {
    // The caller's modifier is applied before fillMaxWidth, so the field always stretches to the
    // available width.
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        TalaText.Text(
            text = label,
            color = TalaTextColor.HelperText
        )

        TalaSpacer.TinySpacer()

        TalaText.OverlineText(
            text = value,
            color = TalaTextColor.Primary
        )

        // The description line and its spacer appear only when the description is non-null and has
        // a non-whitespace character. A null description makes the left side null, which is not
        // equal to true. A description of only spaces is blank, so it is hidden too.
        if (description?.isNotBlank() == true) {
            TalaSpacer.TinySpacer()

            TalaText.Text(
                text = description,
                color = TalaTextColor.HelperText
            )
        }
    }
}

// Helper composable for ID mismatch warning
@Composable
fun IdMismatchWarning(
    modifier: Modifier = Modifier
) {
    // The modifiers apply in order. The caller's modifier comes first and sizes the whole box.
    // Padding comes last, so it insets the icon and text inside the bordered, filled area.
    Row(
        modifier = modifier
            .border(
                width = Dimensions.Borders.standard,
                color = Palette.Border.standard,
                shape = RoundedCornerShape(Dimensions.Surface.cornerRadius)
            )
            .background(
                color = Palette.Screen.secondary
            )
            .padding(TalaTheme.spacerDimensions.boxPadding),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The icon takes its tint from the same helper-text color as the message, so the two stay
        // visually matched.
        TalaIcons.Icon(
            resource = TalaIconResource.InfoCircle,
            size = TalaIconSize.XSmall,
            color = TalaTextColor.HelperText.color
        )

        TalaSpacer.TinySpacer()

        TalaText.TitleText(
            text = stringResource(R.string.survey_confirm_details_id_mismatch_warning),
            color = TalaTextColor.HelperText
        )
    }
}

// Helper composable for vertical action buttons
@Composable
fun VerticalActionButtons(
    onConfirm: () -> Unit,
    onEdit: () -> Unit,
    modifier: Modifier = Modifier
) {
    // spacedBy adds itemSpacing only between the two buttons, not above the first or below the
    // second.
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(TalaTheme.spacerDimensions.itemSpacing),
        horizontalAlignment = Alignment.Start
    ) {
        // The first, filled-style button is the only path to onConfirm. The second button calls
        // onEdit, the same callback that a dismiss request triggers.
        TalaButtons.LabeledButton(
            text = ResourceDisplayText(R.string.survey_confirm_details_confirm_button),
            onClick = onConfirm,
            modifier = Modifier.Companion.fillMaxWidth()
        )

        TalaButtons.PaddedButton(
            text = ResourceDisplayText(R.string.survey_confirm_details_edit_button),
            onClick = onEdit,
            modifier = Modifier.Companion.fillMaxWidth()
        )
    }
}

// Preview
@Preview
@Composable
fun PersonalDetailsConfirmationDialogPreview() {
    TalaComposeTheme {
        // One sample item has a description, so the preview shows the optional third line of
        // ConfirmationField. The no-op callbacks mean neither button nor a dismiss does anything
        // here.
        PersonalDetailsConfirmationDialog(
            items = persistentListOf(
                ConfirmationItem(
                    title = "First name",
                    value = "Juan",
                    description = null
                ),
                ConfirmationItem(
                    title = "Middle name",
                    value = "N/A",
                    description = null
                ),
                ConfirmationItem(
                    title = "Last name",
                    value = "Dela Cruz",
                    description = null
                ),
                ConfirmationItem(
                    title = "Date of birth",
                    value = "04/02/1995",
                    description = "April 2, 1995 (27 years old)"
                )
            ),
            onConfirm = { },
            onEdit = { }
        )
    }
}
