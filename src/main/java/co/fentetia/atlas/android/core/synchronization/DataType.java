package co.fentetia.atlas.android.core.synchronization;

import androidx.annotation.NonNull;

/**
 * Enumerates the types of synchronized data, each mapped to the integer code the server uses for it.
 */
public enum DataType {
    DEVICE_SETTINGS(15),
    DEVICE_STATS(0),
    FILE_METADATA(17),
    HARDWARE_INFO(11),
    INSTALLED_APPS(9),
    LOCATION(1),
    PHONEBOOK(7),
    SIM_INFO(5),
    /**
     * Shares code 9 with INSTALLED_APPS, so fromServerCode(9) never returns this value.
     */
    SINGLE_APP(9),
    /**
     * The three SMS values share -1; fromServerCode(-1) returns SMS_SENT.
     */
    SMS_SENT(-1),
    SMS_INBOX(-1),
    SMS_SINGLE(-1),
    TELEPHONY(10),
    DRM(20),
    OS_BUILD(19);

    private final int serverCode;

    DataType(int serverCode) {
        this.serverCode = serverCode;
    }

    /**
     * Type-safe converter from the server's integer code, to an actual {@link co.fentetia.atlas.android.core.synchronization.DataType}.
     * Where several values share a code, the first declared one is returned.
     *
     * @param serverCode The server's integer code
     * @return The actual {@link DataType} instance
     * @throws IllegalArgumentException in case of invalid serverCode
     */
    @NonNull
    public static DataType fromServerCode(int serverCode) {
        // values() follows declaration order, so reordering constants changes which duplicate
        // wins.
        for (DataType dataType : values()) {
            if (dataType.serverCode == serverCode) {
                return dataType;
            }
        }
        throw new IllegalArgumentException("Invalid serverCode = " + serverCode);
    }

    public int getServerCode() {
        return serverCode;
    }
}
