package co.fentetia.atlas.android.core.utilities;

import co.fentetia.app.BuildConfig;
import co.fentetia.utilities.Environment;

/**
 * The build configuration as the atlas modules read it (the first commit lacks this class). The
 * server host comes from the system property app.api.host, so that the start and the tests point
 * the app at a server on this machine; unset, it is http://127.0.0.1/. Other values (keys, hosts by
 * name) come from system properties app.NAME.
 */
public final class TalaBuildConfig {

    public static final String HOST_PROPERTY = "app.api.host";
    private static final String DEFAULT_HOST = "http://127.0.0.1/";

    // Read once by their callers and cached here.
    public static String splitApiKey;
    public static String brazeApiKey;
    public static String brazeCustomEndpoint;
    public static String amplitudeApiKey;
    public static String sduiHostUrl;

    private TalaBuildConfig() {
    }

    public static String getHost() {
        return System.getProperty(HOST_PROPERTY, DEFAULT_HOST);
    }

    public static String getHostEngagementEngine() {
        return getConfigValue("hostEngagementEngine");
    }

    public static String getHostDiamondStatus() {
        return getConfigValue("hostDiamondStatus");
    }

    public static Environment getEnvironment() {
        return BuildConfig.environment;
    }

    public static String getFlavor() {
        return BuildConfig.FLAVOR;
    }

    /**
     * The value named [name] (system property app.NAME). A host that is not set is the server
     * host; any other value that is not set is empty.
     */
    public static String getConfigValue(String name) {
        String fallback = name.toLowerCase(java.util.Locale.ROOT).contains("host") ? getHost() : "";
        return System.getProperty("app." + name, fallback);
    }

    public static String getAdjustToken() {
        return getConfigValue("adjustToken");
    }

    public static String getZendeskUrl() {
        return getConfigValue("zdUrl");
    }

    public static String getZendeskAppIdAnonymous() {
        return getConfigValue("zdAppIdAnonymous");
    }

    public static String getZendeskOauthAnonymous() {
        return getConfigValue("zdOauthAnonymous");
    }
}
