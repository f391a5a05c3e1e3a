/*
 * Abstract Dagger MembersInjector type for the fragment, with an empty companion.
 */
package co.fentetia.atlas.topup.ui.notenoughfunds

import dagger.MembersInjector

internal abstract class TopUpNotEnoughFundsFragment_MembersInjector :
    MembersInjector<TopUpNotEnoughFundsFragment> {
    companion object
}
