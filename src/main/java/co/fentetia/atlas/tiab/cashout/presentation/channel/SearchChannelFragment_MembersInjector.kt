/*
 * Declares an abstract Dagger members injector for SearchChannelFragment with an empty companion.
 */
package co.fentetia.atlas.tiab.cashout.presentation.channel

import dagger.MembersInjector

abstract class SearchChannelFragment_MembersInjector : MembersInjector<SearchChannelFragment> {
    companion object
}
