/*
 * Packs many unrelated two-argument callbacks into one Function2. The selector stored at
 * construction picks the branch that invoke runs, and each branch casts p1 and p2 to its own
 * types, so a selector paired with the wrong arguments fails with a ClassCastException. The
 * branches log failed event dispatches, save attachments as JSON, produce list item keys,
 * re-render composables, and act as fold steps over coroutine contexts. Any selector outside 0 to
 * 16 takes the context-merging default.
 */
package app.script;

import android.util.Log;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.saveable.SaverScope;

import app.debug.ComposeHelpers;
import app.debug.ComposeSpacing;
import app.debug.ModalSheetHost;
import app.settings.ui.EditablePresetPrompt;
import app.ralbelix.core.model.Attachment;
import app.ralbelix.core.model.ChatMessage;
import app.ralbelix.feature.creation.LoreDraft;
import W.AppHelpers;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.ThreadContextElement;

public final class CallbackLambda implements Function2 {
    /**
     * Chooses the branch in invoke and never changes after construction.
     */
    public final int $arityTag;

    public CallbackLambda(int i) {
        this.$arityTag = i;
    }

    // The leading value is accepted but not kept; only the case selector is stored.
    public CallbackLambda(int $tag, int i) {
        this.$arityTag = i;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.$arityTag) {
            case 0:
                String id = (String) p1;
                Throwable failure = (Exception) p2;
                // Both failure-logging branches reject a null id or failure before logging and
                // return Unit; only the message text differs.
                Intrinsics.checkNotNullParameter(id, "id");
                Intrinsics.checkNotNullParameter(failure, "failure");
                Log.w("ralbelix-ext", "Event dispatch to " + id + " failed: " + failure.getMessage());
                return Unit.INSTANCE;
            case 1:
                String targetId = (String) p1;
                Throwable mutableFailure = (Exception) p2;
                Intrinsics.checkNotNullParameter(targetId, "id");
                Intrinsics.checkNotNullParameter(mutableFailure, "failure");
                Log.w("ralbelix-ext", "Mutable event dispatch to " + targetId + " failed: " + mutableFailure.getMessage());
                return Unit.INSTANCE;
            case 2:
                SaverScope saverScope = (SaverScope) p1;
                List attachments = (List) p2;
                Intrinsics.checkNotNullParameter(saverScope, "$this$Saver");
                Intrinsics.checkNotNullParameter(attachments, "it");
                // Saver branch: the whole attachment list becomes one JSON string using the
                // kotlinx Json default settings and a list serializer of Attachment.
                return kotlinx.serialization.json.Json.Default.encodeToString(ModalSheetHost.listSerializer(Attachment.Companion.serializer()), attachments);
            case 3:
                ((Number) p1).intValue();
                // The message id alone is the key.
                ChatMessage chatMessage = (ChatMessage) p2;
                Intrinsics.checkNotNullParameter(chatMessage, "msg");
                return chatMessage.id;
            case 4:
                final int loreIndex = ((Number) p1).intValue();
                Intrinsics.checkNotNullParameter((LoreDraft) p2, "<unused var>");
                // Keys depend only on position, so index 3 gives "lore-3"; the capacity of 21 only
                // presizes the builder.
                return new StringBuilder(21).append("lore-").append(loreIndex).toString();
            case 5:
                Composer composer = (Composer) p1;
                ((Number) p2).intValue();
                // Cases 5, 6 and 15 each re-run one composable with the given composer and
                // N.d.a0(1).
                ComposeHelpers.Content(N.d.a0(1), composer);
                return Unit.INSTANCE;
            case 6:
                Composer memoryComposer = (Composer) p1;
                ((Number) p2).intValue();
                ComposeHelpers.memoryScreen(N.d.a0(1), memoryComposer);
                return Unit.INSTANCE;
            case 7:
                boolean value = ((Boolean) p1).booleanValue();
                // Returns the same boolean, boxed.
                return Boolean.valueOf(value);
            case 8:
                // Cases 8 and 9 both add one element to an accumulated context.
                return ((CoroutineContext) p1).plus((CoroutineContext.Element) p2);
            case 9:
                return ((CoroutineContext) p1).plus((CoroutineContext.Element) p2);
            case 10:
                ((Number) p1).intValue();
                EditablePresetPrompt editablePresetPrompt = (EditablePresetPrompt) p2;
                Intrinsics.checkNotNullParameter(editablePresetPrompt, "entry");
                return editablePresetPrompt.prompt.identifier;
            case 11:
                // Returns the number plus one, so 4 gives 5.
                return Integer.valueOf(((Number) p1).intValue() + 1);
            case 12:
                CoroutineContext.Element countedElement = (CoroutineContext.Element) p2;
                // Counts thread context elements. If the accumulator starts at 0, the first such
                // element is returned itself instead of a number. The next one then finds a
                // non-Integer accumulator, treats it as 1 and returns 2, then 3, and so on. Other
                // elements leave the accumulator as it is.
                if (!(countedElement instanceof ThreadContextElement)) {
                    return p1;
                }
                Integer num = p1 instanceof Integer ? (Integer) p1 : null;
                int count = num != null ? num.intValue() : 1;
                return count == 0 ? (ThreadContextElement) countedElement : Integer.valueOf(count + 1);
            case 13:
                ThreadContextElement threadContextElement = (ThreadContextElement) p1;
                CoroutineContext.Element candidate = (CoroutineContext.Element) p2;
                // When the accumulator starts as null, the first thread context element met is
                // kept, and later ones leave it unchanged.
                if (threadContextElement == null) {
                    threadContextElement = candidate instanceof ThreadContextElement ? (ThreadContextElement) candidate : null;
                }
                return threadContextElement;
            case 14:
                return (Z2.w_2) p1;
            case 15:
                Composer rootComposer = (Composer) p1;
                ((Number) p2).intValue();
                AppHelpers.AppRoot(N.d.a0(1), rootComposer);
                return Unit.INSTANCE;
            case 16:
                String joined = (String) p1;
                CoroutineContext.Element appended = (CoroutineContext.Element) p2;
                Intrinsics.checkNotNullParameter(joined, "acc");
                Intrinsics.checkNotNullParameter(appended, "element");
                // Joins element texts with ", "; an empty accumulator means this is the first
                // element, which is used alone.
                return ((CharSequence) joined).length() == 0 ? appended.toString() : joined + ", " + appended;
            default:
                CoroutineContext acc = (CoroutineContext) p1;
                CoroutineContext.Element added = (CoroutineContext.Element) p2;
                Intrinsics.checkNotNullParameter(acc, "acc");
                Intrinsics.checkNotNullParameter(added, "element");
                // Context addition as a fold step. Any element under the same key is first dropped
                // from the accumulator, so the added one replaces it. If nothing else is left, the
                // added element alone is the result.
                CoroutineContext remaining = acc.minusKey(added.getKey());
                EmptyCoroutineContext emptyCoroutineContext = EmptyCoroutineContext.INSTANCE;
                if (remaining == emptyCoroutineContext) {
                    return added;
                }
                // Keeps the interceptor as the outermost element of the combined context.
                ContinuationInterceptor.Key interceptorKey = ContinuationInterceptor.Key;
                ContinuationInterceptor continuationInterceptor = (ContinuationInterceptor) remaining.get(interceptorKey);
                if (continuationInterceptor == null) {
                    // With no interceptor, the added element is paired with what remains.
                    return new x2.b_2(added, remaining);
                }
                CoroutineContext left = remaining.minusKey(interceptorKey);
                // For example, a remaining {Job, Dispatcher} plus a Name element yields
                // x2.b_2(dispatcher, x2.b_2(Name, Job)).
                return left == emptyCoroutineContext ? new x2.b_2(continuationInterceptor, added) : new x2.b_2(continuationInterceptor, new x2.b_2(added, left));
        }
    }
}
