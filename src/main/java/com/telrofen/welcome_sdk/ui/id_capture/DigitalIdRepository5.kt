/*
 * Wraps a scan result as the front-ID final result, returned as a BaseResult.
 */
package com.telrofen.welcome_sdk.ui.id_capture

import com.telrofen.welcome_sdk.results.BaseResult
import com.telrofen.welcome_sdk.results.FrontIdScanFinalResult
import com.telrofen.welcome_sdk.results.IdScanResult

internal fun IdScanResult.wrapFrontIdResult(): BaseResult = FrontIdScanFinalResult(this)
