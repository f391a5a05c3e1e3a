/*
 * Exposes app build settings read by reflection from the app module's BuildConfig class, looked up
 * by name at run time rather than by direct reference. Each getter asks readConfigField for one
 * public static field by name. Most string getters then cache the result in a matching static
 * field, so reflection runs once per field. A missing or unreadable string field falls back to an
 * empty string, and lookup failures are recorded through Logger.recordException.
 */
package co.fentetia.legacy.utilities;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.lang.reflect.Field;

public class TalaBuildConfig {

    public enum Environment {
        PROD,
        QA,
        QAAUTO,
        STG,
        DEV,
        LOCAL
    }

    public enum Country {
        KE,
        PH,
        MX
    }

    /**
     * Lazy caches, one per getter, where null means not read yet; because the string getters store
     * the empty-string default when a read fails, a failed read is cached too and is never
     * retried.
     */
    static private String hostKafkaAmplitude;
    static private String host;
    static private String hostAuth;
    static private String hostWallet;
    static private String hostEngagementEngine;
    static private String hostDiamondStatus;
    static private String hostBillPay;
    static private String atlasHost;
    static private String zdUrl;
    static private String zdAppIdAnonymous;
    static private String zdOauthAnonymous;
    /**
     * environment and country have no default, so a failed read leaves them null and the next call
     * runs the reflection again.
     */
    static private Environment environment;
    static private Country country;
    static private String dataReceiverHost;
    static private String adjustToken;
    static private String neuroIdKey;
    static private String neuroIdEnvironment;
    static private String neuroIdSiteId;
    static private String splitApiKey;
    static private String googleCloudProjectNumber;

    /**
     * Casts the raw field value, so the field must hold a Long; an unreadable field gives null.
     */
    private static Long readLong(String fieldName) {
        return (Long) readConfigField(fieldName);
    }

    /**
     * Reads a BuildConfig variable of the app by reflection
     *
     * @param fieldName BuildConfig variable to retrieve
     * @return value of the field, null if anything goes wrong
     */
    @Nullable
    private static Object readConfigField(String fieldName) {
        // Only the three checked reflection exceptions are caught; each is reported with the field
        // name as a Crashlytics log line, then control falls through to return null.
        try {
            Class configClass;
            configClass = Class.forName("co.fentetia.legacy.app.BuildConfig");

            // getField finds public fields only, including inherited ones, and get(null) reads a
            // static value without needing an instance.
            Field field = configClass.getField(fieldName);
            return field.get(null);
        } catch (ClassNotFoundException e) {
            Logger.recordException(e, "TalaBuildConfig ClassNotFoundException reading variable: " + fieldName);
        } catch (NoSuchFieldException e) {
            Logger.recordException(e, "TalaBuildConfig NoSuchFieldException reading variable: " + fieldName);
        } catch (IllegalAccessException e) {
            Logger.recordException(e, "TalaBuildConfig Error IllegalAccessException variable: " + fieldName);
        }

        return null;
    }

    @Nullable
    private static String readStringConfig(String name, @Nullable String defaultValue) {
        // Tells an unreadable field (null) apart from a real value: a missing "host" gives
        // defaultValue, while a field that holds an empty string is returned as is.
        String field = (String) readConfigField(name);
        return field != null ? field : defaultValue;
    }

    public static String getAdjustToken() {
        // The check is for null, not emptiness, so a stored "" counts as loaded and later calls
        // skip reflection.
        if (adjustToken == null) {
            adjustToken = readStringConfig("adjustToken", "");
        }

        return adjustToken;
    }

    public static String getHostKafkaAmplitude() {
        if (hostKafkaAmplitude == null) {
            hostKafkaAmplitude = readStringConfig("hostKafkaAmplitude", "");
        }

        return hostKafkaAmplitude;
    }

    public static String getAtlasHost() {
        if (atlasHost == null) {
            atlasHost = readStringConfig("atlasHost", "");
        }

        return atlasHost;
    }

