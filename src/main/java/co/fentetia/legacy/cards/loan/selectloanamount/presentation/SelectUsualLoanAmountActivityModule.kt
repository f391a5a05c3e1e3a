/*
 * Dagger module that binds SelectUsualLoanAmountPresenter wherever
 * SelectUsualLoanAmountContract.Presenter is requested.
 */
package co.fentetia.legacy.cards.loan.selectloanamount.presentation

import dagger.Binds
import dagger.Module

@Module
interface SelectUsualLoanAmountActivityModule {

    @Binds
    fun bindPresenter(presenter: SelectUsualLoanAmountPresenter): SelectUsualLoanAmountContract.Presenter
}
