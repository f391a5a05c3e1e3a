package com.telrofen.welcome_sdk.listeners

import com.telrofen.welcome_sdk.IncodeWelcome

/**
 * Forwards errors and user cancellations to the given onboarding listener.
 *
 * @param onboardingListener allows for listening to the results of the onboarding process.
 */
internal open class CommonBaseListener(
    private val onboardingListener: IncodeWelcome.OnboardingListener,
) : BaseListener {

    override fun onError(error: Throwable) = onboardingListener.onError(error)

    override fun onUserCancelled() = onboardingListener.onUserCancelled()
}
