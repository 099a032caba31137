/*
 * Immutable snapshot of the extensions screen. It holds extension lists, character assets,
 * disabled regex scripts, loading and error values, template and helper settings, a runtime
 * overview, pending permission requests and two sheet targets. New snapshots are made through the
 * static copy, which takes a bit mask choosing which fields carry over from the old snapshot.
 * equals, hashCode and toString cover the same eleven fields, so adding a field means extending
 * the constructor, the copy mask, equals, hashCode and toString together.
 */
package app.debug;

import app.ralbelix.core.extension.EjsTemplateSettings;
import app.ralbelix.core.extension.TavernHelperSettings;

import app.script.ScriptHelpers;

import kotlin.jvm.internal.Intrinsics;

import runtime.ComposeRuntime;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class ExtensionsUiState {
    /**
     * All eleven fields are set once in the constructor and never reassigned, so any change has to
     * produce a new instance, usually through copy.
     */
    public final List extensions;
    public final List characterAssets;
    public final Map disabledRegexScripts;
    public final boolean isLoading;
    public final String error;
    public final EjsTemplateSettings ejsTemplateSettings;
    public final TavernHelperSettings tavernHelperSettings;
    public final ExtensionRuntimeOverview runtime;
    public final List pendingPermissionRequests;
    public final String settingsSheetTarget;
    public final String debugSheetTarget;

    public ExtensionsUiState(List extensions, List characterAssets, Map disabledRegexScripts, boolean isLoading, String error, EjsTemplateSettings ejsTemplateSettings, TavernHelperSettings tavernHelperSettings, ExtensionRuntimeOverview runtime, List pendingPermissionRequests, String settingsSheetTarget, String debugSheetTarget) {
        this.extensions = extensions;
        this.characterAssets = characterAssets;
        this.disabledRegexScripts = disabledRegexScripts;
        this.isLoading = isLoading;
        this.error = error;
        this.ejsTemplateSettings = ejsTemplateSettings;
        this.tavernHelperSettings = tavernHelperSettings;
        this.runtime = runtime;
        this.pendingPermissionRequests = pendingPermissionRequests;
        this.settingsSheetTarget = settingsSheetTarget;
        this.debugSheetTarget = debugSheetTarget;
    }

    // Each set bit in n keeps the corresponding value of uiState instead of the argument.
    public static ExtensionsUiState copy(ExtensionsUiState uiState, List extensions, List characterAssets, Map disabledRegexScripts, boolean isLoading, String error, EjsTemplateSettings ejsTemplateSettings, TavernHelperSettings tavernHelperSettings, ExtensionRuntimeOverview runtime, ArrayList pendingPermissionRequests, String settingsSheetTarget, String debugSheetTarget, int n) {
        String debugSheetTarget2;
        // Bit 1 selects extensions, 2 characterAssets and 4 disabledRegexScripts, and the bits
        // keep doubling in declaration order up to 1024 for debugSheetTarget. With n = 1919 every
        // bit except 128 is set, so only runtime comes from the argument. With n = 0 every
        // argument is used, nulls included.
        List extensions2 = ((n & 1) != 0) ? uiState.extensions : extensions;
        List characterAssets2 = ((n & 2) != 0) ? uiState.characterAssets : characterAssets;
        Map disabledRegexScripts2 = ((n & 4) != 0) ? uiState.disabledRegexScripts : disabledRegexScripts;
        boolean isLoading2 = ((n & 8) != 0) ? uiState.isLoading : isLoading;
        String error2 = ((n & 16) != 0) ? uiState.error : error;
        EjsTemplateSettings ejsTemplateSettings2 = ((n & 32) != 0) ? uiState.ejsTemplateSettings : ejsTemplateSettings;
        TavernHelperSettings tavernHelperSettings2 = ((n & 64) != 0) ? uiState.tavernHelperSettings : tavernHelperSettings;
        ExtensionRuntimeOverview runtime2 = ((n & 128) != 0) ? uiState.runtime : runtime;
        List pendingPermissionRequests2 = ((n & 256) != 0) ? uiState.pendingPermissionRequests : pendingPermissionRequests;
        String settingsSheetTarget2 = ((n & 512) != 0) ? uiState.settingsSheetTarget : settingsSheetTarget;
        if ((n & 1024) != 0) {
            debugSheetTarget2 = uiState.debugSheetTarget;
        } else {
            debugSheetTarget2 = debugSheetTarget;
        }
        // pendingPermissionRequests is declared as ArrayList in the parameters, but when bit 256
        // is set the stored List from uiState is used instead.
        return new ExtensionsUiState(extensions2, characterAssets2, disabledRegexScripts2, isLoading2, error2, ejsTemplateSettings2, tavernHelperSettings2, runtime2, pendingPermissionRequests2, settingsSheetTarget2, debugSheetTarget2);
    }

    @Override
    public boolean equals(Object other) {
        // Compares all eleven fields in declaration order, using null-tolerant areEqual for
        // references and == for the boolean, and returns false at the first mismatch.
        if (this == other) {
            return true;
        }
        if (!(other instanceof ExtensionsUiState)) {
            return false;
        }
        ExtensionsUiState otherState = (ExtensionsUiState) other;
        if (!Intrinsics.areEqual(this.extensions, otherState.extensions)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.characterAssets, otherState.characterAssets)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.disabledRegexScripts, otherState.disabledRegexScripts)) {
            return false;
        }
        if (this.isLoading != otherState.isLoading) {
            return false;
        }
        if (!Intrinsics.areEqual(this.error, otherState.error)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.ejsTemplateSettings, otherState.ejsTemplateSettings)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.tavernHelperSettings, otherState.tavernHelperSettings)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.runtime, otherState.runtime)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.pendingPermissionRequests, otherState.pendingPermissionRequests)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.settingsSheetTarget, otherState.settingsSheetTarget)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.debugSheetTarget, otherState.debugSheetTarget)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Where the steps are written out, each field's hash is added to the running total, which
        // is then multiplied by 31 before the next field, so the order of fields affects the
        // result. error, settingsSheetTarget and debugSheetTarget contribute 0 when null.
        // extensions, both settings objects and runtime are dereferenced directly, so they must be
        // non-null for hashing to succeed.
        int result = this.extensions.hashCode() * 31;
        int hashCode = ComposeRuntime.hashBoolean(ScriptHelpers.combineHash(ComposeRuntime.hashObject(this.characterAssets, result, 31), 31, this.disabledRegexScripts), 31, this.isLoading);
        String str = this.error;
        int hashCode2 = (hashCode + (str == null ? 0 : str.hashCode())) * 31;
        hashCode = (this.ejsTemplateSettings.hashCode() + hashCode2) * 31;
        hashCode2 = (this.tavernHelperSettings.hashCode() + hashCode) * 31;
        hashCode = (this.runtime.hashCode() + hashCode2) * 31;
        hashCode2 = ComposeRuntime.hashObject(this.pendingPermissionRequests, hashCode, 31);
        String settingsTarget = this.settingsSheetTarget;
        hashCode = (hashCode2 + (settingsTarget == null ? 0 : settingsTarget.hashCode())) * 31;
        String str2 = this.debugSheetTarget;
        return hashCode + (str2 != null ? str2.hashCode() : 0);
    }

    @Override
    public String toString() {
        // Produces the class name followed by each field as name=value, in declaration order,
        // inside parentheses.
        StringBuilder sb = new StringBuilder("ExtensionsUiState(extensions=");
        sb.append(this.extensions);
        sb.append(", characterAssets=");
        sb.append(this.characterAssets);
        sb.append(", disabledRegexScripts=");
        sb.append(this.disabledRegexScripts);
        sb.append(", isLoading=");
        sb.append(this.isLoading);
        sb.append(", error=");
        sb.append(this.error);
        sb.append(", ejsTemplateSettings=");
        sb.append(this.ejsTemplateSettings);
        sb.append(", tavernHelperSettings=");
        sb.append(this.tavernHelperSettings);
        sb.append(", runtime=");
        sb.append(this.runtime);
        sb.append(", pendingPermissionRequests=");
        sb.append(this.pendingPermissionRequests);
        sb.append(", settingsSheetTarget=");
        sb.append(this.settingsSheetTarget);
        sb.append(", debugSheetTarget=");
        return ComposeRuntime.finishWithString(sb, this.debugSheetTarget, ")");
    }
}
