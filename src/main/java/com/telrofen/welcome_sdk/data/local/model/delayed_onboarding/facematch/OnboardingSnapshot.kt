/*
 * Read-only record of an onboarding session's times, score, flags, id, email and token, each
 * defaulting to zero, false or empty.
 */
package com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.facematch

class OnboardingSnapshot(
    val startTime: Long = 0L,
    val endTime: Long = 0L,
    val score: Double = 0.0,
    val verified: Boolean = false,
    val active: Boolean = false,
    val sessionId: String = "",
    val retry: Boolean = false,
    val email: String = "",
    val token: String = ""
)
