package com.telrofen.welcome_sdk.modules

import com.telrofen.welcome_sdk.modules.exceptions.ModuleConfigurationException

/**
 * A step of a flow. Each module checks, against the modules registered in the flow in their order, that those it
 * needs come before it and those it excludes do not.
 */
abstract class BaseModule(val module: Modules) {

    @Throws(ModuleConfigurationException::class)
    open fun verifyConfiguration(modules: @JvmSuppressWildcards List<Modules>) = Unit

    open fun isNonUiMode(): Boolean = false

    /** [required] is registered before this module. */
    @Throws(ModuleConfigurationException::class)
    protected fun verifyIfAfter(modules: List<Modules>, required: Modules) {
        if (!isBefore(modules, required)) {
            throw ModuleConfigurationException("$module must come after $required")
        }
    }

    /** [first] or [second] is registered before this module. */
    @Throws(ModuleConfigurationException::class)
    protected fun verifyIfAfterEither(modules: List<Modules>, first: Modules, second: Modules) {
        if (!isBefore(modules, first) && !isBefore(modules, second)) {
            throw ModuleConfigurationException("$module must come after $first or $second")
        }
    }

    /** This module is not registered after [other]. */
    @Throws(ModuleConfigurationException::class)
    protected fun verifyNotAfter(modules: List<Modules>, other: Modules) {
        if (isBefore(modules, other)) {
            throw ModuleConfigurationException("$module must not come after $other")
        }
    }

    /** [other] is not registered in the same flow. */
    @Throws(ModuleConfigurationException::class)
    protected fun verifyNotTogether(modules: List<Modules>, other: Modules) {
        if (modules.contains(other)) {
            throw ModuleConfigurationException("$module and $other can't be in one flow")
        }
    }

    /** A module that adds or processes the user's data comes before the user's approval. */
    @Throws(ModuleConfigurationException::class)
    protected fun verifyAddAndProcessDataNotAfterApprove(modules: List<Modules>) =
        verifyNotAfter(modules, Modules.USER_APPROVAL)

    private fun isBefore(modules: List<Modules>, other: Modules): Boolean {
        val otherIndex = modules.indexOf(other)
        val ownIndex = modules.indexOf(module)
        return otherIndex >= 0 && (ownIndex < 0 || otherIndex < ownIndex)
    }
}
