package android.compat;

import navigation.OnBackPressedCallback;

/**
 * Overrides only the enabled-change hook; everything else is inherited.
 */
public final class BackCallbackStub extends OnBackPressedCallback {

    // Changes of the enabled state are ignored.
    @Override
    public void onEnabledChanged(final boolean enabled) {
    }

}
