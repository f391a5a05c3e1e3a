package co.fentetia.legacy.app;

import co.fentetia.legacy.utilities.TalaBuildConfig;

/**
 * The legacy module's build configuration, which the build generates and the first commit lacks;
 * TalaBuildConfig (legacy) reads its fields by name. The hosts are the app's one server host, the
 * system property app.api.host (see the atlas TalaBuildConfig); country and environment are the
 * app's own (co.fentetia.app.BuildConfig).
 */
public final class BuildConfig {

    public static final String host =
            co.fentetia.atlas.android.core.utilities.TalaBuildConfig.getHost();
    public static final String hostAuth = host;
    public static final String hostWallet = host;
    public static final String hostBillPay = host;
    public static final String hostEngagementEngine = host;
    public static final String hostDiamondStatus = host;
    public static final String hostKafkaAmplitude = host;
    public static final String atlasHost = host;
    public static final String dataReceiverHost = host;

    public static final TalaBuildConfig.Country country =
            TalaBuildConfig.Country.valueOf(co.fentetia.app.BuildConfig.country.name());

    public static final TalaBuildConfig.Environment environment =
            TalaBuildConfig.Environment.valueOf(co.fentetia.app.BuildConfig.environment.name());

    private BuildConfig() {
    }
}
