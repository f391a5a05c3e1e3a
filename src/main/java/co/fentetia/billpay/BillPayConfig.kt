package co.fentetia.billpay

import co.fentetia.atlas.android.core.utilities.TalaBuildConfig
import javax.inject.Inject

/**
 * Where the bill pay service is (the first commit lacks the class; BillPayServiceBuilder reads it):
 * the app's API host, which the system property app.api.host sets.
 */
class BillPayConfig @Inject constructor() {
    fun getBaseUrl(): String = TalaBuildConfig.getHost()
}
