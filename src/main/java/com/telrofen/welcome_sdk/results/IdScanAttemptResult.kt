package com.telrofen.welcome_sdk.results

/**
 * Contains a result of a single attempt to scan a document
 */
interface IdScanAttemptResult : IdScanResultType {
    /**
     * Nullable, so callers must handle an attempt that carries no scan result.
     */
    val result: IdScanResult?
}
