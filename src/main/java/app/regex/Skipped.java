/*
 * A Segment that carries only an after value, with equality, hashing and printing based on that
 * value alone.
 */
package app.regex;

public final class Skipped implements Segment {
  public final int after;

  public Skipped(int after) {
    this.after = after;
  }

  @Override
  public final int getAfter() {
    return this.after;
  }

  @Override
  public final boolean equals(Object object) {
    if (this == object) {
      return true;
    } else if (!(object instanceof Skipped)) {
      return false;
    } else {
      Skipped other = (Skipped) object;
      if (this.after != other.after) {
        return false;
      }
      return true;
    }
  }

  @Override
  public final int hashCode() {
    // Equal after values always give equal hashes, which keeps hashCode consistent with equals.
    return Integer.hashCode(this.after);
  }

  @Override
  public final String toString() {
    return "Skipped(after=" + this.after + ")";
  }
}
