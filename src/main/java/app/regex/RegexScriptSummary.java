/*
 * An immutable summary of a regex script by id, name and enabled flag. Equality, hashing and
 * toString cover all three fields.
 */
package app.regex;

import kotlin.jvm.internal.Intrinsics;

import app.script.ScriptHelpers;

public final class RegexScriptSummary {
  public final String id;
  public final String name;
  public final boolean enabled;

  /**
   * The arguments come in the order id, enabled, name, which differs from the field order. id and
   * name must be non-null or the checks throw.
   */
  public RegexScriptSummary(String id, boolean enabled, String name) {
    Intrinsics.checkNotNullParameter(id, "id");
    Intrinsics.checkNotNullParameter(name, "name");
    this.id = id;
    this.name = name;
    this.enabled = enabled;
  }

  @Override
  public final boolean equals(Object object) {
    if (this == object) {
      return true;
    } else if (!(object instanceof RegexScriptSummary)) {
      return false;
    } else {
      RegexScriptSummary other = (RegexScriptSummary) object;
      if (!Intrinsics.areEqual(this.id, other.id)) {
        return false;
      }
      if (!Intrinsics.areEqual(this.name, other.name)) {
        return false;
      }
      if (this.enabled != other.enabled) {
        return false;
      }
      return true;
    }
  }

  @Override
  public final int hashCode() {
    // The hash folds id and then name with multiplier 31 through combineStringHash, then adds the
    // hash of the enabled flag.
    return Boolean.hashCode(this.enabled) + ScriptHelpers.combineStringHash(this.id.hashCode() * 31, 31, this.name);
  }

  @Override
  public final String toString() {
    return "RegexScriptSummary(id=" + this.id + ", name=" + this.name + ", enabled=" + this.enabled + ")";
  }
}
