package co.fentetia.kyc.overview.presentation

import co.fentetia.kyc.domain.KycStep

/**
 * The KYC overview as its presenter sees it (no file held it; written from [KycOverviewActivity]): the steps with
 * whether the user can go on, and a failed request.
 */
interface KycOverviewView {
    fun showSteps(steps: List<KycStep>, enabled: Boolean)

    fun showError()
}
