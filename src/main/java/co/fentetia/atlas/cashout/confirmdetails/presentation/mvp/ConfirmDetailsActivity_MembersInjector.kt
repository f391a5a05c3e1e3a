/*
 * Abstract MembersInjector for ConfirmDetailsActivity with an empty companion object and no
 * members of its own.
 */
package co.fentetia.atlas.cashout.confirmdetails.presentation.mvp

import dagger.MembersInjector

abstract class ConfirmDetailsActivity_MembersInjector : MembersInjector<ConfirmDetailsActivity> {
    companion object
}
