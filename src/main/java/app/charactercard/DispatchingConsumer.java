package app.charactercard;

import app.script.SwitchLambda;

import app.ralbelix.ollama.ChatFilterFunction;

import functions.Transform;

import java.util.function.Consumer;

public final class DispatchingConsumer implements Consumer {
    public final int kind;
    public final Transform delegate;

    public DispatchingConsumer(Transform delegate, int kind) {
        this.kind = kind;
        this.delegate = delegate;
    }
    @Override public final void accept(Object value) {
        // kind picks the cast for delegate: 0 needs a ChatFilterFunction, 1 a SwitchLambda,
        // anything else a Template. A mismatched delegate throws ClassCastException, and invoke's
        // result is discarded.
        switch (this.kind) {
            case 0: ((ChatFilterFunction) delegate).invoke(value); return;
            case 1: ((SwitchLambda) delegate).invoke(value); return;
            default: ((Template) delegate).invoke(value); return;
        }
    }
}
