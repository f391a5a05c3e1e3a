/*
 * Stores a validation module list as one comma-joined string of names and reads it back, so an
 * empty list round-trips through an empty string.
 */
package com.telrofen.welcome_sdk.data.local.model.delayed_onboarding

import com.telrofen.welcome_sdk.OnboardingValidationModule

object ValidationModuleListCodec {
    private const val VALIDATION_MODULE_SEPARATOR = ","

    fun parseModuleList(moduleNamesJoin: String): List<OnboardingValidationModule> =
        if (moduleNamesJoin.isBlank()) emptyList()
        else moduleNamesJoin
            .split(VALIDATION_MODULE_SEPARATOR)
            .map(OnboardingValidationModule::valueOf)

    fun joinModuleNames(moduleList: List<OnboardingValidationModule>): String =
        moduleList.joinToString(separator = VALIDATION_MODULE_SEPARATOR) { it.name }
}
