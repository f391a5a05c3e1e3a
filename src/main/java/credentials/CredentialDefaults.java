package credentials;

public abstract class CredentialDefaults {
    /**
     * This is not a compile-time constant, so reading it runs the static block and initializes the
     * holder.
     */
    public static final int DEFAULT_MODE;

    static {
        DEFAULT_MODE = 0;
        // Touching the companion makes sure the holder is initialized.
        CredentialManagerHolderCompanion companion = CredentialManagerHolder.Companion;
    }
}
