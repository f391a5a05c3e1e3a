/*
 * Turns a matched string into an email link annotation wherever a string-to-annotation function is
 * expected.
 */
package zendesk.ui.android.conversation.textcell

import zendesk.core.ui.android.internal.composable.richtext.annotatedString.LinkAnnotation

internal object EmailAnnotationFactory : (String) -> LinkAnnotation.Email {
    override fun invoke(value: String) = LinkAnnotation.Email(value)
}
