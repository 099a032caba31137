/*
 * Bundles a required normalText string with a blocks list held in a field typed Object. Equality,
 * hashing and printing use both fields.
 */
package app.instruct;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class InstructionParseResult {
    public final Object blocks;
    public final String normalText;

    /**
     * Only normalText is null-checked. The list is kept by reference, so later changes to it show
     * through blocks and change what equals and hashCode return.
     */
    public InstructionParseResult(String normalText, List list) {
        Intrinsics.checkNotNullParameter(normalText, "normalText");
        this.normalText = normalText;
        this.blocks = list;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InstructionParseResult)) {
            return false;
        }
        InstructionParseResult instructionParseResult = (InstructionParseResult) obj;
        return Intrinsics.areEqual(this.normalText, instructionParseResult.normalText) && this.blocks.equals(instructionParseResult.blocks);
    }

    @Override
    public final int hashCode() {
        // normalText hash times 31 plus the hash of blocks, covering the same two fields that
        // equals compares.
        return this.blocks.hashCode() + (this.normalText.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "InstructionParseResult(normalText=" + this.normalText + ", blocks=" + this.blocks + ")";
    }
}
