/*
 * Declares a Dagger component for the usual amount activity and supplies the object that actually
 * injects it. The companion's get returns a hand-written implementation. Its inject runs session
 * injection and builds the presenter by hand from the activity and from helpers taken from
 * DaggerWrapper and MoneyConverter. It then assigns that presenter to activity.presenter.
 */
package co.fentetia.legacy.cards.loan.selectloanamount.presentation

import android.app.Activity

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner

import co.fentetia.atlas.session.presentation.LogoutPerformerImpl
import co.fentetia.common.core.presentation.navigation.ErrorNavigatorImpl
import co.fentetia.common.errorhandling.presentation.navigation.ActionableErrorNavigatorImpl
import co.fentetia.legacy.dagger.AppComponent
import co.fentetia.legacy.dagger.DaggerWrapper
import co.fentetia.legacy.util.MoneyConverter
import co.fentetia.views.resourceresolver.StringResourceResolver

import dagger.BindsInstance
import dagger.Component

@Component(
    dependencies = [
        AppComponent::class
    ],
    modules = [
        SelectUsualLoanAmountActivityModule::class
    ]
)
interface SelectUsualLoanAmountActivityComponent {

    /**
     * Used by Dagger's generated implementation, which binds these four instances and takes
     * AppComponent as a dependency; get does not go through it.
     */
    @Component.Factory
    interface Factory {
        fun create(
            @BindsInstance activity: Activity,
            @BindsInstance activityContract: SelectUsualLoanAmountContract.View,
            @BindsInstance fragmentManager: FragmentManager,
            @BindsInstance lifecycleOwner: LifecycleOwner,
            appComponent: AppComponent
        ): SelectUsualLoanAmountActivityComponent
    }

    fun inject(selectUsualLoanAmountActivity: SelectUsualLoanAmountActivity)

    companion object {
        // Builds a new component on every call, as the installment amount choice's is built: the activity itself
        // serves as the View contract, over the older payment flow of the repayment component.
        fun get(activity: SelectUsualLoanAmountActivity): SelectUsualLoanAmountActivityComponent =
            object : SelectUsualLoanAmountActivityComponent {
                override fun inject(selectUsualLoanAmountActivity: SelectUsualLoanAmountActivity) {
                    // Session injection runs on the activity before any presenter dependency is
                    // built.
                    DaggerWrapper.injectSession(activity)
                    // One logout performer backs both error navigators, so plain and actionable
                    // errors log out the same way.
                    val logoutPerformer = LogoutPerformerImpl(activity)
                    // The activity is the presenter's view, and the string resolver and support
                    // fragment manager also come from it.
                    activity.presenter = SelectUsualLoanAmountPresenter(
                        activity, SelectLoanAmountStringFactory(StringResourceResolver(activity)), MoneyConverter.currency(),
                        ErrorNavigatorImpl(ActionableErrorNavigatorImpl(activity.supportFragmentManager, activity, logoutPerformer), logoutPerformer),
                        DaggerWrapper.createRepaymentComponent(activity).paymentFlow()
                    )
                }
            }
    }
}
