/*
 * Another multi-branch Function2, this one carrying a single captured object whose type depends on
 * the selector. The captured object is a char array or string list for finding the next match in a
 * character sequence, or an ExtensionHost for forwarding function calls. It can also be a file,
 * icon name or card for re-rendering composables, a state to adjust, a future to complete, a
 * flow's collecting context for checking emissions, or a view model to restart. Each branch casts
 * $captured and its arguments to the types it expects.
 */
package app.script;

import androidx.compose.runtime.Composer;

import app.chat.ChatMessagesKt;
import app.creation.flow.CreationKind;
import app.guide.ComposeHelpers;
import app.guide.model.InfoCardData;
import app.icons.IconCache;
import app.ralbelix.core.extension.ExtensionHost;
import app.ralbelix.viewmodel.WorldBookViewModel;

import java.io.File;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CompletableFuture;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.ChildHandle;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.internal.ScopeCoroutine;

public final class DispatchLambda implements Function2 {
    /**
     * Branch selector; any value outside 0 to 8 takes the CreationKind branch.
     */
    public final int $arityTag;
    /**
     * Set once at construction and read by every branch; its expected type changes with the
     * selector.
     */
    public final Object $captured;

    // The leading value is accepted but not kept; only the case selector is stored.
    public DispatchLambda(int $tag, int $arityTag, Object captured) {
        this.$arityTag = $arityTag;
        this.$captured = captured;
    }

