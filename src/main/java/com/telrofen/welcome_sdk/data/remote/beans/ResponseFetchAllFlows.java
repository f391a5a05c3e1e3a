package com.telrofen.welcome_sdk.data.remote.beans;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

@Deprecated
public class ResponseFetchAllFlows {
    private final List<Flow> flows;

    private ResponseFetchAllFlows(List<Flow> flows) {
        this.flows = flows;
    }

    public static ResponseFetchAllFlows parse(ResponseBody body) throws IOException {
        String raw = body.string();
        List<Flow> flows = new ArrayList<>();

        try {
            JSONArray jsonFlows = new JSONArray(raw);
            int i = 0;
            while (true) {
                if (i < jsonFlows.length()) {
                    Flow flow;
                    if ((flow = Flow.parseFlowOrNull((JSONObject) jsonFlows.get(i))) != null) {
                        flows.add(flow);
                    }
                    i++;
                } else {
                    break;
                }
            }
        } catch (JSONException e) {
            Timber.h(e);
        }

        return new ResponseFetchAllFlows(flows);
    }

    public final List<Flow> getFlows() {
        List<Flow> localList = this.flows;
        return localList;
    }
}
