// Stand-in for the ID-verification SDK's entry point (IncodeWelcome), which is in no source file and no
// registry serves. The capture screens, the camera and the verification service are not rebuilt: a
// session gets an interview id made from its token, a capture section reports itself completed with its
// flow tag (the app's own server decides the verdict), and face authentication, a sign-in, reports that it
// is not available.
package com.telrofen.welcome_sdk;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import com.telrofen.welcome_sdk.results.FaceAuthenticationResult;
import java.nio.charset.StandardCharsets;
import java.util.UUID;

public final class IncodeWelcome {
    private static IncodeWelcome instance;

    private final String apiUrl;
    private final boolean loggingEnabled;
    private String faceAuthenticationHint;
    private CommonConfig commonConfig;

    private IncodeWelcome(String apiUrl, boolean loggingEnabled) {
        this.apiUrl = apiUrl;
        this.loggingEnabled = loggingEnabled;
    }

    public static boolean isInitialized() {
        return instance != null;
    }

    public static IncodeWelcome getInstance() {
        if (instance == null) throw new IllegalStateException("IncodeWelcome is not initialized");
        return instance;
    }

    /** Forgets the SDK's instance and what it kept for the user. */
    public static void deleteUserLocalData(Context context) {
        instance = null;
    }

    public String getApiUrl() {
        return apiUrl;
    }

    public void setFaceAuthenticationHint(String hint) {
        this.faceAuthenticationHint = hint;
    }

    public void setCommonConfig(CommonConfig commonConfig) {
        this.commonConfig = commonConfig;
    }

    public void setupOnboardingSession(SessionConfig sessionConfig, OnboardingListener listener) {
        String token = sessionConfig.getExternalToken();
        if (token == null || token.isEmpty()) {
            listener.onError(new IllegalArgumentException("The session has no external token"));
            return;
        }
        String interviewId = UUID.nameUUIDFromBytes(token.getBytes(StandardCharsets.UTF_8)).toString();
        listener.onOnboardingSessionCreated(token, interviewId, "ALL");
    }

    public void startOnboardingSection(Activity activity, SessionConfig sessionConfig, FlowConfig flowConfig,
            OnboardingListener listener) {
        if (sessionConfig.getExternalToken() == null) {
            listener.onError(new IllegalStateException("No onboarding session"));
            return;
        }
        listener.onOnboardingSectionCompleted(flowConfig.getFlowTag());
    }

    public void startOnboarding(Activity activity, SessionConfig sessionConfig, FlowConfig flowConfig,
            OnboardingListener listener) {
        if (flowConfig.hasFaceAuthentication()) {
            listener.onError(new UnsupportedOperationException("Face authentication is not available"));
            return;
        }
        startOnboardingSection(activity, sessionConfig, flowConfig, listener);
    }

    public static final class Builder {
        private final Application application;
        private final String apiUrl;
        private boolean loggingEnabled;

        public Builder(Application application, String apiUrl) {
            this.application = application;
            this.apiUrl = apiUrl;
        }

        public Builder setLoggingEnabled(boolean loggingEnabled) {
            this.loggingEnabled = loggingEnabled;
            return this;
        }

        public IncodeWelcome build() {
            instance = new IncodeWelcome(apiUrl, loggingEnabled);
            return instance;
        }
    }

    /** The callbacks of a session or a section; each has an empty default. */
    public abstract static class OnboardingListener {
        public void onOnboardingSessionCreated(String token, String interviewId, String region) {}

        public void onOnboardingSectionCompleted(String flowTag) {}

        public void onFaceAuthenticationCompleted(FaceAuthenticationResult faceAuthenticationResult) {}

        public void onError(Throwable error) {}

        public void onUserCancelled() {}
    }
}
