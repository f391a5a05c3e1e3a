/*
 * Declares an empty type, which SearchChannelUiMapperImpl is bound to for injection.
 */
package co.fentetia.atlas.tiab.cashout.presentation.channel

interface SearchChannelUiMapper
