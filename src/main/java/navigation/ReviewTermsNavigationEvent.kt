package navigation

import co.fentetia.loctierone.presentation.views.utils.LocTierOneDialogType
import co.fentetia.loctierone.presentation.views.utils.LocTierOneFragmentType

/**
 * Where a loc tier one view model sends its screen: a dialog, another fragment, back one step, or out.
 */
sealed class ReviewTermsNavigationEvent {
    data class NavigateToDialog(val dialogType: LocTierOneDialogType) : ReviewTermsNavigationEvent()
    data class NavigateToFragment(val fragmentType: LocTierOneFragmentType) : ReviewTermsNavigationEvent()
    object Back : ReviewTermsNavigationEvent()
    object Close : ReviewTermsNavigationEvent()
}
