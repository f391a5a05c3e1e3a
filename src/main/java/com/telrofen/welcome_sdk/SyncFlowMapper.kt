package com.telrofen.welcome_sdk

import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.FlowConfigEntity
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.relations.FlowConfigAndDelayedOnboarding
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.relations.SessionConfigAndDelayedOnboarding

import io.reactivex.p_2

import scheduling.SchedulerProvider

import tuple.Pair2

internal class SyncFlowMapper(
    private val handler: SyncDelayedOnboardingHandler
) : (Pair2<FlowConfigAndDelayedOnboarding, SessionConfigAndDelayedOnboarding>) -> p_2<out FlowConfigEntity> {

      override fun invoke(
        p1: Pair2<FlowConfigAndDelayedOnboarding, SessionConfigAndDelayedOnboarding>
    ): p_2<out FlowConfigEntity> =
        handler.setupDelayedOnboardingSession(p1).R().w(SchedulerProvider.io())
}
