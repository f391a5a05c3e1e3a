/*
 * Overview activity built on BaseKycOverviewActivity; its onCreate runs the base class setup first
 * and adds an empty companion object.
 */
package co.fentetia.common.kyc.manual.overview.presentation.legacy

import android.os.Bundle
import co.fentetia.common.kyc.manual.overview.presentation.BaseKycOverviewActivity

internal class EKycOverviewActivity : BaseKycOverviewActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Always fails once the base setup has run
        throw java.lang.NullPointerException()
    }

    companion object
}
