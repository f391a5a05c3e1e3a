/*
 * Turns a matched string into a URL link annotation wherever a string-to-annotation function is
 * expected.
 */
package zendesk.ui.android.conversation.textcell

import zendesk.core.ui.android.internal.composable.richtext.annotatedString.LinkAnnotation

internal object UrlAnnotationFactory : (String) -> LinkAnnotation.Url {
    override fun invoke(value: String) = LinkAnnotation.Url(value)
}
