package com.telrofen.welcome_sdk.commons.extensions

import com.telrofen.welcome_sdk.commons.exceptions.NoConnectivityException
import java.net.UnknownHostException
import retrofit2.HttpException

/** The request failed for want of a network: refused by the connectivity check, or its host could not be resolved. */
fun Throwable.isNoConnectivityException(): Boolean = this is NoConnectivityException || this is UnknownHostException

/** The server refused the request as malformed (HTTP 400). */
fun Throwable.isBadRequestError(): Boolean = this is HttpException && code() == 400
