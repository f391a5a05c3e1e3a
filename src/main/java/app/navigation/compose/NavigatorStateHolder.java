/*
 * Subclass of androidx.navigation.k_2 that only passes its provider to the base constructor.
 */
package app.navigation.compose;

import androidx.navigation.m_2;

public final class NavigatorStateHolder extends androidx.navigation.k_2 {
    public NavigatorStateHolder(m_2 provider) {
        super(provider);
    }
}
