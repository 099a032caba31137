/*
 * Carries one block with a BlockKind, a required body text, and optional placement, index, target,
 * regex and role values. The constructor null-checks only body. Equals and hashCode treat a null
 * in placement, index, target, regex or role as a value of its own that matches only another null.
 */
package app.instruct;

import model.MessageRole;
import kotlin.jvm.internal.Intrinsics;
import util.StringHashing;
import app.instruct.BlockKind;
import app.instruct.InjectionOrder;

public final class InstructionBlock {
    public final BlockKind kind;
    public final String body;
    public final InjectionOrder placement;
    public final Integer index;
    public final String target;
    public final String regex;
    public final MessageRole role;

    public InstructionBlock(BlockKind blockKind, String body, InjectionOrder injectionOrder, Integer index, String target, String regex, MessageRole messageRole) {
        Intrinsics.checkNotNullParameter(body, "body");
        this.kind = blockKind;
        this.body = body;
        this.placement = injectionOrder;
        this.index = index;
        this.target = target;
        this.regex = regex;
        this.role = messageRole;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InstructionBlock)) {
            return false;
        }
        InstructionBlock instructionBlock = (InstructionBlock) obj;
        // kind, placement and role are compared by reference with !=, the rest through
        // Intrinsics.areEqual. index is a boxed Integer, so it is compared by value rather than by
        // identity.
        if (this.kind != instructionBlock.kind) {
            return false;
        }
        if (!Intrinsics.areEqual(this.body, instructionBlock.body)) {
            return false;
        }
        if (this.placement != instructionBlock.placement) {
            return false;
        }
        if (!Intrinsics.areEqual(this.index, instructionBlock.index)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.target, instructionBlock.target)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.regex, instructionBlock.regex)) {
            return false;
        }
        return this.role == instructionBlock.role;
    }

    @Override
    public final int hashCode() {
        // Starts from kind's hash times 31, combined with body.
        int bodyHash = StringHashing.combine(this.kind.hashCode() * 31, 31, this.body);
        InjectionOrder injectionOrder = this.placement;
        // For placement, index, target and regex in turn, this adds 0 when the field is null or
        // its hash otherwise, then multiplies by 31; role is added last with no multiply. For
        // example, a null index and an index of 0 both contribute 0 because Integer.hashCode(0) is
        // 0. Those two blocks hash alike even though equals tells them apart.
        int hashCode = (bodyHash + (injectionOrder == null ? 0 : injectionOrder.hashCode())) * 31;
        Integer index = this.index;
        int hashCode2 = (hashCode + (index == null ? 0 : index.hashCode())) * 31;
        String target = this.target;
        int hashCode3 = (hashCode2 + (target == null ? 0 : target.hashCode())) * 31;
        String regex = this.regex;
        int hashCode4 = (hashCode3 + (regex == null ? 0 : regex.hashCode())) * 31;
        MessageRole messageRole = this.role;
        return hashCode4 + (messageRole != null ? messageRole.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "InstructionBlock(kind=" + this.kind + ", body=" + this.body + ", placement=" + this.placement + ", index=" + this.index + ", target=" + this.target + ", regex=" + this.regex + ", role=" + this.role + ")";
    }
}
