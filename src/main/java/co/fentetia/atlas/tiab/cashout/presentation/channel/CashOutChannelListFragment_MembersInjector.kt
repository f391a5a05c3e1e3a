/*
 * Abstract MembersInjector for the channel list fragment, with an empty companion object.
 */
package co.fentetia.atlas.tiab.cashout.presentation.channel

import inject.MembersInjector

abstract class CashOutChannelListFragment_MembersInjector : MembersInjector {

    companion object
}
