/*
 * Result type for the back of an ID scan, wrapping an IdScanResult.
 */
package com.telrofen.welcome_sdk.results

public data class BackIdScanResult(override val result: IdScanResult) : BaseResult(), ActualIdScanResult
