/*
 * Packs many unrelated one-argument callbacks into a single Function1. The constructor stores a
 * case number and one captured object. Each call to invoke casts both its argument and that
 * captured object to the types the chosen case expects, then runs that case's body. The cases
 * build JSON fragments for extension, session and prompt data, resolve conditional template
 * macros, validate image-generation HTTP responses, and read assets. Others update UI, pager and
 * state holders and support serialization. Any number not handled by a case falls to a default
 * that turns the argument into text. Every throwable leaves invoke through rethrow, unchanged.
 */
package app.script;

import android.content.res.AssetManager;
import android.webkit.WebView;

import app.ralbelix.core.extension.ExtensionHost;
import app.ralbelix.core.extension.ExtensionManifest;
import app.ralbelix.core.extension.RuntimeToken;
import app.ralbelix.core.extension.SlashCommandResult;
import app.ralbelix.core.model.ChatMessage;
import app.ralbelix.core.model.ChatSession;
import app.ralbelix.core.model.WorldBook;
import app.ralbelix.core.model.WorldBookEntry;
import app.ralbelix.core.prompt.PromptBuildResult;
import app.ralbelix.core.prompt.PromptMessage;
import app.ralbelix.feature.creation.CharacterDraft;

import diskcache.DiskCache;
import app.character.CharacterListViewModel;
import app.ralbelix.chat2.ChatUiState;
import app.ralbelix.ollama.ComfyClient;
import app.ralbelix.ollama.ProviderRequestException;
import coroutine.Launcher;
import app.debug.ComposeHelpers;
import draw.DrawArea;
import encoding.TreeEncoder;
import geometry.Sizes;
import graphics.Colors;
import helpers.ComposableHelpers;
import http.HttpBody;
import http.HttpResponse;
import app.ralbelix.creation.CreationKt;
import app.instruct.MacroContext;
import math.Rounding;
import pager.PagerController;
import semantics.SemanticsHelpers;
import semantics.SemanticsScope;
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;
import model.BackendType;
import model.WorldBookSummary;
import state.ValueHolder;
import streams.StreamHelpers;
import templates.Templates;
import text.StringConcat;
import theme.AppColors;
import app.update.UpdateChecker;
import app.update.UpdateState;
import util.EmptyItems;
import util.ListOps;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.regex.Pattern;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.ranges.IntRange;
import kotlin.text.Charsets;
import kotlin.text.MatchResult;
import kotlin.text.StringsKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.json.JsonArrayBuilder;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonNull;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonObjectBuilder;

/* Single-argument lambdas; caseIndex selects which body runs on the captured value. */
public final class DispatchFunction implements Function1 {

    /**
     * Chooses the branch in invoke. Numbers 0 to 27 have their own bodies; any other value,
     * negative ones included, takes the default branch.
     */
    public final int caseIndex;
    /**
     * The single value the chosen branch works on. Its real type depends on caseIndex, so pairing
     * an index with the wrong kind of object fails with a ClassCastException on the first call.
     */
    public final Object captured;

