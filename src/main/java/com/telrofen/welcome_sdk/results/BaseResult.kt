package com.telrofen.welcome_sdk.results

/** A module's result as the SDK publishes it: how the step ended and, on failure, why. */
open class BaseResult @JvmOverloads constructor(
    @JvmField val resultCode: ResultCode = ResultCode.SUCCESS,
    @JvmField val throwable: Throwable? = null,
) {
    val error: Throwable?
        get() = throwable
}
