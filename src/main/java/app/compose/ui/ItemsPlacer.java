/*
 * Places five lists of measured items into a PlacementScope in a fixed order: leading, header,
 * middle, trailing, footer. Each group gets its own offset pair. Leading items use leadingOffset
 * and header items sit at zero. The last three groups are offset back from totalSize by a spacing
 * value, and a null spacing or inset counts as 0.
 */
package app.compose.ui;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import placement.MeasuredPlaceable;
import placement.PlacementScope;

public final class ItemsPlacer implements Function1
{
    /**
     * All five lists must be non-null and hold only MeasuredPlaceable items, because invoke calls
     * size() on each list and casts every element.
     */
    public final ArrayList leadingItems;
    public final ArrayList headerItems;
    public final ArrayList middleItems;
    public final ArrayList trailingItems;
    public final ArrayList footerItems;
    public final int leadingOffset;
    public final int totalSize;
    public final int itemSpacing;
    /**
     * May be null; null is read as 0 when trailing items are placed.
     */
    public final Integer trailingSpacing;
    /**
     * Only xOffset is read. A null inset makes the first offset of each footer item 0.
     */
    public final Offset footerInset;
    public final Integer footerSpacing;

    @Override
    public final Object invoke(final Object o) {
        final PlacementScope placementScope = (PlacementScope)o;
        final ArrayList leadingItems = this.leadingItems;
        final int size = leadingItems.size();
        for (int i = 0; i < size; ++i) {
            PlacementScope.placeItem(placementScope, (MeasuredPlaceable)leadingItems.get(i), 0, this.leadingOffset);
        }
        final ArrayList headerItems = this.headerItems;
        final int size2 = headerItems.size();
        for (int j = 0; j < size2; ++j) {
            PlacementScope.placeItem(placementScope, (MeasuredPlaceable)headerItems.get(j), 0, 0);
        }
        final ArrayList middleItems = this.middleItems;
        for (int size3 = middleItems.size(), k = 0; k < size3; ++k) {
            // All middle items share one second offset, totalSize minus itemSpacing. For example,
            // totalSize 120 and itemSpacing 8 place each item at (0, 112).
            PlacementScope.placeItem(placementScope, (MeasuredPlaceable)middleItems.get(k), 0, this.totalSize - this.itemSpacing);
        }
        final ArrayList trailingItems = this.trailingItems;
        for (int size4 = trailingItems.size(), l = 0; l < size4; ++l) {
            final MeasuredPlaceable measuredPlaceable = (MeasuredPlaceable)trailingItems.get(l);
            final Integer trailingSpacing = this.trailingSpacing;
            // Example: totalSize 120 with trailingSpacing 24 gives 96. With trailingSpacing null
            // it gives 120.
            PlacementScope.placeItem(placementScope, measuredPlaceable, 0, this.totalSize - ((trailingSpacing != null) ? trailingSpacing : 0));
        }
        final ArrayList footerItems = this.footerItems;
        for (int size5 = footerItems.size(), n = 0; n < size5; ++n) {
            final MeasuredPlaceable measuredPlaceable2 = (MeasuredPlaceable)footerItems.get(n);
            final Offset footerInset = this.footerInset;
            final int xOffset = (footerInset != null) ? footerInset.xOffset : 0;
            final Integer footerSpacing = this.footerSpacing;
            // Example: totalSize 200, footerInset.xOffset 16 and footerSpacing 48 place each
            // footer item at (16, 152). With both null the position is (0, 200).
            PlacementScope.placeItem(placementScope, measuredPlaceable2, xOffset, this.totalSize - ((footerSpacing != null) ? footerSpacing : 0));
        }
        return Unit.INSTANCE;
    }
    
    public ItemsPlacer(final ArrayList leadingItems, final ArrayList headerItems, final ArrayList middleItems, final ArrayList trailingItems, final ArrayList footerItems, final int leadingOffset, final int totalSize, final int itemSpacing, final Integer trailingSpacing, final Offset footerInset, final Integer footerSpacing) {
        super();
        this.leadingItems = leadingItems;
        this.headerItems = headerItems;
        this.middleItems = middleItems;
        this.trailingItems = trailingItems;
        this.footerItems = footerItems;
        this.leadingOffset = leadingOffset;
        this.totalSize = totalSize;
        this.itemSpacing = itemSpacing;
        this.trailingSpacing = trailingSpacing;
        this.footerInset = footerInset;
        this.footerSpacing = footerSpacing;
    }
}
