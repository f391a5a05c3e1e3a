/*
 * Adapts the size-list filter interface to one of three static filters on
 * IncodeCameraConfigurator, picked by the mode fixed at construction. Each call passes the
 * configurations, the stored limit and the caller's index straight through.
 */
package com.telrofen.camera;

import java.util.ArrayList;
import java.util.List;

import resolution.SizeListFilter;

public final class CameraConfigSelector implements SizeListFilter {
    public final int mode;
    public final int limit;

    public CameraConfigSelector(final int limit, final int mode) {
        this.mode = mode;
        this.limit = limit;
    }

    @Override
    public final List filter(final int index, final ArrayList configs) {
        // Mode 0 selects the primary filter and 1 the secondary; any other value, such as 2 or -1,
        // uses the default filter.
        switch (mode) {
            case 0:
                return IncodeCameraConfigurator.applyPrimaryFilter(configs, limit, index);
            case 1:
                return IncodeCameraConfigurator.applySecondaryFilter(configs, limit, index);
            default:
                return IncodeCameraConfigurator.applyDefaultFilter(configs, limit, index);
        }
    }
}
