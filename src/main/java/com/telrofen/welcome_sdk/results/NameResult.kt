package com.telrofen.welcome_sdk.results

/** The name step's result: the name that the user entered, when it succeeded. */
class NameResult @JvmOverloads constructor(
    resultCode: ResultCode,
    error: Throwable? = null,
    val name: String? = null,
) : BaseResult(resultCode, error)
