package co.fentetia.atlas.lps.presentation.drawcanceled

import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory

/** Gives the draw-canceled sheet its view model factory (no file held it; the view model needs nothing from the graph). */
internal object LpsDrawCanceledInjector {
    fun inject(dialog: LpsDrawCanceledDialog) {
        dialog.factory = viewModelFactory { initializer<BaseViewModel> { LpsDrawCanceledViewModelImpl() } }
    }
}
