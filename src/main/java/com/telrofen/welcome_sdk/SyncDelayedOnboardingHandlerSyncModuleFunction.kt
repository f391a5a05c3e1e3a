/*
 * Returns true when a Throwable is a bad-request error or a MissingFileException, and false
 * otherwise; invoke casts its argument to Throwable, so any other argument throws.
 */
package com.telrofen.welcome_sdk

import com.telrofen.welcome_sdk.commons.exceptions.MissingFileException
import com.telrofen.welcome_sdk.commons.extensions.isBadRequestError
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

internal object SyncDelayedOnboardingHandlerSyncModuleFunction:Lambda<Any>(1), Function1<Any?, Any> {
    override fun invoke(p1: Any?)= this.isBadRequestOrMissingFile(p1 as Throwable)
    private fun isBadRequestOrMissingFile(it: Throwable): Boolean =it.isBadRequestError() || it is MissingFileException
}