    @NonNull
    public static Country getCountry() {
        if (country == null) {
            // The cast needs the build setting to hold a constant of this nested Country enum; if
            // the read fails, the result stays null and is retried on the next call.
            country = (TalaBuildConfig.Country) readConfigField("country");
        }

        return country;
    }

    public static String getDataReceiverHost() {
        if (dataReceiverHost == null) {
            dataReceiverHost = readStringConfig("dataReceiverHost", "");
        }

        return dataReceiverHost;
    }

    public static Environment getEnvironment() {
        if (environment == null) {
            // Same pattern as getCountry: the setting must be a TalaBuildConfig.Environment
            // constant, and a null result is not cached.
            environment = (Environment) readConfigField("environment");
        }

        return environment;
    }

    public static String getGoogleCloudProjectNumber() {
        if (googleCloudProjectNumber == null) {
            googleCloudProjectNumber = readStringConfig("googleCloudProjectNumber", "");
        }

        return googleCloudProjectNumber;
    }

    public static String getHost() {
        if (host == null) {
            host = readStringConfig("host", "");
        }

        return host;
    }

    public static String getHostAuth() {
        if (hostAuth == null) {
            hostAuth = readStringConfig("hostAuth", "");
        }

        return hostAuth;
    }

    public static String getHostBillPay() {
        if (hostBillPay == null) {
            hostBillPay = readStringConfig("hostBillPay", "");
        }

        return hostBillPay;
    }

    public static String getHostDiamondStatus() {
        if (hostDiamondStatus == null) {
            hostDiamondStatus = readStringConfig("hostDiamondStatus", "");
        }

        return hostDiamondStatus;
    }

    public static String getHostEngagementEngine() {
        if (hostEngagementEngine == null) {
            hostEngagementEngine = readStringConfig("hostEngagementEngine", "");
        }

        return hostEngagementEngine;
    }

    public static String getHostWallet() {
        if (hostWallet == null) {
            hostWallet = readStringConfig("hostWallet", "");
        }

        return hostWallet;
    }

    public static String getNeuroIdEnvironment() {
        if (neuroIdEnvironment == null) {
            neuroIdEnvironment = readStringConfig("neuroIdEnvironment", "");
        }

        return neuroIdEnvironment;
    }

    public static String getNeuroIdKey() {
        if (neuroIdKey == null) {
            neuroIdKey = readStringConfig("neuroIdKey", "");
        }

        return neuroIdKey;
    }

    public static String getNeuroIdSiteId() {
        if (neuroIdSiteId == null) {
            neuroIdSiteId = readStringConfig("neuroIdSiteId", "");
        }

        return neuroIdSiteId;
    }

    public static Long getOtpAutoCaptureTimeOut() {
        // Not cached: each call reflects again and returns null when the field can't be read.
        return readLong("otpAutoCaptureTimeOut");
    }

    public static String getSplitApiKey() {
        if (splitApiKey == null) {
            splitApiKey = readStringConfig("splitApiKey", "");
        }

        return splitApiKey;
    }

    public static String getUxCamKey() {
        // Unlike the other string getters this one is uncached, so each call repeats the lookup; a
        // failure gives an empty string.
        return readStringConfig("uxCamKey", "");
    }

    public static String getZdAppIdAnonymous() {
        if (zdAppIdAnonymous == null) {
            zdAppIdAnonymous = readStringConfig("zdAppIdAnonymous", "");
        }

        return zdAppIdAnonymous;
    }

    public static String getZdOauthAnonymous() {
        if (zdOauthAnonymous == null) {
            zdOauthAnonymous = readStringConfig("zdOauthAnonymous", "");
        }

        return zdOauthAnonymous;
    }

    public static String getZdUrl() {
        if (zdUrl == null) {
            zdUrl = readStringConfig("zdUrl", "");
        }

        return zdUrl;
    }
}
