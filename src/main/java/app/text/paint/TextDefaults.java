package app.text.paint;

import U2.Dispatchers;

import V2.CoroutineDispatcher;

import Z2.MainDispatcher;

import b3.CoroutineContext;

public abstract class TextDefaults {
    public static final CoroutineDispatcher defaultDispatcher;

    static {
        CoroutineContext main = Dispatchers.Default;
        // The shared dispatcher is the main dispatcher instance, assigned once at class load.
        defaultDispatcher = MainDispatcher.INSTANCE;
    }
}
