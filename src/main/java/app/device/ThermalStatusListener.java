package app.device;

import android.os.PowerManager;

/**
 * Turns PowerManager thermal status codes into names for PermissionChecker.
 */
public final class ThermalStatusListener implements PowerManager.OnThermalStatusChangedListener {
    public ThermalStatusListener() {
    }

    @Override
    public final void onThermalStatusChanged(int i) {
        PermissionChecker permissionChecker = PermissionChecker.INSTANCE;
        // 0 to 6 follow PowerManager's THERMAL_STATUS constants, with NONE reported as "normal".
        // Any other code gives "unknown".
        switch (i) {
            case 0:
                permissionChecker.setThermalStatus("normal");
                return;
            case 1:
                permissionChecker.setThermalStatus("light");
                return;
            case 2:
                permissionChecker.setThermalStatus("moderate");
                return;
            case 3:
                permissionChecker.setThermalStatus("severe");
                return;
            case 4:
                permissionChecker.setThermalStatus("critical");
                return;
            case 5:
                permissionChecker.setThermalStatus("emergency");
                return;
            case 6:
                permissionChecker.setThermalStatus("shutdown");
                return;
            default:
                permissionChecker.setThermalStatus("unknown");
                return;
        }
    }
}