    /**
     * Both values are fixed for the life of the object, so one instance always runs the same
     * branch against the same captured object.
     */
    public DispatchFunction(int i4, Object obj) {
        this.caseIndex = i4;
        this.captured = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            // Every branch casts obj and captured to its own types; the shared parameter type is
            // Object only so that all cases fit one Function1.
            switch (this.caseIndex) {
                case 0:
                    // Predicate over a map entry whose value is an Operation. The key is ignored.
                    Map.Entry entry = (Map.Entry) obj;
                    Intrinsics.checkNotNullParameter(entry, "<destruct>");
                    Object value = entry.getValue();
                    Operation operation = (Operation) value;
                    boolean sameSession = Intrinsics.areEqual(operation.token.sessionId, ((RuntimeToken) this.captured).sessionId);
                    // True only when both the session id and the generation number match the
                    // captured token, so an operation from an older generation of the same session
                    // is rejected.
                    return Boolean.valueOf(sameSession && operation.token.generation == ((RuntimeToken) this.captured).generation);
                case 1:
                    String commandName = (String) obj;
                    Intrinsics.checkNotNullParameter(commandName, "name");
                    ExtensionHost extensionHost = (ExtensionHost) this.captured;
                    // Work is handed to a coroutine on the host's scope, so invoke returns Unit at
                    // once without waiting for it.
                    Launcher.launch(extensionHost.scope, null, null, new LogMissingCommandCoroutine(extensionHost, commandName, null), 3);
                    return Unit.INSTANCE;
                case 2:
                    JsonArrayBuilder jsonArrayBuilder = (JsonArrayBuilder) obj;
                    // Builds one result object and appends it to the array the caller supplies.
                    JsonObjectBuilder jsonObjectBuilder = new JsonObjectBuilder();
                    SlashCommandResult slashCommandResult = (SlashCommandResult) this.captured;
                    ComposableHelpers.putBoolean(jsonObjectBuilder, "handled", slashCommandResult.handled);
                    ComposableHelpers.putString(jsonObjectBuilder, "output", slashCommandResult.output);
                    JsonObject metadata = slashCommandResult.metadata;
                    // The metadata key is left out entirely when the metadata object is empty, so
                    // consumers see either a non-empty object or no key.
                    if (!metadata.isEmpty()) {
                        jsonObjectBuilder.put("metadata", metadata);
                    }
                    jsonArrayBuilder.add(jsonObjectBuilder.build());
                    return Unit.INSTANCE;
                case 3:
                    // Predicate that is true for registered-command entries whose extensionId
                    // equals the captured manifest's id, such as when selecting all commands of
                    // one extension.
                    return Boolean.valueOf(Intrinsics.areEqual(((RegisteredCommand) ((Map.Entry) obj).getValue()).extensionId, ((ExtensionManifest) this.captured).id));
                case 4:
                    JsonObjectBuilder keysJson = (JsonObjectBuilder) obj;
                    Intrinsics.checkNotNullParameter(keysJson, "$this$putJsonObject");
                    // Iterates in the LinkedHashMap's insertion order, so keys appear in the JSON
                    // in the order the backends were added.
                    for (Map.Entry backendEntry : (Set<Map.Entry>) ((LinkedHashMap) this.captured).entrySet()) {
                        BackendType backendType = (BackendType) backendEntry.getKey();
                        String backendValue = (String) backendEntry.getValue();
                        // Backends mapped to null are skipped, so the object holds only backends
                        // that have a value.
                        if (backendValue != null) {
                            // Locale.ROOT keeps the key independent of the device language; a
                            // constant named SOME_BACKEND always becomes some_backend.
                            String backendKey = backendType.name().toLowerCase(Locale.ROOT);
                            Intrinsics.checkNotNullExpressionValue(backendKey, "toLowerCase(...)");
                            ComposableHelpers.putString(keysJson, backendKey, backendValue);
                        }
                    }
                    return Unit.INSTANCE;
                case 5:
                    String path = (String) obj;
                    Intrinsics.checkNotNullParameter(path, "path");
                    Object assetText;
                    // Opens the asset as UTF-8 text with an 8192-character buffer;
                    // try-with-resources closes the reader whether or not reading succeeds.
                    try (BufferedReader reader = new BufferedReader(new InputStreamReader(((AssetManager) this.captured).open(path), Charsets.UTF_8), 8192)) {
                        assetText = StreamHelpers.readText(reader);
                    } catch (Throwable failure) {
                        // Any failure, including a missing asset, a read error or a failure while
                        // closing, is turned into a failure value instead of escaping.
                        assetText = ResultKt.createFailure(failure);
                    }
                    // Callers get the full text on success and null on any failure, never an
                    // exception.
                    return assetText instanceof Result.Failure ? null : (String) assetText;
                case 6:
                    MatchResult matchResult = (MatchResult) obj;
                    Intrinsics.checkNotNullParameter(matchResult, "matchResult");
                    // Group 1 of the match holds the macro name and group 2 the text that is kept
                    // or dropped.
                    String macroName = matchResult.getGroupValues().get(1);
                    String macroBody = matchResult.getGroupValues().get(2);
                    MacroContext macroContext = (MacroContext) this.captured;
                    Map map = macroContext.customVariables;
                    String macroValue;
                    // A string switch: it first compares hash codes, then confirms the name with
                    // equals, so a different name with the same hash still reaches the
                    // custom-variable lookup.
                    switch (macroName.hashCode()) {
                        case -1724546052:
                            // Both description and charDescription resolve to the character
                            // description.
                            if (macroName.equals("description")) {
                                macroValue = macroContext.characterDescription;
                                break;
                            }
                            // A name that matches no built-in is looked up in customVariables, and
                            // a missing entry counts as empty, which drops the block.
                            macroValue = (String) map.get(macroName);
                            if (macroValue == null) {
                                macroValue = "";
                            }
                            break;
                        case -1630776570:
                            // mes_example and dialogueExamples both resolve to the example
                            // messages.
                            if (macroName.equals("mes_example")) {
                                macroValue = macroContext.exampleMessages;
                                break;
                            }
                            macroValue = (String) map.get(macroName);
                            if (macroValue == null) {
                                macroValue = "";
                            }
                            break;
                        case -1455877999:
                            if (macroName.equals("lastMessage")) {
                                macroValue = macroContext.lastMessage;
                                break;
                            }
                            macroValue = (String) map.get(macroName);
                            if (macroValue == null) {
                                macroValue = "";
                            }
                            break;
                        case 1307998762:
                            // wiAfter, wiBefore and chatStart always resolve to an empty value
                            // here, so blocks conditioned on them are always removed.
                            if (macroName.equals("wiAfter")) {
                                macroValue = "";
                                break;
                            }
                            macroValue = (String) map.get(macroName);
                            if (macroValue == null) {
                                macroValue = "";
                            }
                            break;
                        case -887328209:
                            // system and charPrompt both read the custom variable named system,
                            // not a context field.
                            if (macroName.equals("system")) {
                                macroValue = (String) map.get("system");
                                if (macroValue == null) {
                                    macroValue = "";
                                }
                                break;
                            }
                            macroValue = (String) map.get(macroName);
                            if (macroValue == null) {
                                macroValue = "";
                            }
                            break;
                        case -775588976:
                            if (macroName.equals("scenario")) {
                                macroValue = macroContext.characterScenario;
                                break;
                            }
                            macroValue = (String) map.get(macroName);
                            if (macroValue == null) {
                                macroValue = "";
                            }
                            break;
                        case -678441044:
                            // Example: with the persona description set to Quiet, the persona
                            // block keeps its body text; with it empty, the whole match becomes an
                            // empty string.
                            if (macroName.equals("persona")) {
                                macroValue = macroContext.personaDescription;
                                break;
                            }
                            macroValue = (String) map.get(macroName);
                            if (macroValue == null) {
                                macroValue = "";
                            }
                            break;
                        case -423966098:
                            if (macroName.equals("personality")) {
                                macroValue = macroContext.characterPersonality;
                                break;
                            }
                            macroValue = (String) map.get(macroName);
                            if (macroValue == null) {
                                macroValue = "";
                            }
                            break;
                        case 98629247:
                            if (macroName.equals("group")) {
                                macroValue = macroContext.groupMemberNames;
                                break;
                            }
                            macroValue = (String) map.get(macroName);
                            if (macroValue == null) {
                                macroValue = "";
                            }
                            break;
                        case 104596033:
                            if (macroName.equals("dialogueExamples")) {
                                macroValue = macroContext.exampleMessages;
                                break;
                            }
                            macroValue = (String) map.get(macroName);
                            if (macroValue == null) {
                                macroValue = "";
                            }
                            break;
                        case 772440154:
                            if (macroName.equals("charPrompt")) {
                                macroValue = (String) map.get("system");
                                if (macroValue == null) {
                                    macroValue = "";
                                }
                                break;
                            }
                            macroValue = (String) map.get(macroName);
                            if (macroValue == null) {
                                macroValue = "";
                            }
                            break;
                        case 875781943:
                            if (macroName.equals("firstMessage")) {
                                macroValue = macroContext.firstMessage;
                                break;
                            }
                            macroValue = (String) map.get(macroName);
                            if (macroValue == null) {
                                macroValue = "";
                            }
                            break;
                        case 1263814342:
                            if (macroName.equals("charDescription")) {
                                macroValue = macroContext.characterDescription;
                                break;
                            }
                            macroValue = (String) map.get(macroName);
                            if (macroValue == null) {
                                macroValue = "";
                            }
                            break;
                        case 1609013226:
                            if (macroName.equals("chatStart")) {
                                macroValue = "";
                                break;
                            }
                            macroValue = (String) map.get(macroName);
                            if (macroValue == null) {
                                macroValue = "";
                            }
                            break;
                        case 1920554225:
                            if (macroName.equals("wiBefore")) {
                                macroValue = "";
                                break;
                            }
                            macroValue = (String) map.get(macroName);
                            if (macroValue == null) {
                                macroValue = "";
                            }
                            break;
                        default:
                            macroValue = (String) map.get(macroName);
                            if (macroValue == null) {
                                macroValue = "";
                            }
                            break;
                    }
                    // The conditional block is kept only when the named value is non-empty.
                    return macroValue.length() <= 0 ? "" : macroBody;
                case 7:
                    HttpResponse response = HttpResponse.of(obj);
                    Intrinsics.checkNotNullParameter(response, "response");
                    HttpBody responseBody = response.body;
                    // The body is read once and a missing body becomes an empty string, so both
                    // the error path and the success path parse the same text.
                    String bodyText = responseBody != null ? responseBody.string() : null;
                    if (bodyText == null) {
                        bodyText = "";
                    }
                    ComfyClient comfyClient = (ComfyClient) this.captured;
                    // A non-success status raises ProviderRequestException and never returns a
                    // prompt id.
                    if (!response.isSuccessful()) {
                        int statusCode = response.code;
                        // The error code always carries the numeric status, for example
                        // comfy_http_503.
                        String errorCode = "comfy_http_" + statusCode;
                        Object errorResult = null;
                        try {
                            // Tries to read a top-level error string from the body. Unparseable
                            // JSON, a non-object root, or a non-primitive error value all throw
                            // here and are caught below.
                            JsonElement errorElement = (JsonElement) JsonElementKt.getJsonObject(comfyClient.getJson().parseToJsonElement(bodyText)).get("error");
                            if (errorElement != null) {
                                errorResult = JsonElementKt.getContentOrNull(JsonElementKt.getJsonPrimitive(errorElement));
                            }
                            if (errorResult == null) {
                                errorResult = "";
                            }
                        } catch (Throwable failure) {
                            errorResult = ResultKt.createFailure(failure);
                        }
                        // Any parse failure leaves an empty error text.
                        String errorText = (String) (!(errorResult instanceof Result.Failure) ? errorResult : "");
                        // A blank server message is replaced by text built from HTTP and the
                        // status code.
                        String errorMessage = StringsKt.isBlank(errorText) ? StringConcat.concatNumber(statusCode, "HTTP ") : errorText;
                        // Only statuses 429 to 599, both inclusive, are marked retryable. Example:
                        // 503 with body {"error":"busy"} gives comfy_http_503, retryable, message
                        // busy; 400 with a non-JSON body gives comfy_http_400, not retryable, and
                        // a message from HTTP and 400.
                        throw new ProviderRequestException(errorCode, new IntRange(429, 599).contains(statusCode), errorMessage);
                    }
                    Object parsedResult;
                    try {
                        // A successful status can still carry a body that is not a JSON object;
                        // that failure is captured rather than thrown.
                        parsedResult = JsonElementKt.getJsonObject(comfyClient.getJson().parseToJsonElement(bodyText));
                    } catch (Throwable failure) {
                        parsedResult = ResultKt.createFailure(failure);
                    }
                    JsonObject responseJson = (JsonObject) (parsedResult instanceof Result.Failure ? null : parsedResult);
                    if (responseJson == null) {
                        // An unparseable success body is reported as retryable, with the raw body
                        // passed into the localized message.
                        throw new ProviderRequestException("comfy_bad_response", true, CreationKt.getLocalizedString("comfy_error_bad_response", bodyText));
                    }
                    JsonElement nodeErrorsElement = (JsonElement) responseJson.get("node_errors");
                    // If node_errors exists but is not a JSON object, getJsonObject throws, and
                    // that exception leaves invoke as it is.
                    JsonObject nodeErrors = nodeErrorsElement != null ? JsonElementKt.getJsonObject(nodeErrorsElement) : null;
                    if (nodeErrors != null && !nodeErrors.isEmpty()) {
                        // Any non-empty node_errors object is treated as a request problem and
                        // marked not retryable.
                        throw new ProviderRequestException("comfy_node_errors", false, CreationKt.getLocalizedString("comfy_error_node_errors", nodeErrors));
                    }
                    JsonElement promptIdElement = (JsonElement) responseJson.get("prompt_id");
                    // Returns the prompt_id content, or null when the key is absent or holds JSON
                    // null.
                    return promptIdElement != null ? JsonElementKt.getContentOrNull(JsonElementKt.getJsonPrimitive(promptIdElement)) : null;
                case 8:
                    MatchResult literalMatch = (MatchResult) obj;
                    Intrinsics.checkNotNullParameter(literalMatch, "it");
                    // The captured function maps the matched text to a literal; a null result
                    // fails the following not-null check.
                    String literal = (String) ((Function1) this.captured).invoke(literalMatch.getValue());
                    Intrinsics.checkNotNullParameter(literal, "literal");
                    // Pattern.quote makes every regex metacharacter match literally; a.b becomes
                    // \Qa.b\E, so the dot no longer matches any character.
                    String quoted = Pattern.quote(literal);
                    Intrinsics.checkNotNullExpressionValue(quoted, "quote(...)");
                    return quoted;
                case 9:
                    JsonObjectBuilder sessionJson = (JsonObjectBuilder) obj;
                    Intrinsics.checkNotNullParameter(sessionJson, "$this$putJsonObject");
                    ChatSession chatSession = (ChatSession) this.captured;
                    // Every session metadata entry is copied first, in the metadata map's
                    // iteration order.
                    for (Map.Entry metadataEntry : chatSession.metadata.entrySet()) {
                        sessionJson.put((String) metadataEntry.getKey(), (JsonElement) metadataEntry.getValue());
                    }
                    // session_id and title are written after the metadata copy, so these keys are
                    // set last.
                    ComposableHelpers.putString(sessionJson, "session_id", chatSession.id);
                    String title = chatSession.title;
                    // A blank title is omitted instead of written as an empty or whitespace
                    // string.
                    if (!StringsKt.isBlank(title)) {
                        ComposableHelpers.putString(sessionJson, "title", title);
                    }
                    return Unit.INSTANCE;
                case 10:
                    String text = (String) obj;
                    Intrinsics.checkNotNullParameter(text, "it");
                    ((CharacterListViewModel) this.captured).search(text);
                    return Unit.INSTANCE;
                case 11:
                    int index = ((Integer) obj).intValue();
                    return ((R2.k_2) this.captured).b(index);
                case 12:
                    JsonArrayBuilder messagesJson = (JsonArrayBuilder) obj;
                    Intrinsics.checkNotNullParameter(messagesJson, "$this$putJsonArray");
                    // Emits one object per prompt message, keeping the messages' order.
                    Iterator messageIterator = ((PromptBuildResult) this.captured).messages.iterator();
                    while (messageIterator.hasNext()) {
                        PromptMessage promptMessage = (PromptMessage) messageIterator.next();
                        JsonObjectBuilder messageJson = new JsonObjectBuilder();
                        // The role enum name is lowercased with Locale.ROOT so the value does not
                        // depend on the device language.
                        String role = promptMessage.role.name().toLowerCase(Locale.ROOT);
                        Intrinsics.checkNotNullExpressionValue(role, "toLowerCase(...)");
                        ComposableHelpers.putString(messageJson, "role", role);
                        String senderName = promptMessage.name;
                        // A missing name is written as JSON null, so every message object always
                        // has a name key.
                        if (senderName == null) {
                            messageJson.put("name", JsonNull.INSTANCE);
                        } else {
                            ComposableHelpers.putString(messageJson, "name", senderName);
                        }
                        ComposableHelpers.putString(messageJson, "content", promptMessage.content);
                        messagesJson.add(messageJson.build());
                    }
                    return Unit.INSTANCE;
                case 13:
                    JsonArrayBuilder worldBooksJson = (JsonArrayBuilder) obj;
                    Intrinsics.checkNotNullParameter(worldBooksJson, "$this$putJsonArray");
                    ChatUiState chatUiState = (ChatUiState) this.captured;
                    Iterable worldBooks = chatUiState.lorebooks;
                    ArrayList enabledBooks = new ArrayList();
                    // Keeps only lorebooks whose id is absent from disabledWorldIds, preserving
                    // their original order.
                    for (Object worldBook : worldBooks) {
                        if (!chatUiState.disabledWorldIds.contains(((WorldBook) worldBook).id)) {
                            enabledBooks.add(worldBook);
                        }
                    }
                    Iterator bookIterator = enabledBooks.iterator();
                    while (bookIterator.hasNext()) {
                        // Only the book names are written, as plain JSON strings.
                        worldBooksJson.add(JsonElementKt.JsonPrimitive(((WorldBook) bookIterator.next()).name));
                    }
                    return Unit.INSTANCE;
                case 14:
                    JsonArrayBuilder variantsJson = (JsonArrayBuilder) obj;
                    Intrinsics.checkNotNullParameter(variantsJson, "$this$putJsonArray");
                    ChatMessage chatMessage = (ChatMessage) this.captured;
                    List variants = chatMessage.swipes;
                    // A message with no swipes is emitted as a one-element array holding its
                    // content, so the array is never empty because of missing swipes.
                    if (variants.isEmpty()) {
                        variants = kotlin.collections.CollectionsKt.listOf(chatMessage.content);
                    }
                    Iterator variantIterator = variants.iterator();
                    while (variantIterator.hasNext()) {
                        variantsJson.add(JsonElementKt.JsonPrimitive((String) variantIterator.next()));
                    }
                    return Unit.INSTANCE;
                case 15:
                    WebView webView = (WebView) obj;
                    Intrinsics.checkNotNullParameter(webView, "it");
                    // Wraps the draft's HTML in a minimal page with a device-width viewport and
                    // zero body margin and padding; the base URL and history URL are both null.
                    webView.loadDataWithBaseURL(null, StringConcat.concat("<!DOCTYPE html><html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1\"><style>html,body{margin:0;padding:0}</style></head><body>", ((CharacterDraft) this.captured).frontendHtml, "</body></html>"), "text/html", "UTF-8", null);
                    return Unit.INSTANCE;
                case 16:
                    ((PagerController) this.captured).setPage(((Number) obj).intValue());
                    return Unit.INSTANCE;
                case 17:
                    MatchResult templateMatch = (MatchResult) obj;
                    Intrinsics.checkNotNullParameter(templateMatch, "it");
                    return Templates.replaceMatch(templateMatch, (kotlinx.serialization.json.Json) this.captured);
                case 18:
                    // Rounds to the nearest even value.
                    ((ValueHolder) this.captured).set(Rounding.roundToInt(((Number) obj).floatValue() / 2) * 2);
                    return Unit.INSTANCE;
                case 19:
                    // Progress value to store in the update state.
                    float floatValue = ((Number) obj).floatValue();
                    MutableStateFlow stateFlow = ((UpdateChecker) this.captured).state;
                    Object currentState;
                    do {
                        currentState = stateFlow.getValue();
                    } while (!stateFlow.compareAndSet(currentState, UpdateState.copy((UpdateState) currentState, false, null, false, null, false, floatValue, false, 223)));
                    return Unit.INSTANCE;
                case 20:
                    SemanticsScope semanticsScope = (SemanticsScope) obj;
                    Intrinsics.checkNotNullParameter(semanticsScope, "$this$semantics");
                    // Uses the world book's name as the accessibility label.
                    SemanticsHelpers.setLabel(semanticsScope, ((WorldBookSummary) this.captured).name);
                    return Unit.INSTANCE;
                case 21:
                    WorldBook book = (WorldBook) obj;
                    Intrinsics.checkNotNullParameter(book, "book");
                    List entries = book.entries;
                    Iterator entryIterator = entries.iterator();
                    int entryIndex = 0;
                    WorldBookEntry updatedEntry;
                    // Linear search for the first entry whose entryId equals the captured entry's
                    // id; entryIndex ends at -1 when none matches.
                    while (true) {
                        boolean hasNext = entryIterator.hasNext();
                        updatedEntry = (WorldBookEntry) this.captured;
                        if (!hasNext) {
                            entryIndex = -1;
                            break;
                        }
                        if (Intrinsics.areEqual(((WorldBookEntry) entryIterator.next()).entryId, updatedEntry.entryId)) {
                            break;
                        }
                        entryIndex++;
                    }
                    // Replaces the entry with the same id, or appends it.
                    ArrayList updatedEntries;
                    // Example: entry ids a, b, c with an updated entry b replace position 1 and
                    // keep the length at three; an updated entry d is added at the end.
                    if (entryIndex >= 0) {
                        updatedEntries = ListOps.toMutableList(entries);
                        updatedEntries.set(entryIndex, updatedEntry);
                    } else {
                        updatedEntries = ListOps.plus(entries, updatedEntry);
                    }
                    // Returns a copy of the book with the new entry list; the incoming book object
                    // is not modified.
                    return WorldBook.copy$default(book, null, null, updatedEntries, 11);
                case 22:
                    DrawArea drawArea = (DrawArea) obj;
                    Intrinsics.checkNotNullParameter(drawArea, "$this$Canvas");
                    // Draws a circle at six percent opacity of the accent colour, with a radius of
                    // 35 percent of the canvas width, centred on the top-right corner; a canvas
                    // 400 wide gets a radius of 140, so most of the circle falls outside the
                    // canvas.
                    DrawArea.drawCircle(drawArea, Colors.withAlpha(0.06F, ((AppColors) this.captured).accent), Sizes.width(drawArea.size()) * 0.35F,
                            ComposableHelpers.offset(Sizes.width(drawArea.size()), 0.0F), null, 120);
                    return Unit.INSTANCE;
                case 23:
                    ((DiskCache) this.captured).hasErrors = true;
                    return Unit.INSTANCE;
                case 24:
                    ClassSerialDescriptorBuilder descriptorBuilder = (ClassSerialDescriptorBuilder) obj;
                    Intrinsics.checkNotNullParameter(descriptorBuilder, "$this$buildSerialDescriptor");
                    // Sets an empty annotation list on the descriptor being built.
                    descriptorBuilder.setAnnotations((List) EmptyItems.INSTANCE);
                    return Unit.INSTANCE;
                case 25:
                    int elementIndex = ((Integer) obj).intValue();
                    SerialDescriptor descriptor = (SerialDescriptor) this.captured;
                    // Describes one element as its name and its descriptor's serial name; an
                    // element id whose descriptor is named kotlin.String gives id: kotlin.String.
                    return descriptor.getElementName(elementIndex) + ": " + descriptor.getElementDescriptor(elementIndex).getSerialName();
                case 26:
                    JsonElement node = (JsonElement) obj;
                    Intrinsics.checkNotNullParameter(node, "node");
                    TreeEncoder treeEncoder = (TreeEncoder) this.captured;
                    // Stores the node under the most recently pushed tag, so it depends on tags
                    // holding at least one entry when called.
                    treeEncoder.putElement((String) ListOps.last(treeEncoder.tags), node);
                    return Unit.INSTANCE;
                case 27:
                    JsonElement element = (JsonElement) obj;
                    Intrinsics.checkNotNullParameter(element, "it");
                    ((Ref.ObjectRef) this.captured).element = element;
                    return Unit.INSTANCE;
                default:
                    // Used for every unlisted case number. An argument that is the captured object
                    // itself prints as (this Collection) instead of being turned into text, which
                    // avoids endless recursion when a collection contains itself.
                    return obj == this.captured ? "(this Collection)" : String.valueOf(obj);
            }
        } catch (Throwable undeclared) {
            // Every throwable, checked or not, is passed on unchanged instead of being wrapped, so
            // callers see the original type, such as ProviderRequestException.
            throw rethrow(undeclared);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable is thrown as it is and
        // this method never returns normally.
        throw (T) thrown;
    }
}
