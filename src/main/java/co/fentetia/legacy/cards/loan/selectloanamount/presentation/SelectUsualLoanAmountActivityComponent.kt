package co.fentetia.legacy.cards.loan.selectloanamount.presentation

import android.app.Activity

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner

import co.fentetia.dagger.findComponent
import co.fentetia.legacy.dagger.AppComponent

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
        // Builds a new component on every call. The activity itself serves as the Activity, the
        // View contract and the LifecycleOwner.
        fun get(activity: SelectUsualLoanAmountActivity): SelectUsualLoanAmountActivityComponent {
            return DaggerSelectUsualLoanAmountActivityComponent.factory()
                .create(
                    activity,
                    activity,
                    activity.supportFragmentManager,
                    activity,
                    activity.findComponent(AppComponent::class.java)
                )
        }
    }
}
