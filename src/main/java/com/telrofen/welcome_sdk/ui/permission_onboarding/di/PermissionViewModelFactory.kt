/*
 * Builds a PermissionViewModel from a scope and a parameters holder. It calls scope.a with the
 * class of each dependency and casts the result. Modules comes only from the parameters, so a
 * caller must supply it when requesting the view model. PermissionModuleDefinition registers this
 * lambda as the factory.
 */
package com.telrofen.welcome_sdk.ui.permission_onboarding.di

import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.commons.AppSettingsOpener
import com.telrofen.welcome_sdk.commons.PermissionManager
import com.telrofen.welcome_sdk.commons.ScreenStateHolder
import com.telrofen.welcome_sdk.commons.utils.EventUtilsWrapper
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository
import com.telrofen.welcome_sdk.modules.Modules
import com.telrofen.welcome_sdk.ui.permission_onboarding.viewmodel.PermissionViewModel
import org.koin.core.error.DefinitionParameterException
import x50.a_2

/**
 * ScreenStateHolder is requested twice, once for the view model and once for EventUtilsWrapper.
 * The two are one object only if the scope returns the same instance each time.
 */
internal val permissionViewModelFactory: (a_2, u50.a_2) -> PermissionViewModel = { scope, parametersHolder ->
    PermissionViewModel(
        scope.a(AppSettingsOpener::class, null, null) as AppSettingsOpener,
        scope.a(ScreenStateHolder::class, null, null) as ScreenStateHolder,
        scope.a(PermissionManager::class, null, null) as PermissionManager,
        EventUtilsWrapper(
            scope.a(IncodeWelcomeRepository::class, null, null) as IncodeWelcomeRepository,
            scope.a(ScreenStateHolder::class, null, null) as ScreenStateHolder,
            // Modules is passed as a definition parameter and must be present
            (parametersHolder.a(Modules::class)
                ?: throw DefinitionParameterException(
                    "No value found for type '${Modules::class.qualifiedName}'"
                )) as Modules
        ),
        scope.a(IncodeWelcome.InternalConfig::class, null, null) as IncodeWelcome.InternalConfig
    )
}
