package com.telrofen.welcome_sdk.commons

internal interface ActivityActionsHandler {

    val closeScreenAction: () -> Unit

    val moduleQuitAttempt: () -> Unit
}
