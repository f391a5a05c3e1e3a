// Stand-in for the ID-verification SDK's flow settings (see IncodeWelcome): the modules of a section, in
// order, and its tag.
package com.telrofen.welcome_sdk;

import com.telrofen.welcome_sdk.modules.FaceMatch;
import com.telrofen.welcome_sdk.modules.IdScan;
import com.telrofen.welcome_sdk.modules.ProcessId;
import com.telrofen.welcome_sdk.modules.SelfieScan;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class FlowConfig {
    private final List<Object> modules;
    private final String flowTag;
    private final boolean faceAuthentication;

    private FlowConfig(List<Object> modules, String flowTag, boolean faceAuthentication) {
        this.modules = Collections.unmodifiableList(modules);
        this.flowTag = flowTag;
        this.faceAuthentication = faceAuthentication;
    }

    public List<Object> getModules() {
        return modules;
    }

    public String getFlowTag() {
        return flowTag;
    }

    public boolean hasFaceAuthentication() {
        return faceAuthentication;
    }

    public static final class Builder {
        private final List<Object> modules = new ArrayList<>();
        private String flowTag = "";
        private boolean faceAuthentication;

        public Builder addID(IdScan idScan) {
            modules.add(idScan);
            return this;
        }

        public Builder addProcessId(ProcessId processId) {
            modules.add(processId);
            return this;
        }

        public Builder addSelfieScan(SelfieScan selfieScan) {
            modules.add(selfieScan);
            return this;
        }

        public Builder addFaceMatch(FaceMatch faceMatch) {
            modules.add(faceMatch);
            return this;
        }

        public Builder addFaceAuthentication() {
            faceAuthentication = true;
            return this;
        }

        public Builder setFlowTag(String flowTag) {
            this.flowTag = flowTag;
            return this;
        }

        public FlowConfig build() {
            return new FlowConfig(new ArrayList<>(modules), flowTag, faceAuthentication);
        }
    }
}
