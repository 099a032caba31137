/*
 * Immutable value describing one prompt to inject: its text, a position, a depth, a role and a
 * scan flag. equals and hashCode both cover all five fields, so prompts with the same contents
 * behave as the same key in maps and sets.
 */
package app.extension;

import app.script.ScriptHelpers;

import hashing.HashUtil3;

import kotlin.jvm.internal.Intrinsics;

public final class InjectedPrompt {
    public final String value;
    public final int position;
    public final int depth;
    public final String role;
    public final boolean shouldScan;
    /**
     * Parameters come in the order position, depth, value, role, shouldScan, which differs from
     * the field order, so callers must pass the text third.
     */
    public InjectedPrompt(int position, int depth, String value, String role, boolean shouldScan) {
        this.value = value;
        this.position = position;
        this.depth = depth;
        this.role = role;
        this.shouldScan = shouldScan;
    }
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InjectedPrompt)) {
            return false;
        }
        InjectedPrompt other = (InjectedPrompt) obj;
        String oValue = other.value;
        // Intrinsics.areEqual treats two nulls as equal, so equals accepts a null text or role.
        if (!Intrinsics.areEqual(this.value, oValue)) {
            return false;
        }
        if (this.position != other.position) {
            return false;
        }
        if (this.depth != other.depth) {
            return false;
        }
        if (!Intrinsics.areEqual(this.role, other.role)) {
            return false;
        }
        if (this.shouldScan != other.shouldScan) {
            return false;
        }
        return true;
    }
    @Override
    public final int hashCode() {
        // value.hashCode() is called directly, so hashCode needs non-null text even though equals
        // accepts null. The other fields are folded in with multiplier 31, and the flag's hash is
        // added last.
        int valueHash = this.value.hashCode() * 31;
        int positionHash = HashUtil3.combineIntHash(this.position, valueHash, 31);
        return Boolean.hashCode(this.shouldScan) +
                ScriptHelpers.combineStringHash(HashUtil3.combineIntHash(this.depth, positionHash, 31), 31, this.role);
    }
    @Override
    public final String toString() {
        return "InjectedPrompt(value=" + this.value + ", position=" + this.position + ", depth=" + this.depth + ", role=" + this.role +
                ", shouldScan=" + this.shouldScan + ")";
    }
}
