/*
 * A Segment value that pairs an after position with a set of literal strings. It compares, hashes
 * and prints by those two fields.
 */
package app.regex;

import kotlin.jvm.internal.Intrinsics;

import java.util.Set;

public final class Contents implements Segment {
  public final int after;
  public final Set<String> literals;

  public Contents(int after, Set literals) {
    this.after = after;
    this.literals = literals;
  }

  @Override
  public final int getAfter() {
    return this.after;
  }

  @Override
  public final boolean equals(Object object) {
    if (this == object) {
      return true;
    } else if (!(object instanceof Contents)) {
      return false;
    } else {
      Contents other = (Contents) object;
      if (this.after != other.after) {
        return false;
      }
      // The sets compare through areEqual, so element order does not matter and two null sets
      // count as equal.
      if (!Intrinsics.areEqual(this.literals, other.literals)) {
        return false;
      }
      return true;
    }
  }

  @Override
  public final int hashCode() {
    // Kept consistent with equals: an equal after and equal sets always give an equal hash.
    return (Integer.hashCode(this.after) * 31) + this.literals.hashCode();
  }

  @Override
  public final String toString() {
    return "Contents(after=" + this.after + ", literals=" + this.literals + ")";
  }
}
