/*
 * Signals a finished ID scan with a result code and optional error.
 */
package com.telrofen.welcome_sdk.results

class IdScanCompleted(
    resultCode: ResultCode,
    error: Throwable? = null,
) : BaseResult(resultCode, error), IdScanResultType
