/*
 * Shared callback that accepts a LoanNotApprovedScreen and ignores it, with no navigation or state
 * change.
 */
package co.fentetia.atlas.home.presentation.delegates

import co.fentetia.atlas.common.presentation.LoanNotApprovedScreen

private object LoanNotApprovedCallback : Function1<LoanNotApprovedScreen, Unit> {
    override fun invoke(it: LoanNotApprovedScreen) {
        // Do Nothing
    }
}
