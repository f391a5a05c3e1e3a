/*
 * Data record holding only a module type name; equality compares that name.
 */
package com.telrofen.welcome_sdk.data.local.model.delayed_onboarding

data class ModuleTypeEntity(val name: String)
