/*
 * Maps the presenter and interactor contracts to their implementations. Consumers ask for the
 * interface and Dagger supplies the implementation class.
 */
package co.fentetia.legacy.cards.earlyrepayment.dagger

import co.fentetia.legacy.cards.earlyrepayment.domain.EarlyRepayInteractor
import co.fentetia.legacy.cards.earlyrepayment.domain.EarlyRepayInteractorImpl
import co.fentetia.legacy.cards.earlyrepayment.presentation.mvp.EarlyRepayCardContract
import co.fentetia.legacy.cards.earlyrepayment.presentation.mvp.EarlyRepayCardPresenter
import dagger.Binds
import dagger.Module

@Module
interface EarlyRepayModule {

    @Binds
    fun bindPresenter(presenter: EarlyRepayCardPresenter): EarlyRepayCardContract.Presenter

    @Binds
    fun bindInteractor(interactor: EarlyRepayInteractorImpl): EarlyRepayInteractor
}
