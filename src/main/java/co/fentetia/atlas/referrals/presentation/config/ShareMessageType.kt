/*
 * A sealed choice between the two share message variants passed to ShareMessageBuilderImpl.
 */
package co.fentetia.atlas.referrals.presentation.config

sealed interface ShareMessageType {
    data object FilipinoMessage : ShareMessageType
    data object Default : ShareMessageType
}
