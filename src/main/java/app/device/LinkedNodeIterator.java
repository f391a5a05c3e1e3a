/*
 * Walks an OrderedTreeMap's linked nodes by following each node's prev link until it reaches the
 * map's header sentinel. Depending on mode, it returns either the nodes or their keys. Each step
 * fails fast if the map's modCount differs from the count recorded by the base iterator. Each step
 * also records the node it returned in lastReturned.
 */
package app.device;

import java.util.ConcurrentModificationException;
import java.util.NoSuchElementException;

import mdi.sdk.OrderedTreeMap;

public final class LinkedNodeIterator extends TreeMapIterator {
    // 0 yields the nodes themselves, any other value yields their keys
    public final int mode;

    public LinkedNodeIterator(OrderedTreeMap orderedTreeMap, int i) {
        super(orderedTreeMap);
        this.mode = i;
    }

    @Override
    public final Object next() {
        switch (this.mode) {
            case 0:
                TreeNode treeNode = this.next;
                OrderedTreeMap orderedTreeMap = this.map;
                // The header marks the end of the list, so reaching it throws
                // NoSuchElementException.
                if (treeNode != orderedTreeMap.header) {
                    // The modification check runs only while elements remain; at the end,
                    // NoSuchElementException wins.
                    if (orderedTreeMap.modCount != this.expectedModCount) {
                        throw new ConcurrentModificationException();
                    }
                    // Moves along prev before returning, so the next call starts from the
                    // following node.
                    this.next = treeNode.prev;
                    this.lastReturned = treeNode;
                    return treeNode;
                }
                throw new NoSuchElementException();
            default:
                TreeNode treeNode2 = this.next;
                OrderedTreeMap orderedTreeMap2 = this.map;
                // Uses the same end and modification checks as mode 0, but yields the node's key.
                if (treeNode2 != orderedTreeMap2.header) {
                    if (orderedTreeMap2.modCount != this.expectedModCount) {
                        throw new ConcurrentModificationException();
                    }
                    this.next = treeNode2.prev;
                    this.lastReturned = treeNode2;
                    return treeNode2.key;
                }
                throw new NoSuchElementException();
        }
    }
}
