package co.fentetia.kyc.overview.presentation.analytics

import co.fentetia.analytics.amplitude.AmplitudeExit
import co.fentetia.common.kyc.manual.overview.presentation.analytics.backOfId
import co.fentetia.common.kyc.manual.overview.presentation.analytics.frontOfId
import co.fentetia.common.kyc.manual.overview.presentation.analytics.submit
import co.fentetia.common.kyc.manual.overview.presentation.analytics.youWithId

/**
 * The overview's exits under the names that [KycOverviewAmplitudeAnalytics] calls (no file held them): the values
 * that common/kyc/manual's overview analytics declare, and the back out of the app's flow.
 */
internal fun frontExit(): AmplitudeExit = frontOfId
internal fun backExit(): AmplitudeExit = backOfId
internal fun selfieExit(): AmplitudeExit = youWithId
internal fun submitExit(): AmplitudeExit = submit
internal fun homeExit(): AmplitudeExit = AmplitudeExit.HOME

internal val AmplitudeExit.Companion.EXTERNAL_BACK: AmplitudeExit
    get() = AmplitudeExit("External Back")
