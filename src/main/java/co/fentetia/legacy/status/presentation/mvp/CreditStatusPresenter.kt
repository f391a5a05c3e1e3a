/*
 * Shows a credit status screen, using either a CreditStatusUi given at construction or one loaded
 * from CreditStatusRepository and converted by CreditStatusUiMapper. onStart chooses between these
 * two paths. A failed load closes the view and passes the error to ErrorHandler. Navigating back
 * always finishes the view.
 */
package co.fentetia.legacy.status.presentation.mvp

import co.fentetia.common.presentation.rx.withView
import co.fentetia.legacy.status.presentation.models.CreditStatusUi
import creditstatus.CreditStatusRepository
import creditstatusui.CreditStatusUiMapper
import errors.ErrorHandler
import javax.inject.Inject
import co.fentetia.legacy.base.BasePresenter

class CreditStatusPresenter @Inject constructor(
    override var view: OnboardingUiModel,
    private val repository: CreditStatusRepository,
    private val errorHandler: ErrorHandler,
    private val mapper: CreditStatusUiMapper,
    private val presetUi: CreditStatusUi?
): BasePresenter(), CreditStatusContract {
    override fun onStart() {
        // A preset value skips the repository call entirely.
        if (presetUi != null) {
            view.showStatus(presetUi)
        } else {
            // The subscription is passed to trackDisposable from BasePresenter.
            repository.getStatusData()
                    .L(x90.a.c())
                    .B(b90.a.a())
                    .withView(view)
                    .A { statusData -> mapper.map(statusData) }
                    .J({ statusUi ->
                        view.showStatus(statusUi)
                    }, { error ->
                        view.finish()
                        // The view is told to finish before the error is handed to ErrorHandler.
                        errorHandler.handle(error)
                    })
                    .trackDisposable()
        }
    }

    override fun onNavigateBack() {
        view.finish()
    }
}
