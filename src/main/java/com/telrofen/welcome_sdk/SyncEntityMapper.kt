package com.telrofen.welcome_sdk

import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.EntitySynchronizer

import io.reactivex.f_2

internal class SyncEntityMapper(
    private val handler: SyncDelayedOnboardingHandler
) : (EntitySynchronizer<out Any?>) -> f_2 {

    override fun invoke(p1: EntitySynchronizer<out Any?>): f_2 {
         return handler.synchronize(p1)
    }

}
