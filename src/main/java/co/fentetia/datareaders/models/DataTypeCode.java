/*
 * Integer codes that DataType uses as its server codes. APP_INFO and SMS each back more than one
 * DataType constant, so for those codes DataType.fromServerCode returns the constant declared
 * first.
 */
package co.fentetia.datareaders.models;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class DataTypeCode {

    public static final int SMS= -1;
    public static final int LOCATION_TYPE = 1;
    public static final int SIM_INFO_TYPE = 5;
    public static final int CALENDAR_TYPE = 6;
    public static final int PHONEBOOK_TYPE = 7;
    public static final int APP_INFO = 9;
    public static final int TELEPHONY = 10;
    public static final int HARDWARE_INFO = 11;
    public static final int DEVICE_SETTINGS = 15;
    public static final int OS_BUILD_TYPE = 19;
    public static final int DRM_TYPE = 20;

    /**
     * Source-only annotation used by lint checks. It accepts nine of the codes, leaving out SMS
     * and HARDWARE_INFO.
     */
    @IntDef({
            SIM_INFO_TYPE,
            PHONEBOOK_TYPE,
            DEVICE_SETTINGS,
            CALENDAR_TYPE,
            LOCATION_TYPE,
            APP_INFO,
            TELEPHONY,
            DRM_TYPE,
            OS_BUILD_TYPE
    })
    @Retention(RetentionPolicy.SOURCE)
    public @interface ReceiverDataType {}
}
