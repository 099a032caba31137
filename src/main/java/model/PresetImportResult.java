/*
 * Immutable result of importing a generation preset: the preset, the backend category inferred for
 * it, the sets of fields applied and preserved, and the warnings, with field-wise equals, hashCode
 * and toString.
 */
package model;

import app.ralbelix.core.model.GenerationPreset;

import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

public final class PresetImportResult {
    public final GenerationPreset preset;
    public final BackendType inferredCategory;
    public final Set appliedFields;
    public final Set preservedFields;
    public final kotlin.collections.builders.ListBuilder warnings;

    public PresetImportResult(GenerationPreset preset, BackendType inferredCategory, Set appliedFields, Set preservedFields, kotlin.collections.builders.ListBuilder warnings) {
        // Only warnings is null-checked. equals and hashCode call methods on the preset, the
        // category and both sets, so callers must pass non-null values for them.
        Intrinsics.checkNotNullParameter(warnings, "warnings");
        this.preset = preset;
        this.inferredCategory = inferredCategory;
        this.appliedFields = appliedFields;
        this.preservedFields = preservedFields;
        this.warnings = warnings;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PresetImportResult)) {
            return false;
        }
        PresetImportResult presetImportResult = (PresetImportResult) obj;
        // The category is compared by reference with ==, and the other fields by their own equals,
        // so two results match only when all five fields agree.
        return this.preset.equals(presetImportResult.preset) && this.inferredCategory == presetImportResult.inferredCategory && this.appliedFields.equals(presetImportResult.appliedFields) && this.preservedFields.equals(presetImportResult.preservedFields) && Intrinsics.areEqual(this.warnings, presetImportResult.warnings);
    }

    @Override
    public final int hashCode() {
        // Folds the fields with the usual multiplier of 31, in declaration order: ((((preset*31 +
        // category)*31 + applied)*31 + preserved)*31 + warnings, where each term is that field's
        // hashCode and int overflow simply wraps.
        return this.warnings.hashCode() + ((this.preservedFields.hashCode() + ((this.appliedFields.hashCode() + ((this.inferredCategory.hashCode() + (this.preset.hashCode() * 31)) * 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("PresetImportResult(preset=");
        sb.append(this.preset);
        sb.append(", inferredCategory=");
        sb.append(this.inferredCategory);
        sb.append(", appliedFields=");
        sb.append(this.appliedFields);
        sb.append(", preservedFields=");
        sb.append(this.preservedFields);
        sb.append(", warnings=");
        sb.append(this.warnings);
        sb.append(")");
        return sb.toString();
    }
}
