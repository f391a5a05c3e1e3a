/*
 * Wraps a single value and does not override equals, so keys compare by identity.
 */
package app.state;

public final class Key2 {
    public static final CredentialBlob Companion = new CredentialBlob();
    public final Object value;

    public Key2(Object obj) {
        this.value = obj;
    }
}
