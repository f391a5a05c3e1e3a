/*
 * Chooses the first top-up screen from one stored flag. resolveStartScreen reads the flag through
 * the repository's secure preferences and publishes EDUCATION or SELECT_PHONE on screens, which
 * stays null until that call.
 */
package co.fentetia.atlas.topup.ui.main

import co.fentetia.atlas.topup.data.repository.DefaultTopUpCardRepo
import co.fentetia.atlas.topup.data.repository.TopUpCardRepo
import co.fentetia.atlas.topup.preference.TopUpSecurePreferences
import co.fentetia.atlas.topup.ui.TopUpScreens

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

public class TopUpMainBottomSheetViewModelImpl(
    private val cardRepo: TopUpCardRepo
) : TopUpMainBottomSheetViewModel() {

    private val mutableScreens = MutableStateFlow<TopUpScreens?>(null)
    override val screens: StateFlow<TopUpScreens?> = mutableScreens.asStateFlow()

    override fun resolveStartScreen() = mutableScreens.update {
        // Both casts require cardRepo to be a DefaultTopUpCardRepo whose localDataSource is a
        // TopUpSecurePreferences. A missing key reads as false, so a first run gets EDUCATION.
        val educationDisplayed =
            ((cardRepo as DefaultTopUpCardRepo).localDataSource as TopUpSecurePreferences)
                .securePreferences
                .getBoolean("co.fentetia.atlas.topup.preference.KEY_TOP_UP_EUDCATIONAL_SCREEN_DISPLAYED", false)
        if (!educationDisplayed) TopUpScreens.EDUCATION
        else TopUpScreens.SELECT_PHONE
    }
}
