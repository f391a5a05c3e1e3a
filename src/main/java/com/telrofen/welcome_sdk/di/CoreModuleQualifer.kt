/*
 * Holds a single static globalScope value, created once from the text "globalScope".
 */
package com.telrofen.welcome_sdk.di

object CoreModuleQualifer {
    @JvmStatic
    val globalScope = Hp.c_2("globalScope")
}
