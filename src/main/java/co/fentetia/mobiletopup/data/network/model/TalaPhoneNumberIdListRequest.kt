/*
 * Gson request body sending integer phone number ids as phoneNumberIds.
 */
package co.fentetia.mobiletopup.data.network.model

import com.google.gson.annotations.SerializedName

internal data class TalaPhoneNumberIdListRequest(@SerializedName("phoneNumberIds") val phoneNumberIdList: List<Int>)
