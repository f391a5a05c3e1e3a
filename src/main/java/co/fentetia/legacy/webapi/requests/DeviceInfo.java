/*
 * Snapshot of app version, device identifiers, ad id, network type and SDK level that is attached
 * to request metadata. The create factory gathers each value fresh from storage, device utilities,
 * operator preferences, network utilities and Build.VERSION on every call. The fields are final,
 * so a snapshot never changes after it is built. Example: calling create twice after the network
 * type changes yields two objects with different networkType values.
 */
package co.fentetia.legacy.webapi.requests;

import android.content.Context;
import android.os.Build;

import androidx.annotation.NonNull;

import co.fentetia.common.utils.buildconfig.AppVersionStorage;
import co.fentetia.common.utils.network.NetworkUtils;
import co.fentetia.legacy.preferences.OperatorPreferences;

public class DeviceInfo {

    private final String version;
    private final String deviceId;
    private final String androidId;
    private final String googleAdId;
    private final String networkType;
    private final int androidVersion;

    public DeviceInfo(String version, String deviceId, String androidId, String googleAdId, String networkType,
                      int androidVersion) {
        this.version = version;
        this.deviceId = deviceId;
        this.androidId = androidId;
        this.googleAdId = googleAdId;
        this.networkType = networkType;
        this.androidVersion = androidVersion;
    }

    public static DeviceInfo create(@NonNull Context context) {
        AppVersionStorage appVersionStorage = new AppVersionStorage(context);

        return new DeviceInfo(
                appVersionStorage.getVersion(),
                co.fentetia.utilities.device.DeviceIdUtils.getDeviceId(context),
                co.fentetia.utilities.device.DeviceIdUtils.getAndroidId(context),
                OperatorPreferences.getInstance(context).getGoogleAdId(),
                NetworkUtils.getNetworkType(context),
                Build.VERSION.SDK_INT
        );
    }
}
