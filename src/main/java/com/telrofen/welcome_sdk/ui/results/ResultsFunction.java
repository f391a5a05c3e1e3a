/*
 * Maps a value through one of three static functions on ResultsActivity, chosen by kind: 0 uses
 * mapResult, 1 uses mapNextResult and any other value uses mapFallbackResult. apply returns that
 * function's result unchanged.
 */
package com.telrofen.welcome_sdk.ui.results;

import functions.Mapper;

public final class ResultsFunction implements Mapper {

    public final int kind;
    public final ResultsActivity activity;

    public ResultsFunction(ResultsActivity activity, int i) {
        this.kind = i;
        this.activity = activity;
    }

    @Override
    public final java.lang.Object apply(java.lang.Object obj) {
        switch (this.kind) {
            case 0:
                return ResultsActivity.mapResult(activity, obj);
            case 1:
                return ResultsActivity.mapNextResult(activity, obj);
            default:
                return ResultsActivity.mapFallbackResult(activity, obj);
        }
    }
}
