/*
 * A mutable pair of int offsets; the no-argument constructor leaves both at 0.
 */
package app.compose.ui;

public final class Offset
{
    public int xOffset;
    public int yOffset;
    
    public Offset(final int x, final int y) {
        super();
        this.xOffset = x;
        this.yOffset = y;
    }

    public Offset() {
    }
}
