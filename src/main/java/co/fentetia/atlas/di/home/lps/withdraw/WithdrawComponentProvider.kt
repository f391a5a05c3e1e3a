package co.fentetia.atlas.di.home.lps.withdraw

import co.fentetia.atlas.lps.presentation.withdraw.WithdrawComponent

/** The withdrawal sheets' component's parent bindings, under the name that the home's proceed sheet asks for. */
typealias WithdrawComponentProvider = WithdrawComponent.ParentBindings
