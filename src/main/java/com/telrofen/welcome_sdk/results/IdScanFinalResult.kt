package com.telrofen.welcome_sdk.results

/**
 * Contains result of a final successful attempt to scan a document
 */
interface IdScanFinalResult : IdScanResultType {
    /**
     * Nullable like the attempt result, so check for null before reading it.
     */
    val result: IdScanResult?
}
