package co.fentetia.datareaders.models;

import androidx.annotation.NonNull;

/**
 * Represents different data retrieved from the device and sent to the BE for further analysis.
 */
public enum DataType {
    DEVICE_SETTINGS(DataTypeCode.DEVICE_SETTINGS),
    DRM(DataTypeCode.DRM_TYPE),
    HARDWARE_INFO(DataTypeCode.HARDWARE_INFO),
    INSTALLED_APPS(DataTypeCode.APP_INFO),
    LOCATION(DataTypeCode.LOCATION_TYPE),
    OS_BUILD(DataTypeCode.OS_BUILD_TYPE),
    PHONEBOOK(DataTypeCode.PHONEBOOK_TYPE),
    SIM_INFO(DataTypeCode.SIM_INFO_TYPE),
    SINGLE_APP(DataTypeCode.APP_INFO),
    /**
     * Sent SMS data collected from the device and not to be sent to the BE.
     */
    SMS_SENT(DataTypeCode.SMS),
    /**
     * SMS data collected from the device and not to be sent to the BE.
     */
    SMS_INBOX(DataTypeCode.SMS),
    /**
     * Single SMS data collected from the device and not to be sent to the BE.
     */
    SMS_SINGLE(DataTypeCode.SMS),
    TELEPHONY(DataTypeCode.TELEPHONY);

    /**
     * Returns the first constant in declaration order whose code matches. Several constants share
     * a code, so 9 always gives INSTALLED_APPS and -1 always gives SMS_SENT. A code with no
     * constant throws, for example CALENDAR_TYPE (6).
     */
    @NonNull
    public static DataType fromServerCode(int serverCode) {
        for (DataType dataType : values()) {
            if (dataType.getServerCode() == serverCode) {
                return dataType;
            }
        }

        throw new IllegalArgumentException("Invalid serverCode = " + serverCode);
    }

    private final int serverCode;

    DataType(int serverCode) {
        this.serverCode = serverCode;
    }

    public int getServerCode() {
        return serverCode;
    }
}
