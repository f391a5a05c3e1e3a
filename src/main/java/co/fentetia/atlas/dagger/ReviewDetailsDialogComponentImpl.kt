package co.fentetia.atlas.dagger

import androidx.fragment.app.m0
import androidx.fragment.app.FragmentManager
import co.fentetia.atlas.utilities.AtlasMoneyFormatter
import co.fentetia.cashin.analytics.ReviewDetailsAnalyticsImpl_Factory
import co.fentetia.cashin.dagger.component.ReviewDetailsDialogComponent
import co.fentetia.cashin.domain.CashInResourceProviderImpl
import co.fentetia.cashin.presentation.paymentinstructions.navigation.PaymentInstructionsNavigatorImpl
import co.fentetia.cashin.presentation.review.view.ReviewDetailsDialog
import co.fentetia.cashin.presentation.review.view.ReviewDetailsUiStateMapperImpl
import co.fentetia.cashin.presentation.review.view.ReviewDetailsViewModel
import co.fentetia.cashin.presentation.review.view.ReviewDetailsViewModelImpl
import co.fentetia.cashin.uxcam.ReviewDetailsUxCamEventLoggerImpl
import co.fentetia.common.mvvm.viewmodels.TalaViewModelFactory
import javax.inject.Provider

/**
 * Written as Dagger would build it from [ReviewDetailsDialogComponent] (its generated impl in the root's piece `.31`
 * also builds the auth screens' graph): the review of a chosen cash-in option, its fee and total, and the navigator
 * to the option's instructions over the host activity.
 */
internal class ReviewDetailsDialogComponentImpl(
    private val appComponent: AppInitializerComponentImpl,
    private val activity: m0,
) : ReviewDetailsDialogComponent {
    override fun inject(dialog: ReviewDetailsDialog) {
        dialog.viewModelFactory = TalaViewModelFactory(mapOf(ReviewDetailsViewModel::class.java to Provider {
            ReviewDetailsViewModelImpl(
                PaymentInstructionsNavigatorImpl(activity),
                ReviewDetailsAnalyticsImpl_Factory.INSTANCE.get(),
                ReviewDetailsUiStateMapperImpl(CashInResourceProviderImpl(activity, AtlasMoneyFormatter()), AtlasMoneyFormatter()),
                ReviewDetailsUxCamEventLoggerImpl(appComponent.uxCamSessionControllerFactory.get()),
            )
        }))
    }

    class Factory(private val appComponent: AppInitializerComponentImpl) : ReviewDetailsDialogComponent.Factory {
        override fun create(snackBar: m0, fragmentManager: FragmentManager, reviewFragment: ReviewDetailsDialog): ReviewDetailsDialogComponent =
            ReviewDetailsDialogComponentImpl(appComponent, snackBar)
    }
}
