/*
 * Immutable value pairing a PresetPrompt with an isUnused flag, with equality, hashing and text
 * built from both fields.
 */
package app.settings.ui;

import app.ralbelix.core.model.PresetPrompt;

public final class EditablePresetPrompt {
    public final PresetPrompt prompt;
    public final boolean isUnused;

    public EditablePresetPrompt(PresetPrompt prompt, boolean isUnused) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(prompt, "prompt");
        this.prompt = prompt;
        this.isUnused = isUnused;
    }

    /** Copies {@code source} with a new prompt, keeping its unused flag. */
    public static EditablePresetPrompt withPrompt(EditablePresetPrompt source, PresetPrompt prompt) {
        // The replacement prompt still goes through the constructor's null check, so a null prompt
        // is rejected there; a null source fails here on the field read.
        boolean isUnused = source.isUnused;
        return new EditablePresetPrompt(prompt, isUnused);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EditablePresetPrompt)) {
            return false;
        }
        EditablePresetPrompt other = (EditablePresetPrompt) obj;
        return kotlin.jvm.internal.Intrinsics.areEqual(this.prompt, other.prompt) && this.isUnused == other.isUnused;
    }

    @Override
    public final int hashCode() {
        // Combines as 31 * prompt hash + Boolean.hashCode(isUnused), which is 1231 for true and
        // 1237 for false; a prompt hash of 10 with isUnused true gives 310 + 1231 = 1541.
        int i = this.prompt.hashCode() * 31;
        return Boolean.hashCode(this.isUnused) + i;
    }

    @Override
    public final String toString() {
        return "EditablePresetPrompt(prompt=" + this.prompt + ", isUnused=" + this.isUnused + ")";
    }
}
