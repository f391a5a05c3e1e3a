package com.uxcam.internals.screenaction;

import sequence.ChildSequence;

public abstract class ViewNode {
    /**
     * Subclasses supply the child nodes as a sequence.
     */
    public abstract ChildSequence getChildren();
}
