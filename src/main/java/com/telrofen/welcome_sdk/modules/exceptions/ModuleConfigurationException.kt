package com.telrofen.welcome_sdk.modules.exceptions

/** A flow's modules are in an order that a module does not allow. */
open class ModuleConfigurationException(message: String) : Exception(message)
