/*
 * A singleton Factory that returns a new ChannelOptionIdIconMapperImpl on each get call.
 */
package co.fentetia.cashout.activity.details.data

import ns.Factory

object ChannelOptionIdIconMapperImpl_Factory : Factory<ChannelOptionIdIconMapperImpl> {
	override fun get(): ChannelOptionIdIconMapperImpl {
		return ChannelOptionIdIconMapperImpl()
	}
}
