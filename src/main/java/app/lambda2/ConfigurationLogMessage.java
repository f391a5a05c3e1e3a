/*
 * Builds one of three configuration log lines when invoke runs. Selectors 0 and 1 pick their own
 * prefixes, and any other value, such as 2 or -1, picks the override prefix.
 */
package app.lambda2;

public final class ConfigurationLogMessage implements functions.Supplier2 {

    public final int caseIndex;
    public final config.SdkConfig configuration;

    public ConfigurationLogMessage(config.SdkConfig configuration, int caseIndex) {
        this.caseIndex = caseIndex;
        this.configuration = configuration;
    }

    @Override
    public final Object invoke() {
        switch (caseIndex) {
            case 0:
                // Concatenation uses the configuration's toString, and a null configuration
                // appears as "null".
                return "Setting pending config object: " + configuration;
            case 1:
                return "Braze.configure() called with configuration: " + configuration;
            default:
                return "Setting Braze Override configuration with config: " + configuration;
        }

    }
}
