/*
 * Singleton callback, built by passing 0 to its base class, whose invoke always returns
 * LayoutValues.DEFAULT.
 */
package app.layout;

import callbacks.Callback;
import functions.ComposableLambdaBase;

public final class EmptyValue extends ComposableLambdaBase implements Callback {
    public static final EmptyValue INSTANCE = new EmptyValue(0);

    public EmptyValue(int i) {
        super(i);
    }

    @Override
    public final Object invoke() {
        return LayoutValues.DEFAULT;
    }
}
