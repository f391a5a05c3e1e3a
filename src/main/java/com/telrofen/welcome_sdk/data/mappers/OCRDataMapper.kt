/*
 * Converts ResponseOCRData into IncodeWelcome.OCRData by passing the whole response to its
 * constructor.
 */
package com.telrofen.welcome_sdk.data.mappers

import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.data.remote.beans.ResponseOCRData

internal fun ResponseOCRData.toOcrData(): IncodeWelcome.OCRData = IncodeWelcome.OCRData(this)
