package com.telrofen.welcome_sdk.commons.extensions

import android.view.accessibility.AccessibilityManager

internal val AccessibilityManager.isAccessibilityEnabled: Boolean
    get() = isEnabled && isTouchExplorationEnabled
