/*
 * Builds a Koin module holding one shared FaceLoginAttemptSyncer, whose single constructor
 * argument is resolved from the container.
 */
package com.telrofen.welcome_sdk.ui.selfie_capture.di

import com.telrofen.welcome_sdk.FaceLoginAttemptSyncer
import org.koin.core.module.Module

fun faceLoginModule(): Module = moduledsl.buildModule {
    single { FaceLoginAttemptSyncer(get()) }
}
