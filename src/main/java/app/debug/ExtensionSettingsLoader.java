/*
 * Acts as a one-argument callback whose behaviour is chosen by kind at construction. Kinds 0 and 1
 * forward a settings object to one of two view-model update methods and return Unit. Any other
 * kind takes a character folder path and builds a CharacterAssetInfo from its manifest.json and an
 * optional regex_scripts.json, returning null when there is no manifest file. The Json instance in
 * viewModel.logFlow parses both files, and each script's array position is passed with it to
 * RegexScripts.scriptId.
 */
package app.debug;

import app.ralbelix.core.extension.EjsTemplateSettings;
import app.ralbelix.core.extension.TavernHelperSettings;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;

import app.regex.RegexScriptSummary;
import app.regex.RegexScripts;

public final class ExtensionSettingsLoader implements I2.c_2 {
    /**
     * 0 and 1 select a settings forward; every other value, negatives included, selects folder
     * loading.
     */
    public final int kind;
    public final ExtensionViewModel viewModel;

    public ExtensionSettingsLoader(ExtensionViewModel extensionViewModel, int i) {
        kind = i;
        viewModel = extensionViewModel;
    }

    @Override
    public final Object i(Object objValue) {
        switch (this.kind) {
            case 0:
                {
                    // The argument must be the matching settings type; any other object fails this
                    // cast with ClassCastException.
                    TavernHelperSettings settings = (TavernHelperSettings) objValue;
                    this.viewModel.updateTavernHelperSettings(settings);
                    return kotlin.Unit.INSTANCE;
                }
            case 1:
                {
                    EjsTemplateSettings settings = (EjsTemplateSettings) objValue;
                    this.viewModel.updateEjsSettings(settings);
                    return kotlin.Unit.INSTANCE;
                }
            default:
                {
                    // Reads a character folder's manifest and optional regex scripts
                    Path directory = (Path) objValue;
                    Path manifestPath = directory.resolve("manifest.json");
                    // Only a regular file counts, so a missing entry or a directory named
                    // manifest.json makes the result null.
                    boolean hasManifest = Files.isRegularFile(manifestPath);
                    CharacterAssetInfo result = null;
                    if (hasManifest) {
                        ExtensionViewModel viewModel = this.viewModel;
                        kotlinx.serialization.json.Json json = viewModel.logFlow;
                        File manifestFile = manifestPath.toFile();
                        // Unlike the regex scripts below, this read and parse are not wrapped in a
                        // try, so any exception from them propagates to the caller.
                        JsonObject manifest = i3.k_2.k(json.parseToJsonElement(E2.k_2.S(manifestFile)));
                        Path regexScriptsPath = directory.resolve("regex_scripts.json");
                        boolean hasRegexScripts = Files.isRegularFile(regexScriptsPath);
                        // Stays this empty list when the scripts file is absent, is not a JSON
                        // array, or fails to load.
                        List regexScripts = kotlin.collections.EmptyList.INSTANCE;
                        if (hasRegexScripts) {
                            Object parsed;
                            try {
                                kotlinx.serialization.json.Json scriptsJson = viewModel.logFlow;
                                File regexScriptsFile = regexScriptsPath.toFile();
                                JsonElement element = scriptsJson.parseToJsonElement(E2.k_2.S(regexScriptsFile));
                                if (element instanceof JsonArray) {
                                    parsed = (JsonArray) element;
                                } else {
                                    parsed = null;
                                }
                            } catch (Throwable error) {
                                // A caught error becomes the result of t2.a.b. If that result is a
                                // kotlin.Result.Failure, the cast below sees null and the list
                                // stays empty, just as it does for a non-array top level.
                                parsed = t2.a.b(error);
                            }
                            JsonArray scripts = (JsonArray) (parsed instanceof kotlin.Result.Failure
                                    ? null : parsed);
                            if (scripts != null) {
                                ArrayList list = new ArrayList<>();
                                regexScripts = list;
                                // index counts every array element, not only objects, so skipped
                                // entries still advance it. For an array holding a number and then
                                // an object, the object is passed index 1.
                                int index = 0;
                                for (Object item : scripts) {
                                    int nextIndex = index + 1;
                                    // The count goes negative only after int overflow, and that
                                    // path ends in a throw.
                                    if (index < 0) {
                                        u2.n_2.W();
                                        throw null;
                                    }
                                    JsonElement element = (JsonElement) item;
                                    JsonObject script;
                                    if (element instanceof JsonObject) {
                                        script = (JsonObject) element;
                                    } else {
                                        script = null;
                                    }
                                    RegexScriptSummary summary;
                                    if (script == null) {
                                        summary = null;
                                    } else {
                                        // name is read only when scriptName is absent. A
                                        // scriptName that R2.p_2.L0 rejects goes straight to
                                        // findRegex: with a rejected scriptName and name "Foo",
                                        // the label comes from findRegex or the default, never
                                        // "Foo".
                                        String name = RegexScripts.stringValue("scriptName", script);
                                        if (name == null) {
                                            name = RegexScripts.stringValue("name", script);
                                        }
                                        // Falls back to the find pattern, then to a default label
                                        resolveName: {
                                            if (name != null) {
                                                if (R2.p_2.L0(name)) {
                                                    name = null;
                                                }
                                                if (name != null) {
                                                    break resolveName;
                                                }
                                            }
                                            name = RegexScripts.stringValue("findRegex", script);
                                            if (name == null || R2.p_2.L0(name)) {
                                                name = null;
                                            }
                                            if (name == null) {
                                                // The last resort is D1.b_2.I applied to the key
                                                // cregex_unnamed_script, so every summary reaches
                                                // the constructor with some name.
                                                name = D1.b_2.I("cregex_unnamed_script");
                                            }
                                        }
                                        // A script counts as enabled unless disabled reads as
                                        // Boolean.TRUE; a missing key, null or false all give
                                        // enabled.
                                        summary = new RegexScriptSummary(RegexScripts.scriptId(script, index),
                                                !kotlin.jvm.internal.Intrinsics.areEqual(RegexScripts.booleanValue("disabled", script), Boolean.TRUE), name);
                                    }
                                    // Elements that are not objects produce no summary and are
                                    // left out of the list, although their index was already
                                    // counted.
                                    if (summary != null) {
                                        list.add(summary);
                                    }
                                    index = nextIndex;
                                }
                            }
                        }
                        String characterId;
                        String characterName;
                        // Both id and name fall back to the folder's own name when the manifest
                        // lacks character_id or character_name. world_book_id is kept as read,
                        // possibly null, and the three counts come from readInt on their keys.
                        result = new CharacterAssetInfo((characterId = ExtensionViewModel.readString("character_id", manifest)) == null ? directory.getFileName().toString() : characterId,
                                (characterName = ExtensionViewModel.readString("character_name", manifest)) == null ? directory.getFileName().toString() : characterName,
                                ExtensionViewModel.readString("world_book_id", manifest), ExtensionViewModel.readInt("regex_scripts", manifest), regexScripts,
                                ExtensionViewModel.readInt("TavernHelper_scripts", manifest), ExtensionViewModel.readInt("tavern_helper", manifest));
                    }
                    return result;
                }
        }
    }

}
