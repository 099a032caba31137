/*
 * Turns a template request into the final prompt message list. render checks the settings, then
 * warms up the engine's WebView or ages the shared PromptAssembler cache, parses the inputs into
 * instruction blocks, and returns early when no message holds a marker and no instruction applies.
 * Otherwise it builds a PromptTemplateState from metadata variables, chat history and the macro
 * context, strips the messages, and places each instruction by inserting a new message or merging
 * into an existing one. It then evaluates templates, resolves outlet markers and reports only the
 * variable scopes that changed. Every cache access here synchronizes on PromptAssembler.INSTANCE,
 * and WebView work throws IllegalStateException on the Android main looper.
 */
package app.instruct;

import android.os.Looper;
import android.webkit.WebView;

import app.ralbelix.core.extension.EjsTemplateSettings;
import app.ralbelix.core.prompt.PromptMessage;
import app.ralbelix.core.prompt.PromptTemplateVariableUpdates;

import chat.ChatMessagesKt;
import collections.CollectionUtils;
import collections.CollectionUtilsKt;
import collections.Collections2;
import collections.CollectionsExtKt;
import kotlin.collections.EmptyList;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;
import model.MessageRole;
import ranges.Ranges;
import result.Result;
import kotlin.ResultKt;
import text.IntParser;
import kotlin.text.Regex;
import kotlin.text.RegexOption;
import text.StringUtils;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;

public final class PromptRenderer {
    /**
     * Volatile so a replacement set from another thread is seen; render reads enabled,
     * injectionsEnabled and evaluateMessages from this field separately at each stage.
     */
    public volatile EjsTemplateSettings settings;
    /**
     * May be null; a null engine switches render to cache aging at the start and to
     * TemplateCompiler.cleanup for outlet markers at the end.
     */
    public final OutletPromptInjector engine;

    public PromptRenderer(OutletPromptInjector engine) {
        // Starts from EjsTemplateSettings.DEFAULT until settings is reassigned.
        this.settings = EjsTemplateSettings.DEFAULT;
        this.engine = engine;
    }

