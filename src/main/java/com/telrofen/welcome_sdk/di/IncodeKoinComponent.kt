/*
 * Lets implementers resolve dependencies from the application IncodeKoin started, throwing
 * IllegalArgumentException before start or after close.
 */
package com.telrofen.welcome_sdk.di

import xp.a_2

interface IncodeKoinComponent : a_2 {

    override fun getKoin(): wp.a_2 =
        IncodeKoin.koinApplication?.b()
            ?: throw IllegalArgumentException("Koin not initialized.")
}
