package co.fentetia.app;

import co.fentetia.atlas.config.Country;
import co.fentetia.utilities.Environment;

/**
 * The app's build configuration, which the build generates and the first commit lacks. Its values
 * come from settings (system properties app.environment, app.country, app.enableEmailVerification,
 * app.enableDefaultBiometricEnrollment) with the defaults of the app's own package (mx.com.tala).
 */
public final class BuildConfig {

    public static final Environment environment =
            Environment.valueOf(System.getProperty("app.environment", Environment.PROD.name()));

    public static final Country country =
            Country.valueOf(System.getProperty("app.country", Country.MX.name()));

    /** The build's flavor: the country in lower case, as the variant checks ("mx") read it. */
    public static final String FLAVOR = country.name().toLowerCase(java.util.Locale.ROOT);

    public static final String[] supportedLanguages = {"es", "en"};

    public static final boolean enableEmailVerification =
            Boolean.parseBoolean(System.getProperty("app.enableEmailVerification", "false"));

    public static final boolean enableDefaultBiometricEnrollment =
            Boolean.parseBoolean(System.getProperty("app.enableDefaultBiometricEnrollment", "false"));

    private BuildConfig() {
    }
}
