package actions;

/**
 * A one-argument handler that runs a click callback and ignores its argument. Kind 3: the world-book card's
 * visibility switch (PromptMessage2 kind 2): onCheckedChange(checked) runs the card's toggle callback, which flips the
 * book's state itself.
 */
public final class ClickAction implements I2.c_2 {
    public final I2.a callback;
    public final int kind;

    public ClickAction(I2.a callback, int kind) {
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public final Object i(Object argument) {
        this.callback.a();
        return kotlin.Unit.INSTANCE;
    }
}
