/*
 * Declares an empty Keep-annotated config class with an empty nested builder.
 */
package com.telrofen.welcome_sdk

import androidx.annotation.Keep

@Keep
class OnboardingConfigV2 {

    class OnboardingConfigBuilderV2
}
