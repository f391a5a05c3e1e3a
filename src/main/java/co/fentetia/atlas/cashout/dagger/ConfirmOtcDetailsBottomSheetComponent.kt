/*
 * Declares a subcomponent for the OTC confirm-details bottom sheet, with the app scope as its
 * parent, that carries the activity scope although its target is a bottom sheet. A caller creates
 * it with four instances and then injects the bottom sheet. It installs
 * ActionableErrorNavigationModule and ConfirmOtcDetailsBottomSheetModule.
 */
package co.fentetia.atlas.cashout.dagger

import androidx.fragment.app.m0
import androidx.fragment.app.FragmentManager
import co.fentetia.atlas.cashout.confirmdetails.presentation.mvp.ConfirmOtcDetailsBottomSheet
import co.fentetia.cashout.domain.CashOutData
import co.fentetia.common.errorhandling.dagger.ActionableErrorNavigationModule
import co.fentetia.dagger.scopes.ActivityScope
import co.fentetia.dagger.scopes.AppScope
import com.squareup.anvil.annotations.ContributesSubcomponent
import com.squareup.anvil.annotations.ContributesTo
import dagger.BindsInstance

@ActivityScope
@ContributesSubcomponent(
    scope = ActivityScope::class,
    parentScope = AppScope::class,
    modules = [
        ActionableErrorNavigationModule::class,
        ConfirmOtcDetailsBottomSheetModule::class,
    ]
)
interface ConfirmOtcDetailsBottomSheetComponent {

    @ContributesSubcomponent.Factory
    interface Factory {
        /**
         * All four arguments are bound under distinct types: m0, FragmentManager, the bottom sheet
         * and CashOutData. Each component therefore serves one bottom sheet together with the
         * cash-out data given at creation.
         */
        fun create(
            @BindsInstance snackBarLambda: m0,
            @BindsInstance fragmentManager: FragmentManager,
            @BindsInstance bottomSheet: ConfirmOtcDetailsBottomSheet,
            @BindsInstance cashOutData: CashOutData
        ): ConfirmOtcDetailsBottomSheetComponent
    }

    /**
     * The bottom sheet must be injected before it uses any injected field.
     */
    fun inject(bottomSheet: ConfirmOtcDetailsBottomSheet)

    /**
     * Contributed to the app scope so that the factory can be retrieved from the parent graph.
     */
    @ContributesTo(scope = AppScope::class)
    interface ParentBindings {
        fun confirmOtcDetailsBottomSheetComponentFactory(): Factory
    }

    companion object
}
