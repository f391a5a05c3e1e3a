/*
 * Adds a success check comparing an IdScanResult's scanStatus against RESULT_OK.
 */
@file:JvmName("IdScanResultKt")

package com.telrofen.welcome_sdk.results

fun IdScanResult.isScanStatusOk(): Boolean {
    return scanStatus == IdResults.RESULT_OK
}
