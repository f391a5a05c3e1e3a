/*
 * Orders any two objects by casting both to Comparable and calling compareTo, so a non-Comparable
 * argument throws ClassCastException.
 */
package app.device;

import java.util.Comparator;

public final class ComparableComparator implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        return ((Comparable) obj).compareTo((Comparable) obj2);
    }
}
