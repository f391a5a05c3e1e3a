package com.telrofen.welcome_sdk.commons.utils;

import android.view.accessibility.AccessibilityEvent;

/**
 * A simple factory to create an {@link AccessibilityEvent}
 */
public abstract class AccessibilityEventFactory {

    /**
     * @return an <a href="https://developer.android.com/reference/android/view/accessibility/AccessibilityEvent.html">AccessibilityEvent</a>
     */
    public static AccessibilityEvent create() {
        // Each call builds a new event, and nothing is shared between callers.
        return new AccessibilityEvent();
    }

}
