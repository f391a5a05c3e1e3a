/*
 * Declares the antifraud module; its configuration check only steps two companion counters and
 * accepts any module list.
 */
package com.telrofen.welcome_sdk.modules

import com.telrofen.welcome_sdk.modules.exceptions.ModuleConfigurationException

public class Antifraud : BaseModule(Modules.ANTIFRAUD) {

    @Throws(ModuleConfigurationException::class)
    override fun verifyConfiguration(modules: List<Modules>) {

        val i = stateA + 33
        stateB = i % 128
        // With stateA at 0, i is 33, so stateA becomes 92; stateA stays even, so i stays odd.
        if (i % 2 == 0) {
            throw NullPointerException()
        } else {
            stateA = (stateB + 59) % 128
        }
    }

    private companion object {
        private var stateA = 0; private var stateB = 1

    }
}
