/*
 * Holds one coroutine dispatcher for the package, assigned once at class load to
 * MainDispatcher.INSTANCE.
 */
package app.text.paint;

import U2.Dispatchers;

import kotlinx.coroutines.CoroutineDispatcher;

import Z2.MainDispatcher;

import kotlin.coroutines.CoroutineContext;

public abstract class TextDefaults {
    public static final CoroutineDispatcher defaultDispatcher;

    static {
        CoroutineContext main = Dispatchers.Default;
        defaultDispatcher = MainDispatcher.INSTANCE;
    }
}
