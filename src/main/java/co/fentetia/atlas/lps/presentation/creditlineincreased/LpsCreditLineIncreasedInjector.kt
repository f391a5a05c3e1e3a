package co.fentetia.atlas.lps.presentation.creditlineincreased

import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory

/** Gives the credit-line-increased sheet its view model factory (no file held it; the view model needs nothing from the graph). */
internal object LpsCreditLineIncreasedInjector {
    fun inject(dialog: LpsCreditLineIncreasedDialog) {
        dialog.factory = viewModelFactory { initializer { LpsCreditLineIncreasedViewModel() } }
    }
}
