/*
 * Works as a function object: each call passes the input string straight on to onCurpInput.
 */
package com.telrofen.welcome_sdk.ui.curp_validation.view

object CurpInputHandler: (String) -> Unit {
    override fun invoke(input: String) {
        onCurpInput(input)
    }

    fun onCurpInput(input: String){

    }

}
