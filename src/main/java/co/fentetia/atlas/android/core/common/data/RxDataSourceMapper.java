package co.fentetia.atlas.android.core.common.data;

import ty.b0_2;
import ty.f0_2;
import ty.g0_2;
import ty.i_2;
import ty.l_2;
import ty.m_2;

/**
 * One instance serves either a Maybe or a Single transform, and type picks which RxDataSourceAtlas
 * step is applied.
 */
public final class RxDataSourceMapper implements g0_2, m_2 {
    // Selects which RxDataSourceAtlas transformation is applied
    public final int type;
    public final RxDataSourceAtlas dataSource;

    public RxDataSourceMapper(RxDataSourceAtlas rxDataSourceAtlas, int i) {
        this.type = i;
        this.dataSource = rxDataSourceAtlas;
    }

    @Override
    public l_2 a(i_2 maybe) {
        // For a Maybe, only type 2 applies the success check. Every other value gets error resume.
        switch (this.type) {
            case 2:
                return RxDataSourceAtlas.applyMaybeSuccessCheck(this.dataSource, maybe);
            default:
                return RxDataSourceAtlas.applyMaybeErrorResume(this.dataSource, maybe);
        }
    }

    @Override
    public f0_2 b(b0_2 single) {
        // For a Single, only type 0 applies the success check. Every other value, including 2,
        // gets error resume.
        switch (this.type) {
            case 0:
                return RxDataSourceAtlas.applySuccessCheckSingle(this.dataSource, single);
            default:
                return RxDataSourceAtlas.applyErrorResumeSingle(this.dataSource, single);
        }
    }
}
