/*
 * Three distinct instances act as markers for header, body and footer slots, compared by identity.
 */
package app.scene;

public final class SlotTypes {
    public static final SlotTypes HEADER = new SlotTypes();

    public static final SlotTypes BODY = new SlotTypes();

    public static final SlotTypes FOOTER = new SlotTypes();
}
