/*
 * Bundles many unrelated one-argument callbacks into one class: the index given at construction
 * picks which branch of invoke runs, and two captured objects supply that branch's context.
 * Branches fill JSON builders from lists, turn image-provider HTTP responses into parsed objects
 * or status values, and filter text lines while tracking code fences. Others update Compose state,
 * launch view-model jobs and navigate to routes. i simply forwards to invoke. Any Throwable raised
 * by a branch leaves invoke unchanged through sneakyThrow.
 */
package app.script;

import app.character.CharacterListViewModel;
import app.character.ListItemAccessor;
import app.character.LoadCharacterJob;
import app.charactercard.CardFieldExtractor;
import app.charactercard.FileStore;
import app.ralbelix.creation.CreationKt;
import app.creation.flow.CharacterCreationViewModel;
import app.creation.flow.SelectIdsJob;
import app.debug.ExtensionLambdaHolder;
import app.debug.ExtensionListItemContent;
import app.debug.ExtensionViewModel;
import app.debug.ExtensionsUiState;
import app.debug.MappingFunction;
import app.instruct.EntryDepthMapper;
import app.instruct.InstructFormatter;
import app.regex.RegexScriptSummary;
import app.routes.CharacterRoutes;
import app.routes.ChatRoutes;
import app.routes.PresetRoutes;
import app.routes.ProviderRoutes;
import api.WorldBookRoutes;
import app.settings.ui.CharacterListItem;
import app.settings.ui.ImageSettingsState;
import app.ralbelix.chat.BindingDisposer;
// (item content types: app.character.ListItemAccessor)
import app.ralbelix.chat2.BindingCache;
import app.ralbelix.chat2.ChatUiState;
import app.ralbelix.chat2.DispatchingFunction;
import app.ralbelix.chat2.GenerationRunner;
import app.ralbelix.chat2.MemoryStrategy;
import app.ralbelix.chat2.PanelSizeKey;
import app.ralbelix.chat2.SliderState;
import app.ralbelix.chat2.SwitchFunction;
import app.ralbelix.chat2.TaskRunnable;
import app.ralbelix.chat2.TavernMessageRuntime;
import app.ralbelix.core.extension.ExtensionHost;
import app.ralbelix.core.model.CharacterCard;
import app.ralbelix.core.model.CharacterSummary;
import app.ralbelix.core.model.ChatSession;
import app.ralbelix.core.model.GenerationPreset;
import app.ralbelix.core.model.WorldBook;
import app.ralbelix.core.model.WorldBookEntry;
import app.ralbelix.core.prompt.PromptTemplateVariableSnapshot;
import app.ralbelix.core.provider.NovelAiImageProvider;
import app.ralbelix.core.provider.NovelAiImageSettings;
import app.ralbelix.core.provider.ProviderModel;
import app.ralbelix.core.provider.ProviderStatus;
import app.ralbelix.ollama.ComfyClient;
import app.ralbelix.ollama.ProviderRequestException;
import app.ralbelix.viewmodel.WorldBookViewModel;
// (file names: X0.a.m)

import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.MutableState;
import androidx.lifecycle.ViewModelKt;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import kotlinx.serialization.json.JsonArrayBuilder;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonObjectBuilder;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CancellationException;

/** Lambda bodies selected by {@link #caseIndex}, each using the two captured values. */
public final class SwitchLambda implements I2.c_2 {
    /**
     * Values 0 to 28 have their own branch, and every other value, negative ones included, runs
     * the default world-book branch.
     */
    public final int caseIndex;
    /**
     * The meaning and type of both captured values depend on caseIndex. Each branch casts them
     * where they are used, so a mismatched construction fails only when invoke runs, with
     * ClassCastException.
     */
    public final Object captured1;
    public final Object captured2;

    public SwitchLambda(int caseIndex, Object captured1, Object captured2) {
        this.caseIndex = caseIndex;
        this.captured1 = captured1;
        this.captured2 = captured2;
    }

    /**
     * Fixes the branch to case 9 and stores the values in reverse order: the client goes to
     * captured2 and the string to captured1, which case 9 uses as the lookup key.
     */
    public SwitchLambda(ComfyClient client, String str) {
        this.caseIndex = 9;
        this.captured2 = client;
        this.captured1 = str;
    }

