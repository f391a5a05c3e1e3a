/*
 * Declares the suspend lookup of the phone-selection view data, with an explicit refresh flag.
 */
package co.fentetia.atlas.topup.data.repository

import co.fentetia.atlas.topup.data.model.SelectPhoneViewData
import co.fentetia.common.core.data.network.RequestResult

interface TopUpSelectPhoneRepo {
    suspend fun getSelectPhoneDataInfo(refresh: Boolean): RequestResult<SelectPhoneViewData>
}
