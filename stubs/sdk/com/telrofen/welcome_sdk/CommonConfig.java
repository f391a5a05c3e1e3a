// Stand-in for the ID-verification SDK's screen settings (see IncodeWelcome).
package com.telrofen.welcome_sdk;

public final class CommonConfig {
    private final boolean showCloseButton;

    private CommonConfig(boolean showCloseButton) {
        this.showCloseButton = showCloseButton;
    }

    public boolean getShowCloseButton() {
        return showCloseButton;
    }

    public static final class Builder {
        private boolean showCloseButton;

        public Builder setShowCloseButton(boolean showCloseButton) {
            this.showCloseButton = showCloseButton;
            return this;
        }

        public CommonConfig build() {
            return new CommonConfig(showCloseButton);
        }
    }
}
