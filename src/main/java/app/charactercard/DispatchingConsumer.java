package app.charactercard;


import app.ralbelix.ollama.ChatFilterFunction;

import kotlin.jvm.functions.Function1;

import java.util.function.Consumer;

public final class DispatchingConsumer implements Consumer {
    public final int kind;
    public final Function1 delegate;

    public DispatchingConsumer(Function1 delegate, int kind) {
        this.kind = kind;
        this.delegate = delegate;
    }
    @Override public final void accept(Object value) {
        // kind picks the cast for delegate: 0 needs a ChatFilterFunction, 1 a SwitchLambda (not checked),
        // anything else any Function1 (the Template of other kinds is not in the code). A mismatched delegate throws ClassCastException, and invoke's
        // result is discarded.
        switch (this.kind) {
            case 0: ((ChatFilterFunction) delegate).invoke(value); return;
            case 1: delegate.invoke(value); return; // a SwitchLambda (app.script)
            default: delegate.invoke(value); return;
        }
    }
}
