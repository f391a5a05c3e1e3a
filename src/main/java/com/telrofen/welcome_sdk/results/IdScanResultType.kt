package com.telrofen.welcome_sdk.results

/** What an ID scan step reports: an attempt, the final result of a side, or the scan's completion. */
interface IdScanResultType
