package zendesk.core.ui.android.internal.composable.richtext.annotatedString

import zendesk.core.ui.android.internal.InternalZendeskUIApi

/**
 * Represents a detected link annotation in text.
 */
@InternalZendeskUIApi
public sealed class LinkAnnotation(public val text: String) {
    /**
     * Each subtype passes its value up as text, so text returns the URL, email, phone number or
     * plain text alike.
     */
    @InternalZendeskUIApi
    public data class Url(public val url: String) : LinkAnnotation(url)

    /**
     * Represents plain text without a link.
     */
    @InternalZendeskUIApi
    public data class None(public val normalText: String) : LinkAnnotation(normalText)

    /**
     * Represents a detected Email address annotation in text.
     *
     * @property emailAddress The extracted email address.
     */
    @InternalZendeskUIApi
    public data class Email(val emailAddress: String) : LinkAnnotation(emailAddress)

    /**
     * Represents a detected phone number annotation in text.
     *
     * @property phoneNumber The extracted phone number.
     */
    @InternalZendeskUIApi
    public data class Phone(val phoneNumber: String) : LinkAnnotation(phoneNumber)
}
