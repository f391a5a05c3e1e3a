// Stand-in for the ID-verification SDK's ID capture module settings (see IncodeWelcome).
package com.telrofen.welcome_sdk.modules;

public final class IdScan {
    public enum IdType { ID, PASSPORT }

    private final boolean showIdTutorials;
    private final IdType idType;
    private final boolean showIdTypeChooser;

    private IdScan(boolean showIdTutorials, IdType idType, boolean showIdTypeChooser) {
        this.showIdTutorials = showIdTutorials;
        this.idType = idType;
        this.showIdTypeChooser = showIdTypeChooser;
    }

    public boolean getShowIdTutorials() {
        return showIdTutorials;
    }

    public IdType getIdType() {
        return idType;
    }

    public boolean getShowIdTypeChooser() {
        return showIdTypeChooser;
    }

    public static final class Builder {
        private boolean showIdTutorials = true;
        private IdType idType;
        private boolean showIdTypeChooser = true;

        public Builder setShowIdTutorials(boolean showIdTutorials) {
            this.showIdTutorials = showIdTutorials;
            return this;
        }

        public Builder setIdType(IdType idType) {
            this.idType = idType;
            return this;
        }

        public Builder setShowIdTypeChooser(boolean showIdTypeChooser) {
            this.showIdTypeChooser = showIdTypeChooser;
            return this;
        }

        public IdScan build() {
            return new IdScan(showIdTutorials, idType, showIdTypeChooser);
        }
    }
}
