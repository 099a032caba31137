/*
 * Adapts a Kotlin one-argument function to a java.util.function.Predicate so it can be passed to
 * Java APIs that expect one. The constructor stores the function and an index, and test picks a
 * branch by that index. Most branches cast the function to a concrete type, call invoke, and unbox
 * the returned Boolean.
 */
package app.script;

import java.util.function.Predicate;

import kotlin.jvm.functions.Function1;

import app.charactercard.GalleryPredicate;
import app.charactercard.JournalReplayer;
import app.charactercard.ModifiedBeforeFilter;
import app.ralbelix.ollama.ChatFilterFunction;

public final class PredicateAdapter implements Predicate {
    /**
     * Chooses the branch in test. Indices 0 to 16 have their own case, and any other value,
     * negative ones included, falls to the GalleryPredicate branch.
     */
    public final int caseIndex;
    /**
     * Must be an instance of the type the chosen case casts to, or test throws ClassCastException.
     * Its invoke must return a non-null Boolean, because unboxing null throws
     * NullPointerException.
     */
    public final Function1 function;

    public PredicateAdapter(Function1 function, int i) {
        this.caseIndex = i;
        this.function = function;
    }

    @Override
    public final boolean test(Object obj) {
        // Cases that cast to the same type behave identically here: 2 and 4 to 8
        // (ExtensionLogFilter), and 9 to 12 and 14 (ChatFilterFunction). Only the index stored at
        // construction tells them apart.
        switch (this.caseIndex) {
            case 0:
                return ((Boolean) ((DispatchFunction) this.function).invoke(obj)).booleanValue();
            case 1:
                return ((Boolean) ((ResultMapper) this.function).invoke(obj)).booleanValue();
            case 2:
                return ((Boolean) ((ExtensionLogFilter) this.function).invoke(obj)).booleanValue();
            case 3:
                ((ResultMapper) this.function).invoke(obj);
                throw null;
            case 4:
                return ((Boolean) ((ExtensionLogFilter) this.function).invoke(obj)).booleanValue();
            case 5:
                return ((Boolean) ((ExtensionLogFilter) this.function).invoke(obj)).booleanValue();
            case 6:
                return ((Boolean) ((ExtensionLogFilter) this.function).invoke(obj)).booleanValue();
            case 7:
                return ((Boolean) ((ExtensionLogFilter) this.function).invoke(obj)).booleanValue();
            case 8:
                return ((Boolean) ((ExtensionLogFilter) this.function).invoke(obj)).booleanValue();
            case 9:
                return ((Boolean) ((ChatFilterFunction) this.function).invoke(obj)).booleanValue();
            case 10:
                return ((Boolean) ((ChatFilterFunction) this.function).invoke(obj)).booleanValue();
            case 11:
                return ((Boolean) ((ChatFilterFunction) this.function).invoke(obj)).booleanValue();
            case 12:
                return ((Boolean) ((ChatFilterFunction) this.function).invoke(obj)).booleanValue();
            case 13:
                return ((Boolean) ((ModifiedBeforeFilter) this.function).invoke(obj)).booleanValue();
            case 14:
                return ((Boolean) ((ChatFilterFunction) this.function).invoke(obj)).booleanValue();
            case 15:
                return ((Boolean) ((GalleryPredicate) this.function).invoke(obj)).booleanValue();
            case 16:
                return ((Boolean) ((JournalReplayer) this.function).invoke(obj)).booleanValue();
            default:
                return ((Boolean) ((GalleryPredicate) this.function).invoke(obj)).booleanValue();
        }
    }
}
