/*
 * Packs many small one-argument callbacks into one class: kind picks a branch of i, and tag,
 * primary and secondary hold whatever that branch casts them to. The branches update a counter in
 * a JSON variable map, record extension load failures, expand macros, resolve regex replacement
 * references, launch URI and image imports, clean up result caches, remove attachments, fill a
 * gallery list, merge sessions, update settings models and export presets. An instance must carry
 * the field types its kind expects, otherwise the casts in i throw ClassCastException.
 */
package app.script;

import app.charactercard.GalleryPredicate;
import app.charactercard.SessionMerger;
import app.effects.DisposeAction;
import app.instruct.InstructPreset;
import app.instruct.MacroContext;
import app.instruct.MacroExpander;
import app.lists.LazyColumnState;
import app.ralbelix.preset.PresetBrowserViewModel;
import app.ralbelix.preset.PresetExporter;
import model.ChatSessionSummary;
import app.settings.ui.ImageSettingsState;
import app.settings.ui.SettingsViewModel;
import support.ChatSupportKt;
import app.ralbelix.chat2.AttachmentFileDeleter;
import app.ralbelix.chat2.BindingCache;
import app.ralbelix.chat2.ChatUiState;
import app.ralbelix.chat2.ChatViewModel;
import app.ralbelix.chat2.ComposeItemContent;
import app.ralbelix.chat2.ImageImportAction;
import app.ralbelix.chat2.ImportResultToast;
import app.ralbelix.chat2.IndexLambda;
import app.ralbelix.chat2.RenderInputs;
import app.ralbelix.chat2.ResultCache;
import app.ralbelix.core.extension.ExtensionHost;
import app.ralbelix.core.model.Attachment;
import app.ralbelix.core.model.ChatSession;
import app.ralbelix.core.model.GenerationPreset;
import app.text.TextReplacer;

import android.content.Context;
import android.net.Uri;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;

public final class ExtensionLambda implements I2.c_2 {
    /**
     * Values 0 to 14 pick a numbered case in i; any other value falls through to the preset export
     * branch.
     */
    public final int kind;
    public final Object primary;
    public final Object secondary;
    public final Object tag;

    /**
     * Fixed to kind 6: primary is the retry-count key, secondary the deferred to drop and tag the
     * in-flight key.
     */
    public ExtensionLambda(RenderInputs primary, kotlinx.coroutines.Deferred secondary, String tag) {
        this.kind = 6;
        this.primary = primary;
        this.secondary = secondary;
        this.tag = tag;
    }

    /**
     * The argument order here is tag, primary, secondary, kind, unlike the other constructors, so
     * callers must match it to the field the chosen branch reads.
     */
    public ExtensionLambda(Object tag, Object primary, Object secondary, int kind) {
        this.kind = kind;
        this.tag = tag;
        this.primary = primary;
        this.secondary = secondary;
    }

    /**
     * Fixed to kind 0: tag is the variable name, primary the delta and secondary the store whose
     * static helpers do the update.
     */
    public ExtensionLambda(String tag, GlobalVariableStore secondary, String primary) {
        this.kind = 0;
        this.tag = tag;
        this.secondary = secondary;
        this.primary = primary;
    }

