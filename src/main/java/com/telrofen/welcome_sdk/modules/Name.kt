/*
 * Declares the name capture module; its configuration check passes the module list to
 * verifyAddAndProcessDataNotAfterApprove and records a counter in the companion.
 */
package com.telrofen.welcome_sdk.modules

import com.telrofen.welcome_sdk.modules.exceptions.ModuleConfigurationException

public class Name : BaseModule(Modules.NAME_CAPTURE) {

    @Throws(ModuleConfigurationException::class)
    @Override
    override fun verifyConfiguration(modules: List<Modules>) {

        val i = stateA + 111
        stateB = i % 128
        // stateA is never reassigned, so i is always 1 + 111 = 112, which is even, and only this
        // first branch runs.
        if (i % 2 == 0) {
            verifyAddAndProcessDataNotAfterApprove(modules)
        } else {
            verifyAddAndProcessDataNotAfterApprove(modules)
            throw NullPointerException()
        }
    }

    private companion object {
        private var stateA = 1; private var stateB = 0

    }
}
