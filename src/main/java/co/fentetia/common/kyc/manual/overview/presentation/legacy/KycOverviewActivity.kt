/*
 * Overview activity built on BaseKycOverviewActivity, holding a KycOverviewAdapter that starts
 * with an empty step list and whose click callback goes through
 * BaseKycOverviewActivity.throwNotInitialized.
 */
package co.fentetia.common.kyc.manual.overview.presentation.legacy

import android.os.Bundle
import co.fentetia.common.kyc.manual.overview.presentation.BaseKycOverviewActivity
import java.util.ArrayList

internal class KycOverviewActivity : BaseKycOverviewActivity() {
    /**
     * Built lazily, so the adapter is created on first access rather than when the activity object
     * is created.
     */
    private val adapter by lazy {
        KycOverviewAdapter(ArrayList()) { _ ->
            BaseKycOverviewActivity.throwNotInitialized()
            throw java.lang.NullPointerException()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Always fails once the base setup has run
        throw java.lang.NullPointerException()
    }

    override fun onBackPressed() {
        // Back navigation always fails here
        BaseKycOverviewActivity.throwNotInitialized()
        throw java.lang.NullPointerException()
    }

    companion object
}
