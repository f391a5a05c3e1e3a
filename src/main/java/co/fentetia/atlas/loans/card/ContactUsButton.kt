package co.fentetia.atlas.loans.card

/**
 * Represents card button block which directs user to the chat flow.
 */
class ContactUsButton(text: String, enabled: Boolean, listenerProvider: () -> OnContactUsClickListener) :
    CardBlock.Button(text, enabled, { listenerProvider().onContactUsClick() })
