/*
 * Declares an abstract Dagger MembersInjector for LowBalanceDialog with an empty companion object.
 */
package co.fentetia.cashin.presentation.lowbalance.view

import dagger.MembersInjector

abstract class LowBalanceDialog_MembersInjector : MembersInjector<LowBalanceDialog> {
    companion object
}
