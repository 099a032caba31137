/*
 * Bundles two zero-argument actions behind one Function0 type, chosen by kind. Kind 0 clears debug
 * logs for one extension, or for all extensions when deactivating. It first purges matching
 * entries from the host's event queue under that queue's lock, then rewrites the runtime log list
 * inside the view model's UI state flow. Kind 1 runs one of two stored functions depending on a
 * flag. Each constructor maps its arguments onto the shared target, flag and value fields, so
 * invoke must cast them back according to kind.
 */
package app.debug;

import app.extension.ExtensionEventQueue;
import app.script.ExtensionLogFilter;
import app.script.PredicateAdapter;
import app.ralbelix.core.extension.ExtensionHost;

import kotlin.collections.EmptyList;

import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;

public final class ExtensionUpdate implements Function0<Object> {
    /**
     * 0 comes from the log-clearing constructor and 1 from the conditional one; invoke handles 1
     * in its default branch.
     */
    public final int kind;
    public final Object target;
    public final boolean flag;
    public final Object value;

    public ExtensionUpdate(ExtensionViewModel viewModel, String result, boolean deactivate) {
        kind = 0;
        this.target = viewModel;
        this.flag = deactivate;
        this.value = result;
    }

    public ExtensionUpdate(boolean condition, Function0 whenTrue, Function0 whenFalse) {
        kind = 1;
        this.flag = condition;
        this.target = whenTrue;
        this.value = whenFalse;
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 0: {
                ExtensionViewModel viewModel = (ExtensionViewModel) this.target;
                boolean deactivate = this.flag;
                String result = (String) this.value;
                if (deactivate) {
                    // Deactivation widens the clear to every extension: the null id goes to the
                    // queue filter and makes the state loop below replace the logs with an empty
                    // list.
                    result = null;
                }
                ExtensionEventQueue eventQueue = ((ExtensionHost) viewModel.extensionHost).eventQueue;
                // Holding eventQueue.lock keeps other code that synchronizes on the same lock away
                // from the deque while removeIf runs.
                synchronized (eventQueue.lock) {
                    ArrayDeque queue = eventQueue.queue;
                    ExtensionLogFilter filter = new ExtensionLogFilter(2, result);
                    queue.removeIf(new PredicateAdapter(filter, 4));
                }
                // The new state is ExtensionsUiState.copy with mask 1919, which sets every bit
                // except 128, so only runtime is replaced and the nulls and false passed for the
                // other fields are ignored.
                MutableStateFlow next = viewModel.uiState;
                Object nextResult;
                ExtensionsUiState uiState;
                List debugLogs;
                // Retry until the state update is applied atomically.
                do {
                    // compareAndSet checks against this snapshot, so the filtered list is rebuilt
                    // from fresh state whenever another writer changed the value first.
                    nextResult = next.getValue();
                    uiState = (ExtensionsUiState) nextResult;
                    if (result == null) {
                        debugLogs = EmptyList.INSTANCE;
                    } else {
                        // With an id, only logs whose extensionId differs are kept; for id "a" and
                        // logs from "a", "b" and "a", the single "b" entry survives.
                        Iterable logs = uiState.runtime.logs;
                        ArrayList destination = new ArrayList<>();
                        for (Object o : logs) {
                            if (!Intrinsics.areEqual(((ExtensionRuntimeLog) o).extensionId, result)) {
                                destination.add(o);
                            }
                        }
                        debugLogs = destination;
                    }
                } while (!next.compareAndSet(nextResult,
                        ExtensionsUiState.copy(uiState, null, null, null, false, null, null, null,
                                ExtensionRuntimeOverview.copy(uiState.runtime, null, null, debugLogs, null, 11),
                                null, null, null, 1919)));
                return Unit.INSTANCE;
            }
            default: {
                ((Function0) (this.flag ? this.target : this.value)).invoke();
                return Unit.INSTANCE;
            }
        }
    }
}
