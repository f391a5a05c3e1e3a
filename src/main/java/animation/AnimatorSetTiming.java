/*
 * Computes the total duration of a group of child timings once, at construction, and getDuration
 * returns that cached value. The ordering's ordinal is looked up in the OrderingMapping table:
 * branch 1 takes the longest child, branch 2 adds up every child, and any other value throws.
 * Equality and hashing use the child list and ordering, not the cached total.
 */
package animation;

import androidx.compose.animation.graphics.vector.Ordering;

import java.util.ArrayList;

import kotlin.NoWhenBranchMatchedException;

import m3.o0_2;

/**
 * A set of animators whose total duration depends on their ordering: either the longest child
 * duration or the sum of all child durations.
 */
public final class AnimatorSetTiming extends Timing {
  private final int totalDuration;

  private final Ordering ordering;

  private final ArrayList<Timing> children;

  public AnimatorSetTiming(ArrayList<Timing> children, Ordering ordering) {
    this.children = children;
    this.ordering = ordering;

    int duration;
    // Example: children lasting 100, 300 and 200 give 300 on branch 1 and 600 on branch 2.
    switch (OrderingMapping.$EnumSwitchMapping$0[ordering.ordinal()]) {
      case 1: {
        // Longest child duration
        Timing longest;
        // An empty list has no longest child, so the total becomes 0 below.
        if (children.isEmpty()) {
          longest = null;
        } else {
          longest = children.get(0);
          int maxDuration = longest.getDuration();
          int lastIndex = o0_2.L(children);
          for (int i = 1; i <= lastIndex; i++) {
            Timing candidate = children.get(i);
            int candidateDuration = candidate.getDuration();
            // The strict comparison keeps the earlier child when two durations tie.
            if (maxDuration < candidateDuration) {
              longest = candidate;
              maxDuration = candidateDuration;
            }
          }
        }
        duration = longest != null ? longest.getDuration() : 0;
        break;
      }
      case 2: {
        // Sum of all child durations
        int sum = 0;
        int size = children.size();
        for (int i = 0; i < size; i++) {
          Timing it = children.get(i);
          sum += it.getDuration();
        }
        duration = sum;
        break;
      }
      default:
        throw new NoWhenBranchMatchedException();
    }
    // The total is fixed here; the children list is stored by reference, so later changes to it do
    // not update this value.
    this.totalDuration = duration;
  }

  @Override
  public int getDuration() {
    return totalDuration;
  }

  @Override
  public boolean equals(Object other) {
    if (this != other) {
      if (other instanceof AnimatorSetTiming) {
        AnimatorSetTiming o = (AnimatorSetTiming) other;
        return children.equals(o.children) && ordering == o.ordering;
      } else {
        return false;
      }
    } else {
      return true;
    }
  }

  @Override
  public int hashCode() {
    int result = children.hashCode();
    return ordering.hashCode() + 31 * result;
  }

  @Override
  public String toString() {
    return "AnimatorSet(animators=" + children + ", ordering=" + ordering + ")";
  }
}
