package com.telrofen.welcome_sdk

import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.FlowConfigEntity
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.relations.FlowConfigAndDelayedOnboarding
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.relations.SessionConfigAndDelayedOnboarding

import io.reactivex.MaybeSource

import scheduling.SchedulerProvider

import tuple.Pair2

internal class SyncFlowMapper(
    private val handler: SyncDelayedOnboardingHandler
) : (Pair2<FlowConfigAndDelayedOnboarding, SessionConfigAndDelayedOnboarding>) -> MaybeSource<out FlowConfigEntity> {

      override fun invoke(
        p1: Pair2<FlowConfigAndDelayedOnboarding, SessionConfigAndDelayedOnboarding>
    ): MaybeSource<out FlowConfigEntity> =
        handler.setupDelayedOnboardingSession(p1).R().w(SchedulerProvider.io())
}
