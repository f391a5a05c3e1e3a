package com.telrofen.welcome_sdk.ui.government_validation

class GovernmentValidationPresenterModule(private val view: GovernmentValidationContract.View) {
    fun provideLoginView() = view
}
