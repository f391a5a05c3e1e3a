// Stand-in for the ID-verification SDK's session settings (see IncodeWelcome): the external token.
package com.telrofen.welcome_sdk;

public final class SessionConfig {
    private final String externalToken;

    private SessionConfig(String externalToken) {
        this.externalToken = externalToken;
    }

    public String getExternalToken() {
        return externalToken;
    }

    public static final class Builder {
        private String externalToken;

        public Builder setExternalToken(String externalToken) {
            this.externalToken = externalToken;
            return this;
        }

        public SessionConfig build() {
            return new SessionConfig(externalToken);
        }
    }
}
