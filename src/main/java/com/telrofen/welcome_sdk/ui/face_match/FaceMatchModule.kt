/*
 * Builds a Koin module in which every request for a face-match view model creates a new one, wired
 * from container-resolved dependencies, its own new view-state generator and a FaceMatch supplied
 * by the caller.
 */
package com.telrofen.welcome_sdk.ui.face_match

import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository
import com.telrofen.welcome_sdk.modules.FaceMatch
import org.koin.core.module.Module
import org.koin.dsl.module

fun faceMatchModule(): Module {
    // Nothing here is instantiated when Koin starts.
    val module = module(createdAtStart = false) {
        registerDefinitions()
    }
    return module
}

private fun Module.registerDefinitions() {
    // The caller must pass a FaceMatch through parametersOf, otherwise params.get fails and no
    // view model is created.
    factory<FaceMatchViewModel> { params ->
        val internalConfig = get<IncodeWelcome.InternalConfig>()
        val incodeWelcome = get<IncodeWelcome>()
        val incodeWelcomeRepository = get<IncodeWelcomeRepository>()
        val viewStateGenerator = get<FaceMatchViewStateGenerator>()
        // The FaceMatch module configuration is passed in as a definition parameter
        val faceMatch = params.get<FaceMatch>()

        FaceMatchViewModel(
            internalConfig,
            incodeWelcome,
            incodeWelcomeRepository,
            faceMatch,
            viewStateGenerator
        )
    }

    // Registered as a factory, so each view model gets its own generator.
    factory<FaceMatchViewStateGenerator> {
        FaceMatchViewStateGenerator(get<IncodeWelcomeRepository>())
    }
}
