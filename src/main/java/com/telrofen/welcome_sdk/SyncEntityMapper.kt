package com.telrofen.welcome_sdk

import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.EntitySynchronizer

import io.reactivex.CompletableSource

internal class SyncEntityMapper(
    private val handler: SyncDelayedOnboardingHandler
) : (EntitySynchronizer<out Any?>) -> CompletableSource {

    override fun invoke(p1: EntitySynchronizer<out Any?>): CompletableSource {
         return handler.synchronize(p1)
    }

}
