/*
 * Registers PermissionViewModel as a Koin factory definition in the given module. Each request
 * builds a new instance through permissionViewModelFactory, so no view model is shared between
 * requests.
 */
package com.telrofen.welcome_sdk.ui.permission_onboarding.di

import com.telrofen.camera.CameraUtils
import com.telrofen.welcome_sdk.ui.permission_onboarding.viewmodel.PermissionViewModel
import org.koin.core.definition.Kind
import t50.a_2
import w50.b_2

internal object PermissionModuleDefinition : (a_2) -> Unit {
    override fun invoke(module: a_2) {
        // factory definition of PermissionViewModel in the root scope
        CameraUtils.registerFactory(
            p50.a_2(
                b_2.e,
                PermissionViewModel::class,
                null,
                permissionViewModelFactory,
                Kind.Factory,
                emptyList()
            ),
            module
        )
    }
}
