/*
 * Dagger module whose @Binds methods supply the parameter's type whenever the return type is
 * requested; Dagger accepts a binding only if the parameter type is a subtype of the return type.
 */
package co.fentetia.legacy.cards.loan.repayment

import co.fentetia.legacy.repay.amount.BankTransferBankSelectViewModel
import co.fentetia.legacy.repay.amount.BaseViewModel
import co.fentetia.legacy.repay.amount.InstructionsView
import co.fentetia.navigation.navigators.RepaymentSelectAmountNavigator
import dagger.Binds
import dagger.Module

@Module
interface RepaymentSelectAmountActivityModule {

    @Binds fun bindNavigator(presenterImpl: InstructionsView): RepaymentSelectAmountNavigator
    @Binds fun bindPresenter(presenterImpl: BaseViewModel): BankTransferBankSelectViewModel
}
