/*
 * Groups several two-argument callbacks, chosen by kind, over four captured values. Kind 0 turns a
 * world book entry and its content into prompt text: it expands macros once per entry object, runs
 * regex processing for the request's character, persona and preset, and can then render and trim
 * the text through EditorParams. Every other kind is a Compose content lambda that casts the
 * captured values to a composable's parameters and calls it with the composer and a fixed
 * changed-flags value.
 */
package app.instruct;

import app.debug.ComposeHelpers;
import app.debug.ModalSheetHost;
import app.extensions.IconCache;
import app.regex.RegexProcessor;
import app.settings.ui.Constants;
import app.ralbelix.core.extension.EjsTemplateSettings;
import app.ralbelix.core.extension.TavernHelperSettings;
import app.ralbelix.core.model.CharacterCard;
import app.ralbelix.core.model.Persona;
import app.ralbelix.core.model.WorldBookEntry;
import app.ralbelix.core.prompt.PromptBuildRequest;
import app.ralbelix.viewmodel.WorldBookViewModel;
import app.update.UpdateState;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import java.util.IdentityHashMap;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.serialization.json.JsonObject;

public final class PromptStep implements Function2 {
    /**
     * 0 selects world book content; 1 to 6 and any other value each pick a composable in invoke.
     */
    public final int kind;
    public final Object context;
    public final Object request;
    public final Object cache;
    public final Object sink;

    /**
     * Always builds the kind-0 world book callback, taking the types its branch casts to.
     */
    public PromptStep(ExtensionStorage context, PromptBuildRequest request, IdentityHashMap cache, MacroContext sink) {
        this.kind = 0;
        this.context = context;
        this.request = request;
        this.cache = cache;
        this.sink = sink;
    }

    /**
     * The caller must pass objects whose runtime types match the casts in the branch for the given
     * kind, or invoke throws ClassCastException.
     */
    public PromptStep(Object context, Object request, Object cache, Object sink, int i, int kind) {
        this.kind = kind;
        this.context = context;
        this.request = request;
        this.cache = cache;
        this.sink = sink;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        switch (kind) {
            case 0:
                WorldBookEntry worldBookEntry = (WorldBookEntry)first;
                String str = (String)second;
                
                Intrinsics.checkNotNullParameter(worldBookEntry, "entry");
                Intrinsics.checkNotNullParameter(str, "content");
                
                ExtensionStorage extensionStorage = (ExtensionStorage)context;
                PromptBuildRequest promptBuildRequest = (PromptBuildRequest)request;
                IdentityHashMap identityHashMap = (IdentityHashMap)cache;
                MacroContext macroContext = (MacroContext)sink;
                
                BuiltInExtension builtInExtension = extensionStorage.builtIn;
                String str2 = worldBookEntry.entryId;
                
                // IdentityHashMap keys by reference, so two equal but distinct entries each get
                // their own expansion, while repeated calls for the same entry object reuse the
                // first result. A null expansion is not stored and then fails the not-null check.
                Object objExpand = identityHashMap.get(worldBookEntry);
                if (objExpand == null) {
                    objExpand = extensionStorage.engine.expand(str, macroContext);
                    identityHashMap.put(worldBookEntry, objExpand);
                }
                
                Intrinsics.checkNotNullExpressionValue(objExpand, "getOrPut(...)");
                String str3 = (String)objExpand;
                
                CharacterCard characterCard = promptBuildRequest.character;
                Persona persona = promptBuildRequest.persona;
                // The persona name is used when both the persona and its name are non-null;
                // otherwise the literal "User" is passed.
                String characterId = "User";
                if (persona != null) {
                    String iD = persona.name;
                    if (iD != null) {
                        characterId = iD;
                    }
                }
                
                // Index 3 performs the same macro expansion as every other EntryContentMapper
                // index and shares this call's macroContext.
                EntryContentMapper contentMapper = new EntryContentMapper(extensionStorage, macroContext, 3);
                String strApply = RegexProcessor.apply(str3, characterCard, characterId, promptBuildRequest.preset, contentMapper);
                
                JsonObject json = worldBookEntry.raw;
                // The params carry the entry id, the regex-processed text and the entry's raw
                // JSON; they are rendered only in the trimming branch.
                EditorParams params = new EditorParams(str2, strApply, json, null, null, null, 120);
                
                // Both the extension's enabled and trimOutput flags must be true; in that case the
                // rendered text, trimmed of leading and trailing whitespace, replaces strApply as
                // the result.
                if (builtInExtension.settings.enabled && builtInExtension.settings.trimOutput) {
                    String regexParts = params.render(macroContext).text;
                    return StringsKt.trim(regexParts).toString();
                }
                return strApply;
            case 1:
                Composer composer = (Composer)first;
                ((Integer)second).intValue();
                // Passes the captured settings, a one-argument callback and two actions to the
                // tavern helper composable; the Integer argument is only unboxed, and the flags
                // come from the constant.
                IconCache.bindTavernHelper((TavernHelperSettings)context, (Function1)request, (Function0)cache, (Function0)sink, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 2:
                Composer composer2 = (Composer)first;
                ((Integer)second).intValue();
                IconCache.bindEjsTemplate((EjsTemplateSettings)context, (Function1)request, (Function0)cache, (Function0)sink, composer2, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 3:
                Composer composer3 = (Composer)first;
                ((Integer)second).intValue();
                int mask = RecomposeScopeImplKt.updateChangedFlags(3073);
                // The casts fix the order: label, model id, options list, then the selection
                // callback.
                app.debug.ModelPicker.modelPicker((String)context, (String)request, (List)cache, (Function1)sink, composer3, mask);
                return Unit.INSTANCE;
            case 4:
                Composer composer4 = (Composer)first;
                ((Integer)second).intValue();
                int mask2 = RecomposeScopeImplKt.updateChangedFlags(385);
                Constants.buildDefault((String)context, (String)request, (Function0)cache, (Function1)sink, composer4, mask2);
                return Unit.INSTANCE;
            case 5:
                Composer composer5 = (Composer)first;
                ((Integer)second).intValue();
                // Shows the update dialog for the captured state, with two actions and the
                // captured Modifier.
                app.update.UpdateDialog.show((UpdateState)context, (Function0)request, (Function0)cache, (Modifier)sink, composer5, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 6:
                Composer composer6 = (Composer)first;
                ((Integer)second).intValue();
                int mask3 = RecomposeScopeImplKt.updateChangedFlags(9);
                // Renders the world book screen for the captured view model; the composer is cast
                // to runtime.UiComposer, so it must be that type at run time.
                guide.ComposeHelpers.WorldBookScreen((WorldBookViewModel)context, (kotlin.jvm.functions.Function0)request, (kotlin.jvm.functions.Function1)cache, (app.flow.ModifierCompanion)sink, (runtime.UiComposer)composer6, mask3);
                return Unit.INSTANCE;
            default:
                Composer composer7 = (Composer)first;
                ((Integer)second).intValue();
                int mask4 = RecomposeScopeImplKt.updateChangedFlags(9);
                // The default kind renders one world book entry row with three captured actions,
                // using the same cast of the composer.
                guide.ComposeHelpers.WorldBookEntryRow((WorldBookEntry)context, (kotlin.jvm.functions.Function0)request, (kotlin.jvm.functions.Function0)cache, (kotlin.jvm.functions.Function0)sink, (runtime.UiComposer)composer7, mask4);
                return Unit.INSTANCE;
        }
    }
}
