/*
 * Declares a member-less interface that Anvil binds to ChannelOptionIdMapperImpl in ActivityScope.
 */
package co.fentetia.atlas.lps.cards.disbursement.mapper

interface ChannelOptionIdMapper
