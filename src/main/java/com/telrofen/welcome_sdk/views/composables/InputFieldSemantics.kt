package com.telrofen.welcome_sdk.views.composables

import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.error
import androidx.compose.ui.semantics.semantics
import com.telrofen.welcome_sdk.R
import resources.text

/**
 * Applies semantics to an input field to make it accessible via Talk Back.
 * Hidden elements like the asterisk in the label and supporting texts are read out properly:
 *
 * Label * (required) + supporting text + error message.
 */
@Composable
fun Modifier.applyInputSemantics(
    label: String?,
    required: Boolean,
    supportingText: String? = null,
    errorText: String? = null,
    @StringRes requiredStateResId: Int? = R.string.onboard_sdk_input_field_required_state_voice_over
): Modifier {
    // Localized Required suffix for Talk Back. It is omitted if no resource is given.
    val requiredState = requiredStateResId?.text
    // Strips one leading and one trailing asterisk, then trims: "* Name *" becomes "Name".
    val label = label?.removePrefix("*")?.removeSuffix("*")?.trim().orEmpty()
    return semantics {
        val items = buildList {
            if (!label.isNullOrBlank()) {
                add(label)
            }

            if (required && requiredState != null && !requiredState.isNullOrBlank()) {
                add(requiredState)
            }

            val supportingText = supportingText?.takeIf { it.isNotBlank() }
            if (supportingText != null) {
                add(supportingText)
            }
        }
        // With no parts, the content description stays unset instead of empty.
        if (items.isNotEmpty()) {
            // For example, "Name. Required. Hint".
            this.contentDescription = items.joinToString(". ")
        }

        // The error is kept out of the joined description and set as its own semantics property.
        if (!errorText.isNullOrBlank()) {
            this.error(errorText)
        }
    }
}
