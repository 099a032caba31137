/*
 * Immutable value holder grouping a configuration's name, base URL, API key, model and
 * compatibility settings. It has value equality over all five fields and a matching hash and text
 * form.
 */
package app.ralbelix.preset;

import app.script.ScriptHelpers;
import app.ralbelix.core.provider.OpenAiCompatibilitySettings;
import kotlin.jvm.internal.Intrinsics;

public final class ConfigFields {
    public final String customConfigName;
    public final String baseUrl;
    public final String apiKey;
    public final String model;
    public final OpenAiCompatibilitySettings compatibility;

    public ConfigFields(String customConfigName, String baseUrl, String apiKey, String model, OpenAiCompatibilitySettings compatibility) {
        this.customConfigName = customConfigName;
        this.baseUrl = baseUrl;
        this.apiKey = apiKey;
        this.model = model;
        this.compatibility = compatibility;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ConfigFields)) {
            return false;
        }
        ConfigFields configFields = (ConfigFields) obj;
        // Each field is compared with Intrinsics.areEqual, which accepts nulls, and any single
        // mismatch makes the objects unequal.
        if (!Intrinsics.areEqual(this.customConfigName, configFields.customConfigName) || !Intrinsics.areEqual(this.baseUrl, configFields.baseUrl) || !Intrinsics.areEqual(this.apiKey, configFields.apiKey) || !Intrinsics.areEqual(this.model, configFields.model) || !Intrinsics.areEqual(this.compatibility, configFields.compatibility)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from customConfigName.hashCode() times 31, then passes the running value with 31
        // and each next string through combineStringHash in the order baseUrl, apiKey, model, and
        // finally adds compatibility's hash. customConfigName and compatibility are dereferenced
        // directly, so both must be non-null to hash.
        return this.compatibility.hashCode() + ScriptHelpers.combineStringHash(ScriptHelpers.combineStringHash(ScriptHelpers.combineStringHash(this.customConfigName.hashCode() * 31, 31, this.baseUrl), 31, this.apiKey), 31, this.model);
    }

    @Override
    public final String toString() {
        return "ConfigFields(customConfigName=" + this.customConfigName + ", baseUrl=" + this.baseUrl + ", apiKey=" + this.apiKey + ", model=" + this.model + ", compatibility=" + this.compatibility + ")";
    }
}
