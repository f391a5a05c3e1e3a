/*
 * Declares an abstract injector type for TopUpMainBottomSheetDialog that adds no members.
 */
package co.fentetia.atlas.topup.ui.main

import ms.b_2

public abstract class TopUpMainBottomSheetDialog_MembersInjector :
    b_2<TopUpMainBottomSheetDialog> {

    public companion object
}
