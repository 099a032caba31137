/*
 * One Function1 class that does one of five unrelated jobs, chosen by kind. Kind 0 rewrites a
 * regex match into replacement text, 1 handles a picked Uri, 2 handles a list of ids and 3 handles
 * a float slider value. Any other kind fills a lazy list with memory records. The five Object
 * fields are untyped slots whose meaning depends on kind, and invoke casts them, so each
 * construction must put objects of the expected types in the expected slots or invoke throws
 * ClassCastException.
 */
package app.regex;

import app.script.ExtensionLambda;

import kotlin.jvm.internal.Intrinsics;

import editor.EditorState;

import runtime.MutableState;

import app.character.CharacterListViewModel;
import app.character.ExportCardCoroutine;
import app.character.ReloadCardListCoroutine;

import text.IntParser;
import kotlin.text.MatchResult;
import text.RecordList;
import kotlin.text.Regex;

import app.ralbelix.chat2.ChatRenderer;
import chat.ChatUiState;
import chat.ChatViewModel;
import app.ralbelix.chat2.DelayedUserInput;
import app.ralbelix.chat2.DispatchingFunction;
import app.ralbelix.chat2.IndexLambda;
import app.ralbelix.chat2.SliderState;
import app.ralbelix.chat2.SwitchFunction;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

import kotlinx.coroutines.internal.ContextScope;

import android.content.Context;
import android.net.Uri;

import app.ralbelix.core.memory.MemoryRecord;

import java.util.ArrayList;
import java.util.List;

import lazylist.LazyListScope;
import lazylist.LazyListState;

import collections.CollectionUtilsKt;

import behavior.LazyBehavior;

import kotlin.Pair;
import kotlin.Unit;

import composable.ComposableContent;

import kotlin.jvm.functions.Function1;

public final class RegexTransform implements Function1<Object, Object> {
    /**
     * Selects the branch in invoke. The values 0 to 3 have their own cases, and every other value
     * falls through to the memory list.
     */
    public final int kind;
    public final Object source;
    public final Object state;
    public final Object dispatcher;
    public final Object target;
    public final Object extra;

    /**
     * The kind-0 constructor stores script in source, scopes in target, phase in state, depth in
     * dispatcher and macroExpander in extra.
     */
    public RegexTransform(String script, List scopes, String phase, String depth, Function1 macroExpander) {
        this.kind = 0;
        this.source = script;
        this.target = scopes;
        this.state = phase;
        this.dispatcher = depth;
        this.extra = macroExpander;
    }

    public RegexTransform(Object source, Object state, Object dispatcher, Object target, Object extra, int kind) {
        this.kind = kind;
        this.source = source;
        this.state = state;
        this.dispatcher = dispatcher;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                MatchResult match = (MatchResult) obj;
                Intrinsics.checkNotNullParameter(match, "match");
                // Rewrites {{match}} placeholders to $0, with true passed as the final argument,
                // so the group pass below handles the whole match the same way as a numbered
                // group.
                String phase = IntParser.replace((String) this.source, "{{match}}", "$0", true);
                String str = (String) this.state;
                String str2 = (String) this.dispatcher;
                Function1 macroExpander = (Function1) this.extra;
                // The pattern finds $digits and $<name> references. Each one is replaced by an
                // ExtensionLambda built from the match and the target list, and the rewritten text
                // then goes with the two strings and macroExpander to SettingsGroupC.finish.
                return SettingsGroupC.finish(new Regex("\\$(\\d+)|\\$<([^>]+)>").replace(phase, new ExtensionLambda(match, this.target, new ExtensionLambda(str, str2, macroExpander, 3), 4)), str, str2, false, macroExpander);
            case 1:
                Uri uri = (Uri) obj;
                MutableState mutableState = (MutableState) this.state;
                Pair pair = (Pair) mutableState.getValue();
                // The pending pair is cleared before the null check, so a null Uri still discards
                // it. The export starts only when both the Uri and the pair are present.
                mutableState.setValue(null);
                if (uri != null && pair != null) {
                    BuildersKt.launch((ContextScope) this.source, null, null, new ExportCardCoroutine((CharacterListViewModel) this.dispatcher, pair, (EditorState) this.target, (Context) this.extra, uri, null), 3);
                }
                return Unit.INSTANCE;
            case 2:
                List ids = (List) obj;
                Intrinsics.checkNotNullParameter(ids, "ids");
                // Starts the reload as a coroutine in the source scope; invoke returns without
                // waiting for it.
                BuildersKt.launch((ContextScope) this.source, null, null, new ReloadCardListCoroutine((CharacterListViewModel) this.state, ids, (EditorState) this.dispatcher, (MutableState) this.target, (MutableState) this.extra, null), 3);
                return Unit.INSTANCE;
            case 3:
                float value = (Float) obj;
                MutableState mutableState2 = (MutableState) this.state;
                // Cancels the job stored by an earlier call before the new one replaces it, so of
                // the jobs kept in this state only the newest is left uncancelled.
                Job job = (Job) mutableState2.getValue();
                if (job != null) {
                    job.cancel(null);
                }
                mutableState2.setValue(BuildersKt.launch((CoroutineScope) this.source, null, null, new DelayedUserInput((SliderState) this.dispatcher, (LazyListState) this.target, (LazyBehavior) this.extra, value, null), 3));
                return Unit.INSTANCE;
            default:
                LazyListScope LazyColumn = (LazyListScope) obj;
                Intrinsics.checkNotNullParameter(LazyColumn, "$this$LazyColumn");
                ChatUiState state = (ChatUiState) this.source;
                Iterable allMemories = state.memories;
                ArrayList visible = new ArrayList<>();
                for (Object item : allMemories) {
                    MemoryRecord record = (MemoryRecord) item;
                    // records without the flag are listed only while the toggle state is on
                    if (!(Boolean) ((MutableState) this.state).getValue() && !record.enabled) {
                        continue;
                    }
                    visible.add(item);
                }
                // The filtered records are paired with their positions. IndexLambda,
                // DispatchingFunction and ChatRenderer all read this one indexed list, so the item
                // count and the rendered items come from the same filtered snapshot.
                RecordList memories = CollectionUtilsKt.withIndices(visible);
                IndexLambda function = new IndexLambda(memories, 1);
                int count = memories.size();
                SwitchFunction switchFunction = new SwitchFunction(5);
                // Adds count items. Keys and content come from memories, and ChatRenderer also
                // receives the UI state, two MutableState slots and the view model.
                LazyColumn.items(count, new DispatchingFunction(0, switchFunction, memories), function, new ComposableContent(new ChatRenderer(memories, state, (MutableState) this.dispatcher, (MutableState) this.target, (ChatViewModel) this.extra), true, -632812321));
                return Unit.INSTANCE;
        }
    }
}
