package com.telrofen.welcome_sdk.commons

object ModuleToPresentableNameMapper {

    private var counter = 0

    private var index = 1

    init {
        index = (counter + 121) % 128

    }
}
