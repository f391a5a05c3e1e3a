/*
 * A card button that passes its text, enabled state and click action unchanged to
 * CardBlock.Button.
 */
package co.fentetia.atlas.loans.card

class MoreInformationAboutNotApprovedButton(
    text: String,
    enabled: Boolean,
    listenerProvider: () -> Unit
) : CardBlock.Button(text, enabled, listenerProvider)
