/*
 * Marker interface with no members, bound to ReferralUiStateMapperImpl for injection.
 */
package co.fentetia.atlas.home.presentation.cards.referrals

internal interface ReferralUiStateMapper
