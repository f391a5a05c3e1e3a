/*
 * Turns a matched string into a phone link annotation wherever a string-to-annotation function is
 * expected.
 */
package zendesk.ui.android.conversation.textcell

import zendesk.core.ui.android.internal.composable.richtext.annotatedString.LinkAnnotation

internal object PhoneAnnotationFactory : (String) -> LinkAnnotation.Phone {
    override fun invoke(value: String) = LinkAnnotation.Phone(value)
}
