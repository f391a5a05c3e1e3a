package com.telrofen.welcome_sdk.results

/** The watchlist check's result: whether the check was run. */
class GlobalWatchlistResult(resultCode: ResultCode) : BaseResult(resultCode)
