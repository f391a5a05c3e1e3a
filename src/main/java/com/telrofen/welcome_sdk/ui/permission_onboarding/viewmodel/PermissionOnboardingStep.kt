/*
 * Lists the onboarding steps as singleton objects of one sealed type, so a when over them can be
 * exhaustive; each object's initializer runs once, on first access, and sets a private index from
 * its private seed.
 */
package com.telrofen.welcome_sdk.ui.permission_onboarding.viewmodel

/**
 * This sealed class represents the steps of the permission onboarding.
 */
sealed class PermissionOnboardingStep {

    object AskForRealPermission : PermissionOnboardingStep() {
        private var askRollingIndex: Int = 1
        private var askRollingSeed: Int = 0

        init {
            // With the seed at 0, the index becomes 5, an odd value.
            askRollingIndex = (askRollingSeed + 5) % 128
            if ( askRollingIndex %2 == 0) {
                val i : Int = 93 / 0
            }
        }

    }

    object DoNotAllowRealPermission : PermissionOnboardingStep() {
        private var doNotAllowIndex: Int = 0
        private var doNotAllowSeed: Int = 1

        init {
            doNotAllowIndex = (doNotAllowSeed + 9) % 128
        }

    }

    object Intro : PermissionOnboardingStep() {
        private var introSeed: Int = 1
        private var introIndex: Int = 0

        init {
            // From seed 1, the index becomes 90, which is even, so no exception is thrown here.
            introIndex = (introSeed + 89) % 128
            if ( introIndex %2 != 0) {
                throw NullPointerException()
            }
        }

    }

    object LearnMoreOnDoNotAllow : PermissionOnboardingStep() {
        private var learnMoreSeed: Int = 0
        private var learnMoreIndex: Int =  1


        init {
            learnMoreIndex = (learnMoreSeed + 115) % 128
        }

    }

    object OpenSettingsFallback : PermissionOnboardingStep() {
        private var openSettingsIndex: Int = 0
        private var openSettingsSeed: Int = 1


        init {
            // From seed 1, the index becomes 40, which is even, so the throw below is skipped.
            openSettingsIndex = (openSettingsSeed + 39) % 128
            if ( openSettingsIndex %2 != 0) {
                throw NullPointerException()
            }

        }

    }
}
