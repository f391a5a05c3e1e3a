/*
 * Creates messaging entry points from a LambdaAdapter and exposes the user color sets for the dark
 * and light themes.
 */
package app.messaging;

import app.colors.MessagingColors;

public interface MessagingComponent {
    MessagingEntryPoint create(LambdaAdapter lambdaAdapter);

    MessagingColors getUserDarkColors();

    MessagingColors getUserLightColors();
}
