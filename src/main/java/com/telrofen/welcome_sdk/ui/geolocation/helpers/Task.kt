package com.telrofen.welcome_sdk.ui.geolocation.helpers

class Task<T> {
    private val listeners = mutableListOf<OnSuccessListener<T>>()

    fun addOnSuccessListener(onSuccessListener: OnSuccessListener<T>) {
        this.listeners.add(onSuccessListener)
    }

    fun onSuccess(result: T) {
        dispatchSuccess(result)
    }

    private fun dispatchSuccess(result: T) {
        this.listeners.iterator().apply {
            for (next in this) {
                next.onSuccess(result)
            }
        }
    }

    interface OnSuccessListener<T> {
        fun onSuccess(result: T)
    }
}
