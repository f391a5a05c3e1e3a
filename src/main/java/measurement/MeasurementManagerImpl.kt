package measurement

import android.adservices.measurement.MeasurementManager
import android.content.Context
import androidx.privacysandbox.ads.adservices.measurement.MeasurementManagerImplCommon

/**
 * Only decides how the platform MeasurementManager is obtained; all behaviour lives in
 * MeasurementManagerImplCommon.
 */
class MeasurementManagerImpl(
    context: Context,
    // 1 looks the manager up as a system service, any other value uses MeasurementManager.get
    kIf: Int
) : MeasurementManagerImplCommon(
    if (kIf == 1) {
        context.getSystemService(MeasurementManager::class.java)
    } else {
        MeasurementManager.get(context)
    }
)