    /**
     * Branches on kind; kinds 2, 3, 4, 7 and 12 return a computed value, and every other branch
     * returns kotlin.Unit after its side effect.
     */
    @Override
    public final Object i(Object obj) {
        String str;
        switch (this.kind) {
            // An entry that is missing, or that unwraps to null, counts as "0"; for example, a
            // missing entry with delta "5" stores the result of sumOrConcat("0", "5") back under
            // the same name.
            case 0:
                Map m = (Map) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(m, "m");
                String name = (String) this.tag;
                kotlinx.serialization.json.JsonElement existing = (kotlinx.serialization.json.JsonElement) m.get(name);
                String current = "0";
                if (existing != null) {
                    GlobalVariableStore store = (GlobalVariableStore) this.secondary;
                    // getClass() throws NullPointerException if the store is null, even though the
                    // helper is then called statically.
                    store.getClass();
                    String un = GlobalVariableStore.unwrapJsonValue(existing);
                    if (un != null) {
                        current = un;
                    }
                }
                String delta = (String) this.primary;
                GlobalVariableStore owner = (GlobalVariableStore) this.secondary;
                owner.getClass();
                // The map is changed in place, so the caller that passed it sees the new value.
                m.put(name, i3.k_2.c(GlobalVariableStore.sumOrConcat(current, delta)));
                return kotlin.Unit.INSTANCE;
            // Acts as a completion handler: a null throwable means success and changes nothing.
            case 1:
                ExtensionHost host = (ExtensionHost) this.tag;
                kotlinx.coroutines.CompletableDeferred deferred = (kotlinx.coroutines.CompletableDeferred) this.primary;
                app.ralbelix.core.extension.ExtensionManifest entry = (app.ralbelix.core.extension.ExtensionManifest) this.secondary;
                Throwable th = (Throwable) obj;
                if (th != null) {
                    // The failures map is written only under host.lock, and a later failure for
                    // the same id replaces the earlier one; the deferred is completed after the
                    // lock is released.
                    synchronized (host.lock) {
                        Map map = host.failures;
                        String entryId = entry.id;
                        map.put(entryId, th);
                    }
                    deferred.completeExceptionally(th);
                }
                return kotlin.Unit.INSTANCE;
            // Macros are expanded only when the preset's macro flag is set; otherwise the text is
            // returned unchanged.
            case 2:
                String text = (String) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(text, "text");
                InstructPreset p = (InstructPreset) this.tag;
                if (p.macro) {
                    MacroExpander expander = (MacroExpander) this.primary;
                    MacroContext functionContext = (MacroContext) this.secondary;
                    return expander.expand(text, functionContext);
                }
                return text;
            case 3:
                String it = (String) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
                // tag and primary are the two string arguments, and secondary is passed on as a
                // nested callback.
                return TextReplacer.replace(it, (String) this.tag, (String) this.primary, false, (I2.c_2) this.secondary);
            case 4:
                // Resolves a reference to the whole match, a numbered group or a named group,
                // then strips the transformed value of each listed entry from the result
                R2.l_2 ref = (R2.l_2) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(ref, "ref");
                // A reference spelled exactly "$0" takes the whole match; otherwise group 1 of the
                // reference is read as a numeric index and group 2 as a group name, in that order.
                boolean whole = ref.c().equals("$0");
                R2.l_2 match = (R2.l_2) this.tag;
                String resolved;
                if (whole) {
                    resolved = match.c();
                } else if (ref.c.b(1) != null) {
                    R2.i_2 indexGroup = ref.c.b(1);
                    kotlin.jvm.internal.Intrinsics.checkNotNull(indexGroup);
                    Integer parsed = R2.w_2.v0(indexGroup.a);
                    // An unparsable index becomes -1, so it resolves to empty; if a() returns 3,
                    // index 2 is looked up while 3 also resolves to empty.
                    int index = parsed != null ? parsed.intValue() : -1;
                    if (index >= 0 && index < match.c.a()) {
                        R2.i_2 group = match.c.b(index);
                        // A group that took no part in the match yields null, which becomes an
                        // empty string.
                        str = group != null ? group.a : null;
                        resolved = str != null ? str : "";
                    } else {
                        resolved = "";
                    }
                } else if (ref.c.b(2) != null) {
                    Object named;
                    // Matcher.start throws for a name the pattern does not define, so the lookup
                    // is wrapped and any failure also resolves to empty.
                    try {
                        R2.k_2 groups = match.c;
                        R2.i_2 nameGroup = ref.c.b(2);
                        kotlin.jvm.internal.Intrinsics.checkNotNull(nameGroup);
                        String groupName = nameGroup.a;
                        Matcher matcher = ((R2.l_2) groups.e).a;
                        Object emptyRange = O2.d.g;
                        int start = matcher.start(groupName);
                        // end is made inclusive by subtracting 1; start is -1 when the named group
                        // did not take part, and then no group is built.
                        int end = matcher.end(groupName) - 1;
                        O2.d range = new O2.d(start, end, 1);
                        R2.i_2 found;
                        if (start >= 0) {
                            found = new R2.i_2(matcher.group(groupName), range);
                        } else {
                            found = null;
                        }
                        named = found != null ? found.a : null;
                    } catch (Throwable failure) {
                        named = t2.a.b(failure);
                    }
                    // A Result.Failure holds the caught exception and is discarded in favour of an
                    // empty string.
                    str = (String) (!(named instanceof kotlin.Result.Failure) ? named : null);
                    resolved = str != null ? str : "";
                } else {
                    resolved = "";
                }
                // Each entry of primary is run through secondary's own i, and that output is
                // replaced with "" in the resolved text, so those values never reach the result.
                for (Object actual : (Iterable) this.primary) {
                    resolved = R2.w_2.o0(resolved, (String) ((ExtensionLambda) this.secondary).i((String) actual), "", false);
                }
                return resolved;
            case 5:
                Uri uri = (Uri) obj;
                // The current tag is read before the null check; a null URI launches nothing.
                String currentTag = (String) ((N.a0_2) this.primary).getValue();
                if (uri != null) {
                    U2.y_2.s((kotlinx.coroutines.CoroutineScope) this.tag, null, null, new ImportResultToast((Context) this.secondary, uri, currentTag, null), 3);
                }
                return kotlin.Unit.INSTANCE;
            case 6:
                // The two-argument remove drops an entry only while it still maps to this
                // deferred, so a newer deferred stored under the same key stays in place.
                ResultCache.retryCounts.remove((RenderInputs) this.primary, (kotlinx.coroutines.Deferred) this.secondary);
                ResultCache.inFlight.remove((String) this.tag, (kotlinx.coroutines.Deferred) this.secondary);
                return kotlin.Unit.INSTANCE;
            case 7:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter((N.H) obj, "$this$DisposableEffect");
                // The returned DisposeAction is what the DisposableEffect calls on disposal, with
                // the cache, primary and secondary captured at creation.
                return new DisposeAction((BindingCache) this.tag, (W2.g_2) this.primary, (N.a0_2) this.secondary, 1);
            case 8:
                Uri imageUri = (Uri) obj;
                // Same pattern as kind 5, but the URI goes to the chat view model's image import
                // and a null URI is ignored.
                if (imageUri != null) {
                    U2.y_2.s((kotlinx.coroutines.CoroutineScope) this.tag, null, null, new ImageImportAction((ChatViewModel) this.primary, (Context) this.secondary, imageUri, null), 3);
                }
                return kotlin.Unit.INSTANCE;
            case 9:
                ChatSessionSummary session = (ChatSessionSummary) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(session, "session");
                // The session and the state in tag are handed to a DeferredActionTask of kind 5,
                // launched through the scope in primary and the value in secondary.
                app.chatscreen.ChatScreenActionsKt.launchInScope((kotlinx.coroutines.CoroutineScope) this.primary, (K.M0_2) this.secondary, new DeferredActionTask(5, session, (N.a0_2) this.tag));
                return kotlin.Unit.INSTANCE;
            case 10:
                // Removes the attachment and deletes its file when it lives under user/images/
                String id = (String) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(id, "id");
                N.a0_2 mutableState = (N.a0_2) this.primary;
                // The matching attachment is found before filtering because the filtered list no
                // longer contains it; only the first match is kept for deletion.
                Iterator candidates = ((List) mutableState.getValue()).iterator();
                Object element = null;
                while (candidates.hasNext()) {
                    Object next = candidates.next();
                    if (kotlin.jvm.internal.Intrinsics.areEqual(((Attachment) next).getId(), id)) {
                        element = next;
                        break;
                    }
                }
                Attachment attachment = (Attachment) element;
                Iterable remaining = (List) mutableState.getValue();
                // A new list replaces the old value instead of changing it in place, and every
                // entry with this id is dropped, duplicates included.
                ArrayList kept = new ArrayList();
                for (Object item : remaining) {
                    Attachment other = (Attachment) item;
                    if (!kotlin.jvm.internal.Intrinsics.areEqual(other.getId(), id)) {
                        kept.add(item);
                    }
                }
                mutableState.setValue(kept);
                // The file is deleted on the IO dispatcher only when an attachment was found and
                // its relative path passes the user/images/ check; other attachments keep their
                // files.
                if (attachment != null && R2.w_2.s0(attachment.relativePath, false, "user/images/")) {
                    kotlinx.coroutines.CoroutineDispatcher defaultDispatcher = U2.H.a;
                    U2.y_2.s((kotlinx.coroutines.CoroutineScope) this.tag, kotlinx.coroutines.Dispatchers.getIO(), null, new AttachmentFileDeleter((File) this.secondary, attachment, null), 2);
                }
                return kotlin.Unit.INSTANCE;
            case 11:
                u.f_2 $this$LazyColumn = (u.f_2) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$LazyColumn, "$this$LazyColumn");
                ChatUiState state = (ChatUiState) this.tag;
                // The generated images become a sequence whose size sets the item count, and each
                // row is built by ComposeItemContent from the file root in primary and the state
                // in secondary.
                R2.j_2 messages = u2.m_2.h0(state.generatedImages);
                GalleryPredicate galleryPredicate = new GalleryPredicate(27);
                LazyColumnState lazyColumnState = new LazyColumnState(28, galleryPredicate, messages);
                IndexLambda indexLambda = new IndexLambda(messages, 0);
                int itemCount = messages.a();
                V.a lambda = new V.a(new ComposeItemContent(messages, (File) this.primary, (N.a0_2) this.secondary, 1), true, -632812321);
                $this$LazyColumn.Q0(itemCount, lazyColumnState, indexLambda, lambda);
                return kotlin.Unit.INSTANCE;
            case 12:
                ChatSession currentSession = (ChatSession) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(currentSession, "current");
                ChatSession incoming = (ChatSession) this.primary;
                // tag, primary and the current session are merged, then the revision is set one
                // past the snapshot's, so a snapshot revision of 7 gives 8.
                ChatSession merged = SessionMerger.merge((ChatSession) this.tag, incoming, currentSession);
                long nextRevision = ((Snapshot) this.secondary).revision + 1;
                return ChatSession.copy$default(merged, null, null, null, nextRevision, 127);
            case 13:
                String newUrl = (String) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(newUrl, "it");
                SettingsViewModel settingsViewModel = (SettingsViewModel) this.tag;
                // After the model is set, the flag in secondary becomes false for an empty name
                // list and true for one or more names.
                settingsViewModel.setModel(newUrl);
                // The flag reflects the model names held in primary, not anything setModel produces.
                boolean hasOptions = true ^ ((ImageSettingsState) this.primary).modelNames.isEmpty();
                ((N.a0_2) this.secondary).setValue(Boolean.valueOf(hasOptions));
                return kotlin.Unit.INSTANCE;
            case 14:
                String model = (String) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(model, "it");
                ((SettingsViewModel) this.tag).setModel(model);
                ((N.a0_2) this.secondary).setValue(Boolean.valueOf(!((List) this.primary).isEmpty()));
                return kotlin.Unit.INSTANCE;
            default:
                Uri exportUri = (Uri) obj;
                N.a0_2 pendingPreset$delegate = (N.a0_2) this.secondary;
                // The pending preset is read and cleared first, so it is cleared even when the URI
                // is null and cannot be exported twice from one pending value.
                GenerationPreset preset = (GenerationPreset) pendingPreset$delegate.getValue();
                pendingPreset$delegate.setValue(null);
                if (exportUri != null && preset != null) {
                    SettingsViewModel viewModel = (SettingsViewModel) this.tag;
                    Context context = (Context) this.primary;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
                    PresetBrowserViewModel dispatcher = viewModel.comfyUiEditor;
                    // The export runs in the editor view model's scope, and only when both the URI
                    // and the preset are present.
                    U2.y_2.s((kotlinx.coroutines.CoroutineScope) dispatcher.scope, null, null, new PresetExporter(dispatcher, preset, context, exportUri, null), 3);
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
