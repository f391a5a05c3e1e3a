package co.fentetia.atlas.lps.presentation.withdraw.confirmdetails

import androidx.fragment.app.FragmentActivity

/**
 * Injects the confirm-details sheet (no file held it; written from the sheet's call): the app graph
 * builds it over the host activity.
 */
interface LpsConfirmDetailsComponent {
    fun inject(sheet: LpsConfirmDetailsBottomSheet)

    interface Factory {
        fun create(activity: FragmentActivity, lifecycleOwner: FragmentActivity): LpsConfirmDetailsComponent
    }

    interface ParentComponent {
        fun lpsConfirmDetailsComponentFactory(): Factory
    }
}
