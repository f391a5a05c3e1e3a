package co.fentetia.atlas.android.core.exception

import retrofit2.HttpException

/**
 * Returns this exception if it is an [HttpException], or its cause if that is one.
 * If no HttpException is present, a null value is returned.
 */
fun Throwable.toHttpException(): HttpException? {
    return when {
        this is HttpException -> this
        // Only the direct cause is checked. Deeper nested causes are not searched.
        cause is HttpException -> cause as HttpException
        else -> null
    }
}
