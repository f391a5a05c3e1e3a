// Stand-in for the ID-verification SDK's face match module settings (see IncodeWelcome).
package com.telrofen.welcome_sdk.modules;

public final class FaceMatch {
    /** What the selfie is matched against: the ID's photo, the NFC chip's photo, or both. */
    public enum MatchType {
        ID_SELFIE,
        NFC_SELFIE,
        NFC_3_WAY,
    }

    private final boolean showUserExists;
    private final boolean faceMatchAnimationEnabled;

    private FaceMatch(boolean showUserExists, boolean faceMatchAnimationEnabled) {
        this.showUserExists = showUserExists;
        this.faceMatchAnimationEnabled = faceMatchAnimationEnabled;
    }

    public boolean getShowUserExists() {
        return showUserExists;
    }

    public boolean getFaceMatchAnimationEnabled() {
        return faceMatchAnimationEnabled;
    }

    public static final class Builder {
        private boolean showUserExists;
        private boolean faceMatchAnimationEnabled = true;

        public Builder setShowUserExists(boolean showUserExists) {
            this.showUserExists = showUserExists;
            return this;
        }

        public Builder setFaceMatchAnimationEnabled(boolean faceMatchAnimationEnabled) {
            this.faceMatchAnimationEnabled = faceMatchAnimationEnabled;
            return this;
        }

        public FaceMatch build() {
            return new FaceMatch(showUserExists, faceMatchAnimationEnabled);
        }
    }
}
