package co.fentetia.legacy;

import co.fentetia.common.rebrand.style.StylesConfig;

/**
 * Sets the decline reasons screen's package-private injected member, in the form of Dagger's members injectors (no file
 * held it): the app's {@code ActivityInjector} reaches the screen's theme through it.
 */
public final class DeclineOfferActivity_MembersInjector {

    private DeclineOfferActivity_MembersInjector() {
    }

    public static void injectThemeProvider(DeclineOfferActivity instance, StylesConfig themeProvider) {
        instance.themeProvider = themeProvider;
    }
}
