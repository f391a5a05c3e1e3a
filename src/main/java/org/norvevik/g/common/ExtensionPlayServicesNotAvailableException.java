/*
 * Wraps the not-available exception of either Google Play services or Huawei services behind one
 * type, keeping each backend's object in its own field. isInstance checks only the field for the
 * backend chosen by GlobalEnvSetting.isHms(), so an object whose field for the active backend is
 * unset does not match.
 */
package org.norvevik.g.common;

import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.huawei.hms.api.HuaweiServicesNotAvailableException;

import org.norvevik.g.utils.GlobalEnvSetting;
import org.norvevik.g.utils.XBox;
import org.norvevik.g.utils.XGettable;

public final class ExtensionPlayServicesNotAvailableException extends Exception implements XGettable {

    public Object gInstance;

    public Object hInstance;

    public ExtensionPlayServicesNotAvailableException(XBox option) {
        // A null option leaves both instances null, so isInstance then returns false for this
        // object.
        if (option == null) {
            return;
        }

        setGInstance(option.getGInstance());
        setHInstance(option.getHInstance());
    }

    public static boolean isInstance(Object o) {
        if (!(o instanceof XGettable)) {
            return false;
        }

        if (GlobalEnvSetting.isHms()) {
            return ((XGettable) o).getHInstance() instanceof HuaweiServicesNotAvailableException;
        } else {
            return ((XGettable) o).getGInstance() instanceof GooglePlayServicesNotAvailableException;
        }
    }

    /**
     * This is a plain cast, so any object of another class throws ClassCastException, even one
     * that isInstance accepts.
     */
    public static ExtensionPlayServicesNotAvailableException dynamicCast(Object o) {
        return (ExtensionPlayServicesNotAvailableException) o;
    }

    @Override
    public Object getGInstance() {
        return gInstance;
    }

    @Override
    public Object getHInstance() {
        return hInstance;
    }

    public void setGInstance(Object o) {
        gInstance = o;
    }

    public void setHInstance(Object o) {
        hInstance = o;
    }
}