    public DispatchLambda(int $arityTag, Object captured) {
        this.$arityTag = $arityTag;
        this.$captured = captured;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int $arityTag = this.$arityTag;
        switch ($arityTag) {
            case 1:
                CharSequence charSequence = (CharSequence) p1;
                final int start = ((Integer) p2).intValue();
                Intrinsics.checkNotNullParameter(charSequence, "$this$DelimitedRangesSequence");
                char[] delimiters = (char[]) this.$captured;
                int startIndex = R2.p_2.K0(charSequence, delimiters, start, false);
                // A non-negative position from the lookup over the captured chars gives a
                // (position, 1) pair, and a negative one returns null.
                return startIndex < 0 ? null : new Pair(Integer.valueOf(startIndex), 1);
            case 2:
                CharSequence sequence = (CharSequence) p1;
                int from = ((Integer) p2).intValue();
                Intrinsics.checkNotNullParameter(sequence, "$this$DelimitedRangesSequence");
                final List list = (List) this.$captured;
                Pair match = null;
                // With exactly one candidate, the match comes from R2.p_2.J0 on that string; with
                // more, the positions are scanned.
                if (list.size() == 1) {
                    String single = (String) u2.m_2.J0(list);
                    int index = R2.p_2.J0(sequence, single, from, false, 4);
                    if (index >= 0) {
                        match = new Pair(Integer.valueOf(index), single);
                    }
                } else {
                    // A negative start is clamped to 0 before the scan.
                    from = from < 0 ? 0 : from;
                    O2.b_2 indices = new O2.d(from, sequence.length(), 1);
                    int step = indices.f;
                    int last = indices.e;
                    if (sequence instanceof String) {
                        // The scan moves from the start by step, and at each position it tests the
                        // candidates in list order. The earliest position wins, and at one
                        // position the first listed candidate that passes wins, even over a longer
                        // later one. The String branch and the general CharSequence branch differ
                        // only in the matching call.
                        if ((step > 0 && from <= last) || (step < 0 && last <= from)) {
                            while (true) {
                                Object found = null;
                                Iterator it = list.iterator();
                                while (it.hasNext()) {
                                    Object next = it.next();
                                    String candidate = (String) next;
                                    if (R2.w_2.m0(0, from, candidate.length(), candidate, (String) sequence, false)) {
                                        found = next;
                                        break;
                                    }
                                }
                                String matched = (String) found;
                                if (matched != null) {
                                    match = new Pair(Integer.valueOf(from), matched);
                                    break;
                                }
                                // A from equal to last is tested before the loop stops, so last is
                                // an inclusive bound.
                                if (from == last) {
                                    break;
                                }
                                from += step;
                            }
                        }
                    } else if ((step > 0 && from <= last) || (step < 0 && last <= from)) {
                        while (true) {
                            Object found = null;
                            Iterator it = list.iterator();
                            while (it.hasNext()) {
                                Object next = it.next();
                                String candidate = (String) next;
                                if (R2.p_2.R0(candidate, 0, sequence, from, candidate.length(), false)) {
                                    found = next;
                                    break;
                                }
                            }
                            String matched = (String) found;
                            if (matched != null) {
                                match = new Pair(Integer.valueOf(from), matched);
                                break;
                            }
                            if (from == last) {
                                break;
                            }
                            from += step;
                        }
                    }
                }
                // Callers get the match position and the matched string's length, not the string
                // itself.
                return match == null ? null : new Pair(match.getFirst(), Integer.valueOf(((String) match.getSecond()).length()));
            case 0:
                ExtensionHost extensionHost = (ExtensionHost) this.$captured;
                String name = (String) p1;
                List args = (List) p2;
                Intrinsics.checkNotNullParameter(name, "name");
                Intrinsics.checkNotNullParameter(args, "args");
                // Hands an InvokeFunctionTask for this name and args to U2.y_2.s together with the
                // host's scope, then returns Unit; no result of the call comes back here.
                U2.y_2.s(extensionHost.scope, null, null, new InvokeFunctionTask(extensionHost, name, args, null), 3);
                return Unit.INSTANCE;
            case 3:
                Composer composer = (Composer) p1;
                ((Number) p2).intValue();
                // Re-renders the file preview for the captured file.
                ChatMessagesKt.FilePreview((File) this.$captured, composer, N.d.a0(1));
                return Unit.INSTANCE;
            case 4:
                r0.q_2 receiver = (r0.q_2) p1;
                float delta = ((Number) p2).floatValue();
                N.d0_2 offsetState = (N.d0_2) this.$captured;
                offsetState.h(offsetState.g() + delta);
                return Unit.INSTANCE;
            case 5:
                List results = (List) p1;
                Throwable error = (Throwable) p2;
                ((CompletableFuture) this.$captured).complete(null);
                return Unit.INSTANCE;
            case 6:
                Composer iconComposer = (Composer) p1;
                ((Number) p2).intValue();
                // Cases 6 and 7 re-render a cached icon or an info card from the captured value.
                IconCache.CachedIcon((String) this.$captured, iconComposer, N.d.a0(1));
                return Unit.INSTANCE;
            case 7:
                Composer cardComposer = (Composer) p1;
                ((Number) p2).intValue();
                ComposeHelpers.InfoCard((InfoCardData) this.$captured, cardComposer, N.d.a0(9));
                return Unit.INSTANCE;
            case 8:
                int count = ((Integer) p1).intValue();
                CoroutineContext.Element element = (CoroutineContext.Element) p2;
                CoroutineContext.Key key = element.getKey();
                // Compares one element of the emitting context with the element under the same key
                // in the captured context, carrying a count through the fold.
                CoroutineContext.Element collectedElement = ((Y2.s_2) this.$captured).h.get(key);
                // When the key is U2.t_2.e, both elements are treated as jobs. The emitting job
                // must lead back to the collecting job through scope coroutines only, or the
                // emission is rejected with an exception.
                if (key == U2.t_2.e) {
                    Job collecting = (Job) collectedElement;
                    Job job = (Job) element;
                    // Climb through scope coroutines until the collecting job or another kind of job is reached.
                    while (true) {
                        Job parent = null;
                        if (job == null) {
                            break;
                        }
                        if (job == collecting || !(job instanceof ScopeCoroutine)) {
                            break;
                        }
                        ChildHandle childHandle = (ChildHandle) U2.g0_2.e.get((ScopeCoroutine) job);
                        if (childHandle != null) {
                            parent = childHandle.getParent();
                        }
                        job = parent;
                    }
                    if (job != collecting) {
                        throw new IllegalStateException(("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of "
                                + job + ", expected child of " + collecting
                                + ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'")
                                .toString());
                    }
                    // A null collecting job matches only when the climb also ends at null, and it
                    // then adds nothing to the count.
                    if (collecting != null) {
                        count++;
                    }
                } else if (element != collectedElement) {
                    // Any other differing element poisons the count: starting from
                    // Integer.MIN_VALUE, it stays negative under later increments and cannot equal
                    // a real element count.
                    count = Integer.MIN_VALUE;
                } else {
                    count++;
                }
                return Integer.valueOf(count);
            default:
                CreationKind creationKind = (CreationKind) p1;
                String unusedLabel = (String) p2;
                Intrinsics.checkNotNullParameter(creationKind, "kind");
                Intrinsics.checkNotNullParameter(unusedLabel, "<unused var>");
                // Only the WorldBook kind restarts the captured view model's collection.
                if (creationKind == CreationKind.WorldBook) {
                    ((WorldBookViewModel) this.$captured).restartCollection();
                }
                return Unit.INSTANCE;
        }
    }
}
