/*
 * Pending result whose b0 hands back the given Status itself as the result.
 */
package app.apicall;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

public final class StatusPendingResult extends BasePendingResult {


    public StatusPendingResult(com.google.android.gms.common.api.h_2 gc) {
        super(gc);
    }

    /**
     * Any Status passed in, failures included, becomes the result unchanged.
     */
    @Override
    public final com.google.android.gms.common.api.i_2 b0(Status status) {
        return status;
    }


}
