/*
 * Builds the permission onboarding module by passing PermissionModuleDefinition to g_2.q.
 */
package com.telrofen.welcome_sdk.ui.permission_onboarding.di

import app.compat3.g_2
import t50.a_2

fun permissionOnboardingModule(): a_2 = g_2.q(PermissionModuleDefinition, false, 1)
