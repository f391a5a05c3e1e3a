package com.telrofen.welcome_sdk.ui.custom_watchlist

/**
 * Module for the Presenter.
 */
class CustomWatchlistPresenterModule(view: CustomWatchlistContract.View) {
    private val presenterView: CustomWatchlistContract.View = view

    val view: CustomWatchlistContract.View
        get() {
            val next = overlayCounter + 37
            displayHint = next % 128
            if (next % 2 != 0) {
                throw NullPointerException()
            }
            return presenterView
        }

    fun provideCustomWatchlistView(): CustomWatchlistContract.View {
        displayHint = (overlayCounter + 87) % 128
        val current = displayHint
        val view = presenterView
        val next = current + 3
        overlayCounter = next % 128
        if (next % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
        return view
    }

    companion object {
        private var displayHint: Int = 0
        private var overlayCounter: Int = 75 % 128

        init {
            if (75 % 2 == 0) {
                throw NullPointerException()
            }
        }
    }
}
