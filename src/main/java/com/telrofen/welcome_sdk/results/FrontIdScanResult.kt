/*
 * Result type for the front of an ID scan, wrapping an IdScanResult.
 */
package com.telrofen.welcome_sdk.results

public data class FrontIdScanResult(override val result: IdScanResult): BaseResult(), ActualIdScanResult
