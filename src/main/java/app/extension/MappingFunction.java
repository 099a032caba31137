/*
 * Adapts a Kotlin Function1 to java.util.function.Function so it can be passed to Java APIs such
 * as ConcurrentHashMap.computeIfAbsent. apply casts the delegate to the type named by kind and
 * returns its result. For kinds 0, 1 and 3 it also casts that result.
 */
package app.extension;

import app.script.ResultMapper;

import app.ralbelix.ollama.ChatFilterFunction;

import app.charactercard.GalleryPredicate;
import app.charactercard.JournalReplayer;


import app.ralbelix.core.storage.JournaledFileWriter$Receipt;

import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Function;

import kotlin.jvm.functions.Function1;

public final class MappingFunction implements Function {
    /**
     * Must be an instance of the type that the chosen kind casts to; otherwise apply throws
     * ClassCastException on its first call.
     */
    public final Function1 delegate;
    // selects which delegate type the call is routed through
    public final int kind;

    public MappingFunction(Function1 delegate, int kind) {
        this.kind = kind;
        this.delegate = delegate;
    }

    @Override
    public final Object apply(Object obj) {
        switch(this.kind) {
            case 0:
                return (ConcurrentHashMap) ((ResultMapper) delegate).invoke(obj);
            case 1:
                return (String) ((ChatFilterFunction) delegate).invoke(obj);
            case 2:
                // Kinds 1 and 2 differ only in the cast on the result, and kinds 4 and 5 run
                // identical code.
                return ((ChatFilterFunction) delegate).invoke(obj);
            case 3:
                return (JournaledFileWriter$Receipt) ((JournalReplayer) delegate).invoke(obj);
            case 4:
                return ((GalleryPredicate) delegate).invoke(obj);
            case 5:
                return ((GalleryPredicate) delegate).invoke(obj);
            default:
                return delegate.invoke(obj); // a SwitchFunction (app.ralbelix.chat2), not checked
        }
    }
}
