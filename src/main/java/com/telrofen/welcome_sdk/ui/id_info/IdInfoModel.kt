/*
 * Holds ID fields taken from OCR data in a Parcelable data class so the model can be passed
 * between Android components.
 */
package com.telrofen.welcome_sdk.ui.id_info

import android.os.Parcelable
import com.telrofen.welcome_sdk.IncodeWelcome
import kotlinx.parcelize.Parcelize

/**
 * ID document data taken from the OCR results.
 */
@Parcelize
data class IdInfoModel(
    val fullName: String,
    val dateOfBirth: String,
    val sex: String,
    val address: String,
    val documentNumber: String,
    val expiryDate: String
) : Parcelable {

    companion object {
        /**
         * Each field becomes an empty string when data or its value is null. documentNumber
         * prefers the extended JSON entry and falls back to cic. Both JSON lookups are cast to
         * String, so a non-string value there throws.
         */
        @JvmStatic
        fun fromOcrData(data: IncodeWelcome.OCRData?): IdInfoModel = IdInfoModel(
            fullName = data?.fullName.orEmpty(),
            dateOfBirth = data?.birthDate.orEmpty(),
            sex = data?.gender.orEmpty(),
            address = data?.address.orEmpty(),
            documentNumber = (data?.extendedOcrJsonData?.get("documentNumber")
                ?: if (data != null) data.cic else "") as String,
            expiryDate = (data?.extendedOcrJsonData?.get("expireAt") ?: "") as String
        )
    }
}
