/*
 * Immutable serializable value holding one boolean, hasMore, that is compared and hashed by that
 * flag alone. Its Companion supplies the serializer.
 */
package app.rest.model2;

import format.StringFormat;
import kotlinx.serialization.Serializable;

@Serializable
public final class ConversationsPaginationDto {

    public static final JulietDtoSerializer Companion = new JulietDtoSerializer();
    public final boolean hasMore;

    public ConversationsPaginationDto(int bitMask, boolean hasMore2) {
        super();
        // Bit 0 of bitMask marks hasMore as present. If the bit is clear, hasMore falls back to
        // false instead of failing, so mask 0 with hasMore2 true still yields false.
        if ((bitMask & 1) == 0) {
            this.hasMore = false;
        } else {
            this.hasMore = hasMore2;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ConversationsPaginationDto)) {
            return false;
        }
        return this.hasMore == ((ConversationsPaginationDto) obj).hasMore;
    }

    @Override
    public final int hashCode() {
        return this.hasMore ? 1231 : 1237;
    }

    @Override
    public final String toString() {
        return StringFormat.wrapBoolean("ConversationsPaginationDto(hasMore=", ")", this.hasMore);
    }
}
