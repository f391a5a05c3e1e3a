/*
 * Applies one of RxDataSourceAtlas's transformations, chosen by an integer type, to a Maybe in a
 * or to a Single in b. In a, type 2 applies the success check and any other type applies the
 * error-resume step. In b, type 0 applies the success check and any other type applies the error
 * resume.
 */
package co.fentetia.atlas.android.core.common.data;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import ty.g0_2;
import io.reactivex.Maybe;
import io.reactivex.MaybeSource;
import ty.m_2;

public final class RxDataSourceMapper implements g0_2, m_2 {
    // Selects which RxDataSourceAtlas transformation is applied
    public final int type;
    public final RxDataSourceAtlas dataSource;

    public RxDataSourceMapper(RxDataSourceAtlas rxDataSourceAtlas, int i) {
        this.type = i;
        this.dataSource = rxDataSourceAtlas;
    }

    @Override
    public MaybeSource a(Maybe maybe) {
        // Only 2 selects the success check for a Maybe; type 0, which selects it for a Single in
        // b, falls to error resume here.
        switch (this.type) {
            case 2:
                return RxDataSourceAtlas.applyMaybeSuccessCheck(this.dataSource, maybe);
            default:
                return RxDataSourceAtlas.applyMaybeErrorResume(this.dataSource, maybe);
        }
    }

    @Override
    public SingleSource b(Single single) {
        switch (this.type) {
            case 0:
                return RxDataSourceAtlas.applySuccessCheckSingle(this.dataSource, single);
            default:
                return RxDataSourceAtlas.applyErrorResumeSingle(this.dataSource, single);
        }
    }
}
