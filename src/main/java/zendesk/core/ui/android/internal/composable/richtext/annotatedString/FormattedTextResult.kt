package zendesk.core.ui.android.internal.composable.richtext.annotatedString

import androidx.compose.ui.text.AnnotatedString
import zendesk.core.ui.android.internal.InternalZendeskUIApi

/**
 * A data class to hold the results of formatting operations.
 * This consolidates the return value from multiple text processing functions.
 *
 * @property annotatedString The fully processed string, containing all style and link detection.
 * @property links The counts of URLs, Emails, and Phone numbers found during detection.
 */
@InternalZendeskUIApi
public data class FormattedTextResult(
    val annotatedString: AnnotatedString,
    val links: Links
)
