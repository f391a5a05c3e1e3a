/*
 * Forwards one accepted value to one of five static callbacks on ResultsActivity, chosen by the
 * kind fixed at construction. This lets one class act as the success or error consumer for several
 * asynchronous loads.
 */
package com.telrofen.welcome_sdk.ui.results;

import com.telrofen.welcome_sdk.data.remote.beans.ResponseGetImages;
import com.telrofen.welcome_sdk.data.remote.beans.ResultsResponse;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseParser;

import functions.Consumer2;

public final class ResultsConsumer implements Consumer2 {

    public final int kind;
    public final ResultsActivity activity;

    public ResultsConsumer(ResultsActivity activity, int i) {
        this.kind = i;
        this.activity = activity;
    }

    @Override
    public final void accept(java.lang.Object obj) {
        // Each case casts obj to the type its handler expects, so the kind must match what the
        // stream emits. For example, kind 2 is only for ResponseGetImages; any other type throws
        // ClassCastException.
        switch (kind) {
            case 0:
                ResultsActivity.onResultsLoaded(activity, (ResultsResponse) obj);
                return;
            case 1:
                ResultsActivity.onResultsReloaded(activity, (ResultsResponse) obj);
                return;
            case 2:
                ResultsActivity.onImagesLoaded(activity, (ResponseGetImages) obj);
                return;
            case 3:
                ResultsActivity.onResponseParsed(activity, (ResponseParser) obj);
                return;
            // Every kind outside 0 to 3 treats obj as a Throwable and reports it through
            // onLoadError.
            default:
                ResultsActivity.onLoadError(activity, (Throwable) obj);
                return;
        }
    }
}
