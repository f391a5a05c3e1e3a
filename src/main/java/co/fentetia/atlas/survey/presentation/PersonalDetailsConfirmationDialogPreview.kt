package co.fentetia.atlas.survey.presentation

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import kotlinx.collections.immutable.persistentListOf

/**
 * Preview for the [personalDetailsConfirmationDialog] using sample data.
 */
@Preview
@Composable
fun PersonalDetailsConfirmationDialogPreview() {
    // The middle name uses N/A for an empty field. Only the date-of-birth row sets a description,
    // matching the age line the mapper can add for a parsed date.
    personalDetailsConfirmationDialog(
        data = persistentListOf(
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
        onTitleBackClicked = { },
        onConfirmItemClicked = { }
    )
}
