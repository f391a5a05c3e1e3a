/*
 * An empty interface with no members; the channel list implementation is bound to it.
 */
package co.fentetia.atlas.tiab.cashin.domain.channel

interface GetCashInChannelListUseCase
