package co.fentetia.kyc.resources

import mx.com.tala.R

/**
 * The resources that the KYC overview names through these holders (no file held them; written from its calls, as
 * [co.fentetia.design.resources.Layouts] holds select ID's): its layout, the views in it and its error message.
 */
object Layouts {
    val activityKycOverview: Int = R.layout.activity_kyc_overview
}

object Ids {
    val scrollView: Int = R.id.stepsScrollView
    val continueButton: Int = R.id.submitButton
    val backButton: Int = R.id.backIcon
    val stepsRecyclerView: Int = R.id.stepsList
    val linkTextView: Int = R.id.termsInfo
}

object StringResources {
    val errorMessage: Int = R.string.kyc_sync_failed_error
}
