/*
 * Contract for the bottom sheet's current screen: a nullable observable screen, plus a call that
 * resolves the start screen.
 */
package co.fentetia.atlas.topup.ui.main

import androidx.lifecycle.ViewModel
import co.fentetia.atlas.topup.ui.TopUpScreens
import kotlinx.coroutines.flow.StateFlow

public abstract class TopUpMainBottomSheetViewModel : ViewModel() {

    public abstract val screens: StateFlow<TopUpScreens?>

    public abstract fun resolveStartScreen()
}
