/*
 * Key that matches on the owner's object identity plus an equal tag, so keys for equal but
 * distinct owners differ.
 */
package app.apicall;

public final class IdentityKey {
    public final Object owner;
    public final String tag;

    public IdentityKey(Object owner, String tag) {
        this.owner = owner;
        this.tag = tag;
    }

    public final String toDebugString() {
        return this.tag + "@" + System.identityHashCode(this.owner);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IdentityKey)) {
            return false;
        }
        IdentityKey identityKey = (IdentityKey) obj;
        return this.owner == identityKey.owner && this.tag.equals(identityKey.tag);
    }

    public final int hashCode() {
        // Uses identityHashCode to agree with the == test in equals. A null tag makes both methods
        // throw NullPointerException.
        return this.tag.hashCode() + (System.identityHashCode(this.owner) * 31);
    }
}
