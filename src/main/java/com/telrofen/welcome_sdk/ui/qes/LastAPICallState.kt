package com.telrofen.welcome_sdk.ui.qes

/** A signing screen's state that is a call in progress, kept to be made again when the connection comes back. */
interface LastAPICallState
