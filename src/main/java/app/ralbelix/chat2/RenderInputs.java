/*
 * Holds the values a message is rendered from, with value equality, hashing and a text form
 * covering all eight fields.
 */
package app.ralbelix.chat2;

import app.ralbelix.core.model.CharacterCard;
import app.ralbelix.core.model.GenerationPreset;
import app.instruct.MacroContext;
import model.MessageRole;
import model.Parts;

// Inputs a message is rendered from.
public final class RenderInputs {
    public final Parts parts;
    public final MessageRole role;
    public final CharacterCard character;
    public final GenerationPreset preset;
    public final String userName;
    public final int depth;
    public final boolean includeNormal;
    public final MacroContext macroContext;

    public RenderInputs(Parts parts, MessageRole role, CharacterCard character, GenerationPreset preset, String userName, int depth, boolean includeNormal, MacroContext macroContext) {
        // parts and role must be non-null, and a null throws at construction; the other reference
        // fields accept null.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parts, "parts");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(role, "role");
        this.parts = parts;
        this.role = role;
        this.character = character;
        this.preset = preset;
        this.userName = userName;
        this.depth = depth;
        this.includeNormal = includeNormal;
        this.macroContext = macroContext;
    }

    public static final int MAX_DEPTH = 8;

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof RenderInputs)) return false;
        RenderInputs that = (RenderInputs) other;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.parts, that.parts)) return false;
        // role and the three primitive fields are compared with !=. The object fields go through
        // kotlin.jvm.internal.Intrinsics.areEqual.
        if (this.role != that.role) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.character, that.character)) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.preset, that.preset)) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.userName, that.userName)) return false;
        if (this.depth != that.depth) return false;
        if (this.includeNormal != that.includeNormal) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.macroContext, that.macroContext)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the fields in declaration order as result * 31 + next, with a null character,
        // preset or macroContext adding 0. For example, two otherwise equal instances with depth 2
        // and depth 3 hash 961 apart, because two more *31 steps follow the depth step.
        int result = parts.hashCode();
        result = result * 31 + role.hashCode();
        result = result * 31 + (character == null ? 0 : character.hashCode());
        result = result * 31 + (preset == null ? 0 : preset.hashCode());
        result = result * 31 + userName.hashCode();
        result = result * 31 + depth;
        // Boolean.hashCode contributes 1231 for true and 1237 for false.
        result = result * 31 + Boolean.hashCode(includeNormal);
        result = result * 31 + (macroContext == null ? 0 : macroContext.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Lists every field by name in declaration order.
        return "RenderInputs(parts=" + parts + ", role=" + role + ", character=" + character + ", preset=" + preset + ", userName=" + userName + ", depth=" + depth + ", includeNormal=" + includeNormal + ", macroContext=" + macroContext + ")";
    }
}
