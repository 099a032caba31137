/*
 * Tracks per-extension state in concurrent maps and tears all of it down when an extension is
 * removed. Three pairs of maps link an item id both to its owning extension id and to a coroutine
 * Job. removeExtension clears each pair through removeEntriesFor, cancelling the jobs. It then
 * filters the three prompt maps with predicates built from the extension id, cancels the
 * extension's entry in cancelJobs and drops its tag. Every map is a ConcurrentHashMap, so cleanup
 * can run while other threads read or write them.
 */
package app.extension;

import app.script.ExtensionLogFilter;
import app.script.PredicateAdapter;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.Job;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.jvm.internal.Intrinsics;

import u2.o_2;

public final class ExtensionStateStore {
    /**
     * Values are cast to Job and cancelled when removeEntriesFor drops their id; the keys are the
     * same item ids used in callbackNamesById.
     */
    public final ConcurrentHashMap callbacksById = new ConcurrentHashMap();
    /**
     * removeEntriesFor compares the values here with an extension id, so each entry maps an item
     * id to its owning extension.
     */
    public final ConcurrentHashMap callbackNamesById = new ConcurrentHashMap();
    public final ConcurrentHashMap tokensById = new ConcurrentHashMap();
    public final ConcurrentHashMap tokenNamesById = new ConcurrentHashMap();
    public final ConcurrentHashMap handlersById = new ConcurrentHashMap();
    public final ConcurrentHashMap handlerNamesById = new ConcurrentHashMap();
    public final ConcurrentHashMap pendingPrompts = new ConcurrentHashMap();
    public final ConcurrentHashMap promptStatus = new ConcurrentHashMap();
    public final ConcurrentHashMap promptTimers = new ConcurrentHashMap();
    /**
     * Keyed directly by extension id; removeExtension removes that Job and cancels it.
     */
    public final ConcurrentHashMap cancelJobs = new ConcurrentHashMap();
    public final ConcurrentHashMap extensionTags = new ConcurrentHashMap();

    // Removes every key owned by the extension from map1 and cancels its job in map2.
    public static void removeEntriesFor(ConcurrentHashMap map1, ConcurrentHashMap map2, String extensionId) {
        Set ids = map1.entrySet();
        Intrinsics.checkNotNullExpressionValue(ids, "<get-entries>(...)");
        Iterable ids_new = (Iterable) ids;
        // Matching keys are gathered into a list first and removed in a later pass. Example: with
        // {cb1=extA, cb2=extB} and extensionId extA, only cb1 is removed from both maps, and its
        // job is cancelled if there is one.
        ArrayList destination = new ArrayList();
        Iterator iterator = ids_new.iterator();
        while (iterator.hasNext()) {
            Object element = iterator.next();
            if (Intrinsics.areEqual(((Map.Entry) element).getValue(), extensionId)) {
                destination.add(element);
            }
        }
        ArrayList destination_new = new ArrayList(o_2.X(destination, 10));
        Iterator it_1 = destination.iterator();
        while (it_1.hasNext()) {
            destination_new.add((String) ((Map.Entry) it_1.next()).getKey());
        }
        Iterator it_2 = destination_new.iterator();
        while (it_2.hasNext()) {
            String string = (String) it_2.next();
            map1.remove((Object) string);
            // A key with no job in map2 is still removed from map1; cancel is given a null cause.
            Job pending = (Job) map2.remove((Object) string);
            if (pending != null) {
                pending.cancel((java.util.concurrent.CancellationException) null);
            }
        }
        return;
    }

    public final void removeExtension(String extensionId) {
        Intrinsics.checkNotNullParameter(extensionId, "extensionId");
        removeEntriesFor(this.callbackNamesById, this.callbacksById, extensionId);
        removeEntriesFor(this.tokenNamesById, this.tokensById, extensionId);
        removeEntriesFor(this.handlerNamesById, this.handlersById, extensionId);
        // Each prompt map gets its own filter kind (3, 4, 5) and adapter kind (5, 6, 7). removeIf
        // on the entry set view deletes the accepted entries directly from the live map.
        Collection promptsT = (Collection) this.pendingPrompts.entrySet();
        ExtensionLogFilter logFilterA = new ExtensionLogFilter(3, extensionId);
        promptsT.removeIf(new PredicateAdapter(logFilterA, 5));
        Collection statusT = (Collection) this.promptStatus.entrySet();
        ExtensionLogFilter logFilterB = new ExtensionLogFilter(4, extensionId);
        statusT.removeIf(new PredicateAdapter(logFilterB, 6));
        Collection timersT = (Collection) this.promptTimers.entrySet();
        ExtensionLogFilter logFilterC = new ExtensionLogFilter(5, extensionId);
        timersT.removeIf(new PredicateAdapter(logFilterC, 7));
        // cancelJobs and extensionTags are keyed by the extension id itself, so a plain remove is
        // enough.
        Job pending = (Job) this.cancelJobs.remove((Object) extensionId);
        if (pending != null) {
            pending.cancel((java.util.concurrent.CancellationException) null);
        }
        this.extensionTags.remove((Object) extensionId);
    }
}
