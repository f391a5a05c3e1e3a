/*
 * Koin wiring for the dynamic-forms view model: a factory builds it from a caller-supplied
 * DynamicForms plus graph dependencies, and a cached country-code string is resolved by qualifier.
 */
package com.telrofen.welcome_sdk.ui.dynamic_forms.di

import com.telrofen.welcome_sdk.commons.utils.PhoneRegionUtils
import com.telrofen.welcome_sdk.modules.DynamicForms
import com.telrofen.welcome_sdk.ui.dynamic_forms.viewmodel.DynamicFormsViewModel
import org.koin.android.ext.koin.androidContext
import org.koin.core.qualifier.named
import org.koin.dsl.module

fun dynamicFormsModule() = module {
    // Factory yields a new view model per request; callers must pass the DynamicForms at parameter
    // index 0.
    factory { params ->
        DynamicFormsViewModel(
            params.get<DynamicForms>(0),
            get(),
            get(),
            get(),
            get(named("defaultCountryCode")),
        )
    }
    // Single computes the default region once from the application context; its qualifier must
    // match the lookup above.
    single<String>(qualifier = named("defaultCountryCode")) {
        PhoneRegionUtils.getDefaultRegion(androidContext().applicationContext)
    }
}
