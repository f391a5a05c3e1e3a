/*
 * Declares an empty Keep-annotated flow config class with an empty nested Builder.
 */
package com.telrofen.welcome_sdk

import androidx.annotation.Keep

@Keep
class OnboardingFlowConfig {

    class Builder
}