    /** The callback as its callers cast it (I2.c_2). */
    public final Object i(Object obj) {
        return invoke(obj);
    }

    @Override
    public final Object invoke(Object obj) {
        // Wrapping every branch lets checked exceptions escape through sneakyThrow, even though
        // invoke declares none.
        try {
            switch (this.caseIndex) {
                case 0: {
                    Map map = (Map) obj;
                    Intrinsics.checkNotNullParameter(map, "it");
                    // Map.put replaces any existing value under the same key. The value is always
                    // a JSON string primitive.
                    map.put((String) this.captured1, JsonElementKt.JsonPrimitive((String) this.captured2));
                    return Unit.INSTANCE;
                }
                case 1: {
                    // Acts as a completion handler: a null throwable means normal completion, and
                    // then nothing happens.
                    GlobalVariableStore store = (GlobalVariableStore) this.captured1;
                    kotlinx.coroutines.CompletableDeferred writeDone = (kotlinx.coroutines.CompletableDeferred) this.captured2;
                    Throwable th = (Throwable) obj;
                    if (th != null) {
                        // The error is recorded under the store's lock before the deferred fails,
                        // so code woken by the failed deferred already finds writeError set.
                        synchronized (store.lock) {
                            store.writeError = th;
                        }
                        writeDone.completeExceptionally(th);
                    }
                    return Unit.INSTANCE;
                }
                case 2: {
                    InstructFormatter.Options options = (InstructFormatter.Options) this.captured1;
                    InstructFormatter instructFormatter = (InstructFormatter) this.captured2;
                    String text = (String) obj;
                    Intrinsics.checkNotNullParameter(text, "text");
                    Object result;
                    // Every Throwable from format is caught here, not only exceptions, and turned
                    // into a failure value.
                    try {
                        result = instructFormatter.format(text, options);
                    } catch (Throwable th) {
                        result = ResultKt.createFailure(th);
                    }
                    // Falls back to the unformatted text when formatting fails.
                    return (String) (!(result instanceof Result.Failure) ? result : text);
                }
                case 3: {
                    JsonArrayBuilder builder = (JsonArrayBuilder) obj;
                    Intrinsics.checkNotNullParameter(builder, "$this$putJsonArray");
                    // Encodes each summary with the routes' Json instance and the element
                    // serializer, in list order. An empty list leaves the array empty.
                    Iterator<CharacterSummary> it = ((List) this.captured1).iterator();
                    while (it.hasNext()) {
                        CharacterSummary entry = it.next();
                        builder.add(((CharacterRoutes) this.captured2).json.encodeToJsonElement(CharacterSummary.Companion.serializer(), entry));
                    }
                    return Unit.INSTANCE;
                }
                case 4: {
                    JsonArrayBuilder builder = (JsonArrayBuilder) obj;
                    Intrinsics.checkNotNullParameter(builder, "$this$putJsonArray");
                    // Same pattern as case 3, here for chat sessions with ChatRoutes' Json.
                    Iterator<ChatSession> it = ((List) this.captured1).iterator();
                    while (it.hasNext()) {
                        ChatSession chat = it.next();
                        builder.add(((ChatRoutes) this.captured2).json.encodeToJsonElement(ChatSession.Companion.serializer(), chat));
                    }
                    return Unit.INSTANCE;
                }
                case 5: {
                    JsonArrayBuilder builder = (JsonArrayBuilder) obj;
                    Intrinsics.checkNotNullParameter(builder, "$this$putJsonArray");
                    // Same pattern, here for generation presets with PresetRoutes' Json.
                    Iterator<GenerationPreset> it = ((List) this.captured1).iterator();
                    while (it.hasNext()) {
                        GenerationPreset preset = it.next();
                        builder.add(((PresetRoutes) this.captured2).json.encodeToJsonElement(GenerationPreset.Companion.serializer(), preset));
                    }
                    return Unit.INSTANCE;
                }
                case 6: {
                    JsonArrayBuilder builder = (JsonArrayBuilder) obj;
                    Intrinsics.checkNotNullParameter(builder, "$this$putJsonArray");
                    // Same pattern, here for provider models with ProviderRoutes' Json.
                    Iterator<ProviderModel> it = ((List) this.captured1).iterator();
                    while (it.hasNext()) {
                        ProviderModel model = it.next();
                        builder.add(((ProviderRoutes) this.captured2).json.encodeToJsonElement(ProviderModel.Companion.serializer(), model));
                    }
                    return Unit.INSTANCE;
                }
                case 7: {
                    JsonArrayBuilder builder = (JsonArrayBuilder) obj;
                    Intrinsics.checkNotNullParameter(builder, "$this$putJsonArray");
                    // Same pattern, but this routes class exposes its Json through getJson()
                    // rather than a field.
                    Iterator<WorldBook> it = ((List) this.captured1).iterator();
                    while (it.hasNext()) {
                        WorldBook book = it.next();
                        builder.add(((WorldBookRoutes) this.captured2).getJson().encodeToJsonElement(WorldBook.Companion.serializer(), book));
                    }
                    return Unit.INSTANCE;
                }
                case 8: {
                    WorldBookEntry entry = (WorldBookEntry) obj;
                    Intrinsics.checkNotNullParameter(entry, "it");
                    Integer scanDepth = entry.scanDepth;
                    // A scan depth of zero or less yields an empty string, while a null depth
                    // counts as included. For example, depth 0 gives "", and depth null or 3 gives
                    // the mapper's text, a newline, then the builder's current contents.
                    return (scanDepth != null && scanDepth.intValue() <= 0) ? "" : ((EntryDepthMapper) this.captured1).invoke(entry) + "\n" + ((StringBuilder) this.captured2);
                }
                case 9: {
                    ComfyClient client = (ComfyClient) this.captured2;
                    l3.v_2 response = l3.v_2.of(obj);
                    Intrinsics.checkNotNullParameter(response, "response");
                    // When d() is false, the integer in g becomes part of the error code. The
                    // boolean flag is true only for 429 and for 500 to 599, so 404 gives false and
                    // 503 gives true.
                    if (!response.d()) {
                        int code = response.g;
                        throw new ProviderRequestException(
                                "comfy_http_" + code,
                                code == 429 || (code >= 500 && code < 600),
                                CreationKt.getLocalizedString("comfy_error_history_http", code)
                        );
                    }
                    l3.x_2 responseBody = response.j;
                    // A null body becomes "", which fails to parse, so it ends up in the
                    // comfy_bad_response branch.
                    String str = responseBody != null ? responseBody.h() : null;
                    Object parsed;
                    try {
                        parsed = JsonElementKt.getJsonObject(client.getJson().parseToJsonElement(str == null ? "" : str));
                    } catch (Throwable th) {
                        parsed = ResultKt.createFailure(th);
                    }
                    // Both a parse error and a top-level value that is not an object end here as
                    // null.
                    JsonObject jsonObject = (JsonObject) (parsed instanceof Result.Failure ? null : parsed);
                    if (jsonObject == null) {
                        throw new ProviderRequestException(
                                "comfy_bad_response",
                                true,
                                CreationKt.getLocalizedString("comfy_error_history_unparseable")
                        );
                    }
                    // A missing key returns null. A key whose value is not a JSON object makes
                    // getJsonObject throw.
                    JsonElement historyEntry = jsonObject.get((String) this.captured1);
                    return historyEntry != null ? JsonElementKt.getJsonObject(historyEntry) : null;
                }
                case 10: {
                    NovelAiImageProvider provider = (NovelAiImageProvider) this.captured2;
                    l3.v_2 response = l3.v_2.of(obj);
                    Intrinsics.checkNotNullParameter(response, "response");
                    boolean successful = response.d();
                    boolean relayMode = ((NovelAiImageSettings) this.captured1).relayMode;
                    ProviderStatus status;
                    if (!successful) {
                        int code = response.g;
                        // In relay mode, 404 and 405 are reported as an unsupported relay. Every
                        // other failure gets an "HTTP" text built from the code, with an extra
                        // suffix only for 401. Every failure status carries false.
                        if (relayMode && u2.n_2.P(new Integer[]{404, 405}).contains(code)) {
                            status = new ProviderStatus(CreationKt.getLocalizedString("novai_relay_status_unsupported"), false);
                        } else {
                            status = new ProviderStatus(ScriptHelpers.joinWithInt(code, "HTTP ", code == 401 ? CreationKt.getLocalizedString("novai_status_token_invalid_suffix") : ""), false);
                        }
                    } else {
                        Integer tierNumber = null;
                        l3.x_2 responseBody = response.j;
                        String str = responseBody != null ? responseBody.h() : null;
                        Object parsed;
                        try {
                            parsed = JsonElementKt.getJsonObject(provider.getJson().parseToJsonElement(str != null ? str : ""));
                        } catch (Throwable th) {
                            parsed = ResultKt.createFailure(th);
                        }
                        JsonObject jsonObject = (JsonObject) (parsed instanceof Result.Failure ? null : parsed);
                        // Relay mode reports connected as soon as d() is true, whatever the body
                        // holds.
                        if (relayMode) {
                            status = new ProviderStatus(CreationKt.getLocalizedString("novai_relay_status_connected"), true);
                        } else {
                            boolean active;
                            JsonElement activeElement;
                            Boolean activeValue;
                            // A missing body, a missing "active" key, or a value that is not a
                            // boolean all default to active.
                            if (jsonObject != null && (activeElement = jsonObject.get("active")) != null
                                    && (activeValue = JsonElementKt.getBooleanOrNull(JsonElementKt.getJsonPrimitive(activeElement))) != null) {
                                active = activeValue;
                            } else {
                                active = true;
                            }
                            if (jsonObject != null) {
                                JsonElement tierElement = jsonObject.get("tier");
                                if (tierElement != null) {
                                    tierNumber = JsonElementKt.getIntOrNull(JsonElementKt.getJsonPrimitive(tierElement));
                                }
                            }
                            // Tier 3 maps to "Opus", 2 to "Scroll" and 1 to "Tablet"; anything
                            // else, including a missing or non-integer tier, gives the unknown
                            // label. For example, {"active":false,"tier":2} yields the inactive
                            // text with "Scroll" and a false flag.
                            String tier = (tierNumber == null || tierNumber.intValue() != 3) ? (tierNumber == null || tierNumber.intValue() != 2) ? (tierNumber == null || tierNumber.intValue() != 1) ? CreationKt.getLocalizedString("novai_status_tier_unknown") : "Tablet" : "Scroll" : "Opus";
                            status = active ? new ProviderStatus(CreationKt.getLocalizedString("novai_status_active", tier), true) : new ProviderStatus(CreationKt.getLocalizedString("novai_status_inactive", tier), false);
                        }
                    }
                    return status;
                }
                case 11: {
                    JsonArrayBuilder builder = (JsonArrayBuilder) obj;
                    Intrinsics.checkNotNullParameter(builder, "$this$putJsonArray");
                    ArrayList nameKeys = new ArrayList();
                    Iterator it = ((Iterable) this.captured1).iterator();
                    while (it.hasNext()) {
                        // Gathers the names from every card object into one list, each passed
                        // through m0 with 1, before any encoding. The array then receives them in
                        // iteration order.
                        u2.s_2.a0(nameKeys, u2.m_2.m0(CardFieldExtractor.extractNames((JsonObject) it.next()), 1));
                    }
                    int size = nameKeys.size();
                    for (int i = 0; i < size; i++) {
                        builder.add(JsonElementKt.JsonPrimitive(CardFieldExtractor.encodeField((String) nameKeys.get(i))));
                    }
                    return Unit.INSTANCE;
                }
                case 12: {
                    Path path = (Path) obj;
                    Intrinsics.checkNotNull(path);
                    ((LinkedHashSet) this.captured1).add(((FileStore) this.captured2).relativeName(path));
                    return Unit.INSTANCE;
                }
                case 13: {
                    S0.j_2 packedSize = (S0.j_2) obj;
                    TavernMessageRuntime tavernMessageRuntime = (TavernMessageRuntime) this.captured1;
                    BindingCache sizes = tavernMessageRuntime.sizes;
                    // With no size cache attached, the estimate is dropped.
                    if (sizes != null) {
                        S0.b_2 metrics = (S0.b_2) this.captured2;
                        sizes.putWithEviction(
                                new PanelSizeKey("bubble:" + tavernMessageRuntime.messageId, "estimate", 0, metrics.a(), metrics.v(), ""),
                                (int) (packedSize.a & 0xffffffffL)
                        );
                    }
                    return Unit.INSTANCE;
                }
                case 14: {
                    Intrinsics.checkNotNullParameter((DisposableEffectScope) obj, "$this$DisposableEffect");
                    // The disposer built from the cache and captured2 is returned as the effect's
                    // disposal result.
                    return new BindingDisposer(2, (BindingCache) this.captured1, this.captured2);
                }
                case 15: {
                    float delta = (Float) obj;
                    SliderState sliderState = (SliderState) this.captured1;
                    sliderState.getClass();
                    // The test fails for NaN and for both infinities, so only finite deltas change
                    // the value. k is still called with Unit in every case.
                    if (Math.abs(delta) <= Float.MAX_VALUE) {
                        sliderState.value += delta;
                    }
                    Unit unit = Unit.INSTANCE;
                    ((W2.g_2) this.captured2).k(unit);
                    return unit;
                }
                case 16: {
                    Throwable th = (Throwable) obj;
                    // Cancellation is treated as normal and records nothing. Any other error
                    // stores a localized message under the session id, replacing an earlier one.
                    if (th != null && !(th instanceof CancellationException)) {
                        ((MemoryStrategy) this.captured1).store.put(((ChatSession) this.captured2).id, CreationKt.getLocalizedString("chatrt_variable_save_paused", th.getMessage()));
                    }
                    return Unit.INSTANCE;
                }
                case 17: {
                    JsonObjectBuilder builder = (JsonObjectBuilder) obj;
                    Intrinsics.checkNotNullParameter(builder, "$this$putJsonObject");
                    PromptTemplateVariableSnapshot promptTemplateVariableSnapshot = (PromptTemplateVariableSnapshot) this.captured1;
                    // Writes four keys. "chat" comes from the session metadata's "variables",
                    // falling back to the snapshot's local value.
                    builder.put("global", promptTemplateVariableSnapshot.global);
                    ChatUiState chatViewState = (ChatUiState) this.captured2;
                    ChatSession chatSession = chatViewState.session;
                    JsonElement chatVariables;
                    JsonObject metadata;
                    if (chatSession == null || (metadata = chatSession.metadata) == null
                            || (chatVariables = metadata.get("variables")) == null) {
                        chatVariables = promptTemplateVariableSnapshot.local;
                    }
                    builder.put("chat", chatVariables);
                    CharacterCard characterCard = chatViewState.character;
                    JsonObject character;
                    // A missing card or a null conversion both give an empty object, so
                    // "character" is always present.
                    if (characterCard == null || (character = CharacterFormat.toJson(characterCard)) == null) {
                        character = new JsonObject(new LinkedHashMap());
                    }
                    builder.put("character", character);
                    GenerationPreset generationPreset = chatViewState.preset;
                    JsonElement presetVariables;
                    JsonObject extensions;
                    JsonElement tavernHelper;
                    // Every missing link along extensions, tavern_helper, variables gives an empty
                    // object. A tavern_helper value that is not an object makes getJsonObject
                    // throw.
                    if (generationPreset == null || (extensions = generationPreset.extensions) == null
                            || (tavernHelper = extensions.get("tavern_helper")) == null
                            || (presetVariables = JsonElementKt.getJsonObject(tavernHelper).get("variables")) == null) {
                        presetVariables = new JsonObject(new LinkedHashMap());
                    }
                    builder.put("preset", presetVariables);
                    return Unit.INSTANCE;
                }
                case 18: {
                    // Tracks code fences; outside a fence, lines matching the marker pattern are dropped.
                    String line = (String) obj;
                    Intrinsics.checkNotNullParameter(line, "line");
                    R2.l_2 fenceMatch = GenerationRunner.fenceRegex.d(line);
                    // The fence state lives in the captured refs, so it carries over between
                    // calls. Lines must therefore be passed in order, and one instance serves one
                    // text.
                    Ref.ObjectRef fence = (Ref.ObjectRef) this.captured1;
                    Ref.IntRef fenceLength = (Ref.IntRef) this.captured2;
                    if (fence.element != null) {
                        if (fenceMatch != null) {
                            char fenceChar = R2.p_2.D0((CharSequence) ((R2.j_2) fenceMatch.a()).get(1));
                            Character openFence = (Character) fence.element;
                            // A closing fence must use the same character as the opening one and
                            // be at least as long. For example, after "````" opens, "```" does not
                            // close it. Every line inside a fence is kept.
                            if (openFence != null && fenceChar == openFence.charValue() && ((String) ((R2.j_2) fenceMatch.a()).get(1)).length() >= fenceLength.element && R2.p_2.L0((CharSequence) ((R2.j_2) fenceMatch.a()).get(2))) {
                                fence.element = null;
                            }
                        }
                    } else if (fenceMatch == null || (R2.p_2.D0((CharSequence) ((R2.j_2) fenceMatch.a()).get(1)) == '`' && R2.p_2.y0((CharSequence) ((R2.j_2) fenceMatch.a()).get(2), '`'))) {
                        if (GenerationRunner.markerRegex.e(line)) {
                            return Boolean.FALSE;
                        }
                    } else {
                        // Opening a fence remembers its first character and length. The fence line
                        // itself is kept.
                        fence.element = Character.valueOf(R2.p_2.D0((CharSequence) ((R2.j_2) fenceMatch.a()).get(1)));
                        fenceLength.element = ((String) ((R2.j_2) fenceMatch.a()).get(1)).length();
                    }
                    return Boolean.TRUE;
                }
                case 19: {
                    List ids = (List) obj;
                    Intrinsics.checkNotNullParameter(ids, "ids");
                    CharacterCreationViewModel creationViewModel = (CharacterCreationViewModel) this.captured1;
                    creationViewModel.getClass();
                    // launch returns at once, so the dialog state is set to false before the
                    // selection job runs.
                    U2.y_2.s(ViewModelKt.getViewModelScope(creationViewModel), null, null, new SelectIdsJob(creationViewModel, ids, null), 3);
                    ((MutableState) this.captured2).setValue(Boolean.FALSE);
                    return Unit.INSTANCE;
                }
                case 20: {
                    ((Boolean) obj).booleanValue();
                    String selectedScriptId = ((RegexScriptSummary) this.captured2).id;
                    ((Function1) this.captured1).invoke(selectedScriptId);
                    return Unit.INSTANCE;
                }
                case 21: {
                    u.f_2 scope = (u.f_2) obj;
                    Intrinsics.checkNotNullParameter(scope, "$this$LazyColumn");
                    // Two fixed header items come first, then one item per extension keyed by the
                    // case 25 function. The asset section then shows either a single empty
                    // placeholder or one item per asset.
                    u.f_2.P0(scope, "memory_module", ExtensionLambdaHolder.memoryModule, 2);
                    u.f_2.P0(scope, "built_in_header", ExtensionLambdaHolder.builtInHeader, 2);
                    MutableState uiState = (MutableState) this.captured1;
                    List extensions = ((ExtensionsUiState) uiState.getValue()).extensions;
                    SwitchFunction extensionKey = new SwitchFunction(25);
                    int extensionCount = extensions.size();
                    DispatchingFunction extensionKeys = new DispatchingFunction(3, extensionKey, extensions);
                    ListItemAccessor extensionTypes = new ListItemAccessor(8, extensions);
                    ExtensionViewModel viewModel = (ExtensionViewModel) this.captured2;
                    // The last argument, 0 here and 1 for assets, tells the shared content class
                    // which list it renders.
                    ExtensionListItemContent extensionContent = new ExtensionListItemContent(extensions, viewModel, uiState, 0);
                    scope.Q0(extensionCount, extensionKeys, extensionTypes, new V.a(extensionContent, true, -632812321));
                    u.f_2.P0(scope, "asset_divider", ExtensionLambdaHolder.assetDivider, 2);
                    u.f_2.P0(scope, "asset_header", ExtensionLambdaHolder.assetHeader, 2);
                    if (((ExtensionsUiState) uiState.getValue()).characterAssets.isEmpty()) {
                        u.f_2.P0(scope, "asset_empty", ExtensionLambdaHolder.assetEmpty, 2);
                    } else {
                        List assets = ((ExtensionsUiState) uiState.getValue()).characterAssets;
                        SwitchFunction assetKey = new SwitchFunction(26);
                        int assetCount = assets.size();
                        DispatchingFunction assetKeys = new DispatchingFunction(4, assetKey, assets);
                        ListItemAccessor assetTypes = new ListItemAccessor(9, assets);
                        ExtensionListItemContent assetContent = new ExtensionListItemContent(assets, viewModel, uiState, 1);
                        scope.Q0(assetCount, assetKeys, assetTypes, new V.a(assetContent, true, -632812321));
                    }
                    return Unit.INSTANCE;
                }
                case 22: {
                    Throwable th = (Throwable) obj;
                    ((V2.d) this.captured1).f.removeCallbacks((TaskRunnable) this.captured2);
                    return Unit.INSTANCE;
                }
                case 23: {
                    // True only when the argument is true and there are ComfyUI model options.
                    boolean droppable = (Boolean) obj && !((ImageSettingsState) this.captured1).comfyOptions.isEmpty();
                    ((MutableState) this.captured2).setValue(droppable);
                    return Unit.INSTANCE;
                }
                case 24: {
                    // True only when the argument is true and the list is non-empty.
                    boolean droppable = (Boolean) obj && !((List) this.captured1).isEmpty();
                    ((MutableState) this.captured2).setValue(droppable);
                    return Unit.INSTANCE;
                }
                case 25: {
                    GenerationPreset preset = (GenerationPreset) obj;
                    Intrinsics.checkNotNullParameter(preset, "it");
                    ((MutableState) this.captured2).setValue(preset);
                    String fileName = X0.a.m(new StringBuilder(), preset.id, ".json");
                    ((c.h_2) this.captured1).S(fileName);
                    return Unit.INSTANCE;
                }
                case 26: {
                    String query = (String) obj;
                    Intrinsics.checkNotNullParameter(query, "it");
                    ((MutableState) this.captured2).setValue(query);
                    ((WorldBookViewModel) this.captured1).setQuery(query);
                    return Unit.INSTANCE;
                }
                case 27: {
                    u.f_2 scope = (u.f_2) obj;
                    Intrinsics.checkNotNullParameter(scope, "$this$LazyColumn");
                    MappingFunction itemKey = new MappingFunction(23);
                    ArrayList items = (ArrayList) this.captured1;
                    int size = items.size();
                    // One lazy item per list element, with keys from the case 23 mapping function.
                    DispatchingFunction itemKeys = new DispatchingFunction(13, itemKey, items);
                    ListItemAccessor itemTypes = new ListItemAccessor(5, items);
                    MutableState state = (MutableState) this.captured2;
                    CharacterListItem itemContent = new CharacterListItem(items, state, 1);
                    scope.Q0(size, itemKeys, itemTypes, new V.a(itemContent, true, -632812321));
                    return Unit.INSTANCE;
                }
                case 28: {
                    String id = (String) obj;
                    Intrinsics.checkNotNullParameter(id, "characterId");
                    CharacterListViewModel characterListViewModel = (CharacterListViewModel) this.captured1;
                    // Starts loading the character, then navigates right away without waiting. For
                    // example, id "42" opens "characters/detail/42".
                    U2.y_2.s(ViewModelKt.getViewModelScope(characterListViewModel), null, null, new LoadCharacterJob(characterListViewModel, id, null), 3);
                    r1.C_2.m((r1.C_2) this.captured2, "characters/detail/".concat(id), null, 6);
                    return Unit.INSTANCE;
                }
                default: {
                    String id = (String) obj;
                    Intrinsics.checkNotNullParameter(id, "bookId");
                    ((WorldBookViewModel) this.captured1).selectBook(id);
                    r1.C_2.m((r1.C_2) this.captured2, "world/book/".concat(id), null, 6);
                    return Unit.INSTANCE;
                }
            }
        } catch (Throwable thrown) {
            // Errors from any branch, including ClassCastException from a mismatched capture,
            // propagate unchanged.
            throw sneakyThrow(thrown);
        }
    }

    /** Rethrows checked exceptions without declaring them. */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased, so the cast does nothing at runtime and the original throwable is thrown as
        // is. The RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