    /**
     * The input lists are never modified. The message list is copied or rebuilt at every stage.
     * The shared PromptAssembler cache is the only outside state that is touched.
     */
    public final PromptTemplateResult render(PromptTemplateRequest request) throws InterruptedException {
        // With templates disabled the request messages come back as they are, through the
        // one-argument result constructor rather than the one carrying warnings and variable
        // updates.
        if (!this.settings.enabled) {
            List messages = request.messages;
            return new PromptTemplateResult(messages);
        }
        OutletPromptInjector engine = this.engine;
        if (engine != null) {
            // An engine whose webView is null gets neither warmup nor cache aging.
            if (engine.webView != null) {
                // runBlocking below parks the calling thread until the warmup finishes, so a call
                // from the main looper is refused with IllegalStateException.
                if (Intrinsics.areEqual(Looper.myLooper(), Looper.getMainLooper())) {
                    throw new IllegalStateException("Template evaluation must run off the UI thread");
                }
                BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, new PromptWarmupRunner(engine, null));
            }
        } else {
            // Counts every cached entry down by one render and drops the expired ones
            synchronized (PromptAssembler.INSTANCE) {
                Set keys = PromptAssembler.cache.keySet();
                // Keys are copied into a list first, so whole groups can be removed from the cache
                // inside the loop without disturbing the key set being walked.
                for (String key : (List<String>) CollectionUtilsKt.toList((Iterable) keys)) {
                    LinkedHashMap entries = (LinkedHashMap) PromptAssembler.cache.get(key);
                    if (entries == null) {
                        continue;
                    }
                    ArrayList expired = new ArrayList<>();
                    for (Map.Entry entry : (Set<Map.Entry>) entries.entrySet()) {
                        String entryKey = (String) entry.getKey();
                        TextSpan span = (TextSpan) entry.getValue();
                        // span.end acts as a countdown decremented once per such render. An entry
                        // with end 2 drops to 1 and stays, while end 0 would go to -1, so it is
                        // marked expired and keeps its 0.
                        int remaining = span.end - 1;
                        if (remaining >= 0) {
                            span.end = remaining;
                            continue;
                        }
                        expired.add(entryKey);
                    }
                    // When every entry of a group has expired, the whole group is removed at once.
                    // This also removes a group that was already empty, since 0 expired equals 0
                    // entries.
                    if (expired.size() == entries.size()) {
                        PromptAssembler.cache.remove(key);
                        continue;
                    }
                    int expiredCount = expired.size();
                    int expiredIndex = 0;
                    while (expiredIndex < expiredCount) {
                        Object expiredKey = expired.get(expiredIndex);
                        expiredIndex++;
                        // Expired keys are removed only after the entrySet walk, because removing
                        // during it would break that iteration.
                        entries.remove((String) expiredKey);
                    }
                    if (entries.isEmpty()) {
                        PromptAssembler.cache.remove(key);
                    }
                }
            }
        }
        ArrayList inputs = request.inputs;
        // Every input is parsed, even when injections are disabled, and parsed keeps the input
        // order.
        ArrayList parsed = new ArrayList<>(Collections2.sizeOrDefault(inputs, 10));
        int inputCount = inputs.size();
        int inputIndex = 0;
        while (inputIndex < inputCount) {
            Object input = inputs.get(inputIndex);
            inputIndex++;
            parsed.add(CharacterStorage.parse((PromptMessageInput) input));
        }
        List instructions;
        // Instruction blocks from all parse results are flattened in input order; with injections
        // off the list is empty and no placement happens.
        if (this.settings.injectionsEnabled) {
            instructions = new ArrayList<>();
            int parsedCount = parsed.size();
            int parsedIndex = 0;
            while (parsedIndex < parsedCount) {
                Object parseResult = parsed.get(parsedIndex);
                parsedIndex++;
                CollectionsExtKt.addAll(instructions, (Iterable) ((InstructionParseResult) parseResult).blocks);
            }
        } else {
            instructions = EmptyList.INSTANCE;
        }
        List messages = request.messages;
        // Goes on only when a message holds template syntax or there are instructions to apply
        checkTemplates: {
            if (!messages.isEmpty()) {
                for (PromptMessage message : (List<PromptMessage>) messages) {
                    // The first message that holds "<%" or the outlet marker (case flag false), or
                    // "[GENERATE" or "@INJECT" (case flag true), breaks out of the check and the
                    // render goes on.
                    if (!StringUtils.contains(message.content, "<%", false)
                            && !StringUtils.contains(message.content, "{{outletPromptsInjected:", false)) {
                        String text = message.content;
                        if (!StringUtils.contains(text, "[GENERATE", true) && !StringUtils.contains(text, "@INJECT", true)) {
                            continue;
                        }
                    }
                    break checkTemplates;
                }
            }
            // Reached only when no message holds a marker, including an empty message list; with
            // no instructions either, the original list is returned unchanged.
            if (instructions.isEmpty()) {
                List unchanged = request.messages;
                return new PromptTemplateResult(unchanged);
            }
        }
        JsonObject metadata = request.metadata;
        // Local variables come from the first of four metadata keys that is present, in the order
        // shown. For example, metadata holding only "variables" and "tavernVariables" uses
        // "variables".
        JsonElement localVariables = (JsonElement) metadata.get("promptTemplateLocalVariables");
        if (localVariables == null) {
            localVariables = (JsonElement) metadata.get("promptTemplateVariables");
            if (localVariables == null) {
                localVariables = (JsonElement) metadata.get("variables");
                if (localVariables == null) {
                    localVariables = (JsonElement) metadata.get("tavernVariables");
                }
            }
        }
        // Global variables have a single key, and a missing key passes null into toVariableMap.
        JsonElement globalVariables = (JsonElement) metadata.get("promptTemplateGlobalVariables");
        Map localMap = PromptTemplateUtils.toVariableMap(localVariables);
        Map globalMap = PromptTemplateUtils.toVariableMap(globalVariables);
        MacroContext context;
        // With chat history, the last user message and the last reply are both found by scanning
        // backward from the end.
        if (!request.chatMessages.isEmpty()) {
            ArrayList chatMessages = request.chatMessages;
            ListIterator iterator = chatMessages.listIterator(chatMessages.size());
            Object found;
            do {
                if (!iterator.hasPrevious()) {
                    found = null;
                    break;
                }
                found = iterator.previous();
            } while (!((PromptTemplateChatMessage) found).isUser);
            PromptTemplateChatMessage lastUser = (PromptTemplateChatMessage) found;
            ArrayList replyMessages = request.chatMessages;
            ListIterator replyIterator = replyMessages.listIterator(replyMessages.size());
            Object foundReply;
            PromptTemplateChatMessage candidate;
            do {
                if (!replyIterator.hasPrevious()) {
                    foundReply = null;
                    break;
                }
                foundReply = replyIterator.previous();
                candidate = (PromptTemplateChatMessage) foundReply;
            } while (candidate.isUser || candidate.isSystem);
            PromptTemplateChatMessage lastReply = (PromptTemplateChatMessage) foundReply;
            MacroContext base = request.macroContext;
            String userText;
            if (lastUser != null) {
                userText = lastUser.content;
            } else {
                userText = null;
            }
            // A missing user message or reply gives empty text and index -1, so the context always
            // gets non-null strings.
            String lastUserText = userText == null ? "" : userText;
            int lastUserIndex = lastUser != null ? lastUser.messageId : -1;
            String replyText;
            if (lastReply != null) {
                replyText = lastReply.content;
            } else {
                replyText = null;
            }
            String lastReplyText = replyText == null ? "" : replyText;
            int lastReplyIndex = lastReply != null ? lastReply.messageId : -1;
            // The context receives both texts and both indexes, and the last message id is the
            // messageId of the final chat message whatever its role. For example, ids 3 (user) and
            // 4 (reply) give user index 3, reply index 4 and id "4".
            context = MacroContext.copy(base, null, null, null, null, null, null, null, 0, 0, null, null, 0, null,
                    lastUserText, lastReplyText,
                    String.valueOf(((PromptTemplateChatMessage) CollectionUtilsKt.last(request.chatMessages)).messageId),
                    lastUserIndex, lastReplyIndex, null, null, null, false, 534839295);
        } else {
            MacroContext base = request.macroContext;
            String lastMessageId = base.lastMessageId;
            // Without chat history the base context's lastMessageId is kept, except that an empty
            // one becomes "-1".
            context = MacroContext.copy(base, null, null, null, null, null, null, null, 0, 0, null, null, 0, null, null,
                    null, lastMessageId.length() == 0 ? "-1" : lastMessageId, 0, 0, null, null, null, false, 536608767);
        }
        // The working maps and the original maps come from separate copyVariables calls on the
        // same sources; the end of render compares against the originals to decide which scopes
        // changed.
        LinkedHashMap locals = PromptTemplateUtils.copyVariables(localMap);
        LinkedHashMap globals = PromptTemplateUtils.copyVariables(globalMap);
        LinkedHashMap chatVars = PromptTemplateUtils.copyVariables(PromptTemplateUtils.toVariableMap(request.chatVariables));
        LinkedHashMap originalLocals = PromptTemplateUtils.copyVariables(localMap);
        LinkedHashMap originalGlobals = PromptTemplateUtils.copyVariables(globalMap);
        Map originalChatVars = PromptTemplateUtils.toVariableMap(request.chatVariables);
        ArrayList overrideInputs = request.overrideInputs;
        // Non-empty overrideInputs replace request.inputs for the state, although the instructions
        // above were parsed from request.inputs.
        ArrayList stateInputs = overrideInputs.isEmpty() ? request.inputs : overrideInputs;
        String language = request.language;
        ArrayList chatMessages = request.chatMessages;
        PromptTemplateState state = new PromptTemplateState(context, locals, globals, chatVars, originalLocals,
                originalGlobals, originalChatVars, stateInputs, language, chatMessages, null, 15360);
        // prepare runs on the state before any message is evaluated.
        PromptTemplateUtils.prepare(state);
        Iterable sourceMessages = request.messages;
        List rendered = new ArrayList<>(Collections2.sizeOrDefault(sourceMessages, 10));
        for (PromptMessage message : (Iterable<PromptMessage>) sourceMessages) {
            String text = message.content;
            // Each message's content is replaced by the normalText part of CharacterStorage.strip
            // before instructions are placed, so placement and regex searches see the stripped
            // text.
            rendered.add(PromptMessage.copy$default(message, null, CharacterStorage.strip(text).normalText, null, null, 59));
        }
        if (!instructions.isEmpty()) {
            for (InstructionBlock instruction : (List<InstructionBlock>) instructions) {
                // Blank bodies are skipped. Kind ordinal 0 merges into an existing message, 1
                // inserts a new one, and any other ordinal throws NoWhenBranchMatchedException.
                if (!StringUtils.isBlank(instruction.body)) {
                    int type = instruction.kind.ordinal();
                    String pattern = instruction.regex;
                    InjectionOrder order = instruction.placement;
                    Number depth = instruction.index;
                    String content = instruction.body;
                    if (type != 0) {
                        if (type != 1) {
                            throw new NoWhenBranchMatchedException();
                        }
                        // Inserts the instruction as a message of its own
                        MessageRole role = instruction.role;
                        // An instruction without a role is inserted as a System message, with its
                        // body trimmed.
                        if (role == null) {
                            role = MessageRole.System;
                        }
                        PromptMessage injected = new PromptMessage(role, null, StringUtils.trim(content).toString(), null,
                                null, null, 58);
                        int position;
                        resolved: {
                            // Depth wins over target and regex. depthToIndex is clamped to
                            // 0..size, order defaults to Before, and After moves one further but
                            // never past size; with 5 messages, a clamped index 5 with After stays
                            // 5.
                            if (depth != null) {
                                position = Ranges.coerceIn(ChatMessagesKt.depthToIndex(depth.intValue(), rendered), 0,
                                        rendered.size());
                                if (order == null) {
                                    order = InjectionOrder.Before;
                                }
                                int orderIndex = order.ordinal();
                                if (orderIndex != 0) {
                                    if (orderIndex != 1) {
                                        throw new NoWhenBranchMatchedException();
                                    }
                                    position++;
                                    int size = rendered.size();
                                    if (position > size) {
                                        position = size;
                                    }
                                }
                            } else {
                                // A target is first read as a number and used directly as the
                                // index. Otherwise the anchor is the first message containing the
                                // target text (case flag true), and no match falls through to the
                                // regex.
                                String anchor = instruction.target;
                                if (anchor != null) {
                                    Integer anchorIndex = IntParser.toIntOrNull(anchor);
                                    if (anchorIndex == null) {
                                        int count = rendered.size();
                                        int foundIndex = 0;
                                        int k = 0;
                                        while (true) {
                                            if (k >= count) {
                                                foundIndex = -1;
                                                break;
                                            }
                                            Object item = rendered.get(k);
                                            k++;
                                            if (StringUtils.contains(((PromptMessage) item).content, anchor, true)) {
                                                break;
                                            }
                                            foundIndex++;
                                        }
                                        anchorIndex = foundIndex;
                                        if (foundIndex < 0) {
                                            anchorIndex = null;
                                        }
                                    }
                                    if (anchorIndex != null) {
                                        // Unlike depth and regex placement, an anchor defaults to
                                        // After; target "2" gives position 3, or 2 with Before.
                                        if (order == null) {
                                            order = InjectionOrder.After;
                                        }
                                        int orderIndex = order.ordinal();
                                        if (orderIndex != 0) {
                                            if (orderIndex != 1) {
                                                throw new NoWhenBranchMatchedException();
                                            }
                                            position = anchorIndex.intValue() + 1;
                                            break resolved;
                                        }
                                        position = anchorIndex;
                                        break resolved;
                                    }
                                }
                                // The pattern is compiled with DOT_MATCHES_ALL inside a try, so a
                                // bad pattern becomes a failure Result instead of escaping render.
                                if (pattern != null) {
                                    Object compiled;
                                    try {
                                        RegexOption option = RegexOption.DOT_MATCHES_ALL;
                                        compiled = new Regex(pattern, option);
                                    } catch (Throwable e) {
                                        compiled = ResultKt.createFailure(e);
                                    }
                                    if (Result.exceptionOrNull(compiled) != null) {
                                        // An invalid pattern adds a warning, and the message is
                                        // appended at the end rather than dropped.
                                        state.addWarning("Invalid @INJECT regex pattern: ".concat(pattern));
                                        position = rendered.size();
                                    } else {
                                        Regex regex = (Regex) compiled;
                                        int count = rendered.size();
                                        position = 0;
                                        int k = 0;
                                        while (true) {
                                            if (k >= count) {
                                                position = -1;
                                                break;
                                            }
                                            Object item = rendered.get(k);
                                            k++;
                                            // Picks the first message whose content contains a
                                            // match anywhere; Before inserts at that index and
                                            // After just after it.
                                            if (regex.containsMatchIn(((PromptMessage) item).content)) {
                                                break;
                                            }
                                            position++;
                                        }
                                        if (position >= 0) {
                                            if (order == null) {
                                                order = InjectionOrder.Before;
                                            }
                                            int orderIndex = order.ordinal();
                                            if (orderIndex != 0) {
                                                if (orderIndex != 1) {
                                                    throw new NoWhenBranchMatchedException();
                                                }
                                                position++;
                                            }
                                        } else {
                                            // When no message matches, the new message is appended
                                            // at the end.
                                            position = rendered.size();
                                        }
                                    }
                                } else {
                                    // With no depth, no usable target and no pattern, the new
                                    // message goes last.
                                    position = rendered.size();
                                }
                            }
                        }
                        // This clamp also bounds numeric targets, which are not checked above;
                        // target "-3" gives 0, and target "99" with 4 messages gives 4.
                        int insertAt = Ranges.coerceIn(position, 0, rendered.size());
                        // rendered is rebuilt as a mutable list before the insert, so later
                        // instructions resolve their depth and searches against a list that
                        // includes earlier insertions.
                        rendered = CollectionUtilsKt.toMutableList(rendered);
                        rendered.add(insertAt, injected);
                        continue;
                    }
                    // Merges the instruction into the text of an existing message
                    if (rendered.isEmpty()) {
                        continue;
                    }
                    Integer target;
                    // Depth is clamped to 0..lastIndex here rather than size, because the target
                    // must be an existing message; the target text is not consulted on this path.
                    if (depth != null) {
                        target = Ranges.coerceIn(ChatMessagesKt.depthToIndex(depth.intValue(), rendered), 0,
                                CollectionUtils.lastIndex(rendered));
                    } else if (pattern != null) {
                        Object compiled;
                        try {
                            RegexOption option = RegexOption.DOT_MATCHES_ALL;
                            compiled = new Regex(pattern, option);
                        } catch (Throwable e) {
                            compiled = ResultKt.createFailure(e);
                        }
                        // This is the same first-match search as for inserts; no match leaves
                        // target null, and the instruction is dropped without a warning.
                        if (Result.exceptionOrNull(compiled) == null) {
                            Regex regex = (Regex) compiled;
                            int count = rendered.size();
                            int foundIndex = 0;
                            int k = 0;
                            while (true) {
                                if (k >= count) {
                                    foundIndex = -1;
                                    break;
                                }
                                Object item = rendered.get(k);
                                k++;
                                if (regex.containsMatchIn(((PromptMessage) item).content)) {
                                    break;
                                }
                                foundIndex++;
                            }
                            target = foundIndex;
                            if (foundIndex < 0) {
                                target = null;
                            }
                        } else {
                            // An invalid pattern warns and drops the instruction, whereas the
                            // insert path appends instead.
                            state.addWarning("Invalid [GENERATE:REGEX] pattern: ".concat(pattern));
                            target = null;
                        }
                    } else {
                        // Without depth or pattern, Before (the default) merges into the first
                        // message and After into the last.
                        int orderIndex = (order == null ? InjectionOrder.Before : order).ordinal();
                        if (orderIndex != 0) {
                            if (orderIndex != 1) {
                                throw new NoWhenBranchMatchedException();
                            }
                            target = CollectionUtils.lastIndex(rendered);
                        } else {
                            target = 0;
                        }
                    }
                    if (target != null) {
                        int targetIndex = target;
                        if (order == null) {
                            order = InjectionOrder.Before;
                        }
                        // The body is trimmed once, then the list is rebuilt and only the message
                        // at targetIndex gets new content.
                        String trimmed = StringUtils.trim(content).toString();
                        ArrayList merged = new ArrayList<>(Collections2.sizeOrDefault(rendered, 10));
                        int count = rendered.size();
                        int index = 0;
                        int k = 0;
                        while (k < count) {
                            Object item = rendered.get(k);
                            k++;
                            int next = index + 1;
                            if (index < 0) {
                                CollectionUtils.throwIndexOverflow();
                                throw null;
                            }
                            PromptMessage message = (PromptMessage) item;
                            if (index == targetIndex) {
                                int orderIndex = order.ordinal();
                                String joined;
                                // After appends the body behind the message text through joinText,
                                // and Before puts it in front.
                                if (orderIndex != 0) {
                                    if (orderIndex != 1) {
                                        throw new NoWhenBranchMatchedException();
                                    }
                                    joined = ChatMessagesKt.joinText(message.content, trimmed);
                                } else {
                                    joined = ChatMessagesKt.joinText(trimmed, message.content);
                                }
                                message = PromptMessage.copy$default(message, null, joined, null, null, 59);
                            }
                            merged.add(message);
                            index = next;
                        }
                        rendered = merged;
                    }
                }
            }
        }
        // The outer loop body ends with break, so it runs once; it only hosts the backward search
        // for the last message whose channel is not "marker".
        if (this.settings.evaluateMessages) {
            ListIterator iterator = rendered.listIterator(rendered.size());
            while (true) {
                int lastContentIndex;
                if (iterator.hasPrevious()) {
                    if (Intrinsics.areEqual(((PromptMessage) iterator.previous()).channel, "marker")) {
                        continue;
                    }
                    // After previous(), nextIndex is the index of the message just returned.
                    // Channels chat, chat, marker give 1, and a list of only markers gives -1.
                    lastContentIndex = iterator.nextIndex();
                } else {
                    lastContentIndex = -1;
                }
                ArrayList evaluated = new ArrayList<>(Collections2.sizeOrDefault(rendered, 10));
                int count = rendered.size();
                int index = 0;
                int k = 0;
                int chatIndex = -1;
                while (k < count) {
                    Object item = rendered.get(k);
                    k++;
                    int next = index + 1;
                    if (index < 0) {
                        CollectionUtils.throwIndexOverflow();
                        throw null;
                    }
                    PromptMessage message = (PromptMessage) item;
                    // The first message and the last non-marker message are evaluated on the live
                    // state, so their variable and cache changes persist. With four messages and
                    // lastContentIndex 2, indexes 0 and 2 are live and 1 and 3 are scoped.
                    int usesLiveState = index != 0 && index != lastContentIndex ? 0 : 1;
                    ChatMessageInfo info;
                    // Only non-system messages on the "chat" channel get ChatMessageInfo.
                    // chatIndex counts them in order and is used when chatMessageId is null, and
                    // isLast is true only at lastContentIndex.
                    if (Intrinsics.areEqual(message.channel, "chat") && message.role != MessageRole.System) {
                        chatIndex++;
                        Integer messageIndex = message.chatMessageId;
                        Integer infoIndex = messageIndex != null ? messageIndex.intValue() : chatIndex;
                        Boolean isLast = index == lastContentIndex;
                        Boolean isUser = message.role == MessageRole.User;
                        String name = message.name;
                        info = new ChatMessageInfo(infoIndex, isLast, isUser, name);
                    } else {
                        info = null;
                    }
                    String text;
                    if (usesLiveState != 0) {
                        text = PromptTemplateUtils.evaluateWithDefaults(PromptTemplateUtils.INSTANCE, message.content, state,
                                this.engine, info, 8);
                    } else {
                        // Other messages are evaluated on copies and the cache is restored afterwards
                        LinkedHashMap scopedLocals = PromptTemplateUtils.copyVariables(state.localVariables);
                        // The four mutable variable maps get fresh copyVariables results, while
                        // the original maps, inputs, language and chat messages are passed through
                        // from the live state.
                        LinkedHashMap scopedGlobals = PromptTemplateUtils.copyVariables(state.globalVariables);
                        LinkedHashMap scopedChatVars = PromptTemplateUtils.copyVariables(state.chatVariables);
                        LinkedHashMap scopedExtra = PromptTemplateUtils.copyVariables(state.extraVariables);
                        MacroContext macroContext = state.macroContext;
                        LinkedHashMap stateOriginalLocals = state.originalLocalVariables;
                        LinkedHashMap stateOriginalGlobals = state.originalGlobalVariables;
                        Map stateOriginalChatVars = state.originalChatVariables;
                        List scopedInputs = state.inputs;
                        String scopedLanguage = state.language;
                        List scopedChatMessages = state.chatMessages;
                        PromptTemplateState scoped = new PromptTemplateState(macroContext, scopedLocals, scopedGlobals,
                                scopedChatVars, stateOriginalLocals, stateOriginalGlobals, stateOriginalChatVars,
                                scopedInputs, scopedLanguage, scopedChatMessages, scopedExtra, 13312);
                        PromptAssembler lock = PromptAssembler.INSTANCE;
                        Map snapshot;
                        // The snapshot duplicates each group's map under the lock, so a later
                        // clear and putAll can restore exactly the groups and keys present before
                        // this message.
                        synchronized (lock) {
                            snapshot = new LinkedHashMap<>();
                            for (Map.Entry entry : (Set<Map.Entry>) PromptAssembler.cache.entrySet()) {
                                String key = (String) entry.getKey();
                                LinkedHashMap value = (LinkedHashMap) entry.getValue();
                                snapshot.put(key, new LinkedHashMap<>(value));
                            }
                        }
                        try {
                            OutletPromptInjector injector = this.engine;
                            text = TemplateCompiler.cleanup(
                                    PromptTemplateUtils.INSTANCE.evaluate(message.content, scoped, injector, true, info));
                        } catch (Throwable e) {
                            synchronized (lock) {
                                PromptAssembler.cache.clear();
                                PromptAssembler.cache.putAll(snapshot);
                            }
                            throw e;
                        }
                        // On success the cache is restored as well, which discards every cache
                        // change made while evaluating this scoped message.
                        synchronized (lock) {
                            LinkedHashMap cache = PromptAssembler.cache;
                            cache.clear();
                            cache.putAll(snapshot);
                        }
                        // The scoped variable changes are dropped, but its warnings are kept by
                        // appending them to the live state.
                        state.warnings.addAll(scoped.warnings);
                    }
                    // Only the scoped path passes its output through TemplateCompiler.cleanup;
                    // live results are used as evaluateWithDefaults returns them.
                    evaluated.add(PromptMessage.copy$default(message, null, text, null, null, 59));
                    index = next;
                }
                rendered = evaluated;
                break;
            }
        }
        // The list is rebuilt only when some message still contains "{{outletPromptsInjected:"
        // after evaluation; otherwise rendered is left as is.
        outlets: {
            if (!rendered.isEmpty()) {
                int count = rendered.size();
                int k = 0;
                Object item;
                do {
                    if (k >= count) {
                        break outlets;
                    }
                    item = rendered.get(k);
                    k++;
                } while (!StringUtils.contains(((PromptMessage) item).content, "{{outletPromptsInjected:", false));
                ArrayList replaced = new ArrayList<>(Collections2.sizeOrDefault(rendered, 10));
                int replaceCount = rendered.size();
                int m = 0;
                while (m < replaceCount) {
                    Object next = rendered.get(m);
                    m++;
                    PromptMessage message = (PromptMessage) next;
                    if (StringUtils.contains(message.content, "{{outletPromptsInjected:", false)) {
                        OutletPromptInjector injector = this.engine;
                        String content;
                        // Resolution depends on the engine. With no engine,
                        // TemplateCompiler.cleanup runs; an engine without a WebView strips
                        // OUTLET_PATTERN matches; an engine with one evaluates the content through
                        // a blocking script run.
                        if (injector != null) {
                            content = message.content;
                            if (StringUtils.contains(content, "{{outletPromptsInjected:", false)) {
                                WebView webView = injector.webView;
                                if (webView == null) {
                                    content = OutletPromptInjector.OUTLET_PATTERN.replace(content, "");
                                } else {
                                    // runBlocking waits for the result of EvaluateScriptRunner, so
                                    // this is refused on the main looper just like the warmup.
                                    if (Intrinsics.areEqual(Looper.myLooper(), Looper.getMainLooper())) {
                                        throw new IllegalStateException("Template evaluation must run off the UI thread");
                                    }
                                    EvaluateScriptRunner runner = new EvaluateScriptRunner(injector, content, webView, null);
                                    content = (String) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, runner);
                                }
                            }
                        } else {
                            content = TemplateCompiler.cleanup(message.content);
                        }
                        message = PromptMessage.copy$default(message, null, content, null, null, 59);
                    }
                    replaced.add(message);
                }
                rendered = replaced;
            }
        }
        // Warnings are taken as a list at this point, after the scoped evaluations have appended
        // theirs.
        List warnings = CollectionUtilsKt.toList(state.warnings);
        LinkedHashMap changedLocals = state.localVariables;
        // A scope is reported only when its map differs from the original by map equality. A
        // template that sets x to 1 when x was already 1 leaves that scope null.
        if (Intrinsics.areEqual(changedLocals, state.originalLocalVariables)) {
            changedLocals = null;
        }
        JsonObject localUpdates;
        if (changedLocals != null) {
            localUpdates = PromptTemplateUtils.toJsonObject(changedLocals);
        } else {
            localUpdates = null;
        }
        LinkedHashMap changedGlobals = state.globalVariables;
        if (Intrinsics.areEqual(changedGlobals, state.originalGlobalVariables)) {
            changedGlobals = null;
        }
        JsonObject globalUpdates;
        if (changedGlobals != null) {
            globalUpdates = PromptTemplateUtils.toJsonObject(changedGlobals);
        } else {
            globalUpdates = null;
        }
        // Chat variables are compared against the toVariableMap result kept at the start.
        Map changedChatVars = state.chatVariables;
        if (Intrinsics.areEqual(changedChatVars, state.originalChatVariables)) {
            changedChatVars = null;
        }
        JsonObject chatUpdates;
        if (changedChatVars != null) {
            chatUpdates = PromptTemplateUtils.toJsonObject(changedChatVars);
        } else {
            chatUpdates = null;
        }
        // Each of the three updates is null for an unchanged scope, so a caller can tell which
        // scopes have new values.
        PromptTemplateVariableUpdates variableUpdates = new PromptTemplateVariableUpdates(localUpdates, globalUpdates,
                chatUpdates);
        // This full result carries the rendered list, the collected warnings and the updates.
        return new PromptTemplateResult(rendered, warnings, variableUpdates);
    }
}
