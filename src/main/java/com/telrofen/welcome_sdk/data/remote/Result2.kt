/*
 * Sealed result type: Success carries data, Error carries an exception, and Loading carries
 * nothing.
 */
package com.telrofen.welcome_sdk.data.remote

sealed class Result2<out T> {
    data class Success<out T>(val data: T) : Result2<T>()
    /**
     * Because T is declared out, Error and Loading are typed with Nothing and so fit any
     * Result2<T>.
     */
    data class Error(val exception: Exception) : Result2<Nothing>()
    object Loading : Result2<Nothing>()
}
