/*
 * Wraps one SelfieScanResult in a BaseResult built without constructor arguments.
 */
package com.telrofen.welcome_sdk.results

data class SelfieScanAttemptResult(
    val result: SelfieScanResult,
) : BaseResult()
