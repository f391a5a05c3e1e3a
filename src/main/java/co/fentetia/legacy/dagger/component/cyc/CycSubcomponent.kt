package co.fentetia.legacy.dagger.component.cyc

import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import co.fentetia.legacy.cyc.presentation.CycTutorialDialog
import co.fentetia.legacy.cyc.presentation.CycTutorialViewModel

/** Injects the pay-your-bills tutorial dialog: its view model factory. */
internal interface CycSubcomponent {

    fun inject(dialog: CycTutorialDialog)

    companion object {
        fun get(): CycSubcomponent = object : CycSubcomponent {
            override fun inject(dialog: CycTutorialDialog) {
                dialog.factory = viewModelFactory { initializer { CycTutorialViewModel() } }
            }
        }
    }
}
