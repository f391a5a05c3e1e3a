package com.telrofen.welcome_sdk.ui.curp_validation

import com.telrofen.welcome_sdk.commons.utils.EventUtilsWrapper
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * Both get() dependencies must be defined in a loaded Koin module, or creating the view model
 * fails.
 */
fun curpValidationModule() = module {
    // EventUtilsWrapper is passed in as a definition parameter by the caller
    viewModel<CurpValidationViewModel> { parameters ->
        CurpValidationViewModel(
            get(),
            get(),
            parameters.get<EventUtilsWrapper>()
        )
    }
}
