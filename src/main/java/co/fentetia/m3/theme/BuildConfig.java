package co.fentetia.m3.theme;

/**
 * The theme module's build configuration, which the build generates and the first commit lacks.
 * DEBUG comes from the setting app.debug (system property), false unless set.
 */
public final class BuildConfig {

    public static final boolean DEBUG = Boolean.parseBoolean(System.getProperty("app.debug", "false"));

    private BuildConfig() {
    }
}
