package com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.relations

import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.DelayedOnboardingEntity
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.SessionConfigEntity

/**
 * Holds a session config and the corresponding delayed onboarding.
 */
data class SessionConfigAndDelayedOnboarding(
    val sessionConfig: SessionConfigEntity,
    val delayedOnboarding: DelayedOnboardingEntity
)
