/*
 * Registers a Koin view-model factory for CombinedConsentViewModel, where consent and screen state
 * come from caller parameters and the repository and reader come from the container.
 */
package com.telrofen.welcome_sdk.ui.combined_consent.di

import com.telrofen.welcome_sdk.ui.combined_consent.CombinedConsentViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

fun combinedConsentModule() = module {
    viewModel { params ->
        CombinedConsentViewModel(
            consent = params.get(),
            screenState = params.get(),
            repository = get(),
            reader = get()
        )
    }
}
