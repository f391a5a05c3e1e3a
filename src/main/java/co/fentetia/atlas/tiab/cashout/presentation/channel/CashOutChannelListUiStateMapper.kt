/*
 * Marker type with no members, bound to CashOutChannelListUiStateMapperImpl.
 */
package co.fentetia.atlas.tiab.cashout.presentation.channel

interface CashOutChannelListUiStateMapper
