package com.telrofen.welcome_sdk.listeners

import androidx.annotation.Keep
import com.telrofen.welcome_sdk.IncodeWelcome

/**
 * IncodeWelcome callback class for acquiring OCR data of a particular user
 */

@Keep
interface GetUserOCRDataListener :BaseListener {
    /**
     * Called upon completion of getUser OCR data
     *
     * @param ocrData IncodeWelcome's OcrData object is the result of the getOCRData request.
     */
    fun onGetUserOCRDataComplete(ocrData: IncodeWelcome.OCRData)
}
