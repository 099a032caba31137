package app.character;

/**
 * Click action of a menu item (chat2.DropdownMenuContent kinds 5, 6 and 7: the dismiss, secondary and tertiary
 * items; app.creation.flow.MenuLambda 8-10, the preset row's menu; CreationContent 0-3, its kind 0 menu): closes the
 * menu (its open state set false), then runs the item's callback.
 */
public final class SelectAction implements I2.a {
    public final I2.a callback;
    public final N.a0_2 menuState;
    public final int kind;

    public SelectAction(I2.a callback, N.a0_2 menuState, int kind) {
        this.callback = callback;
        this.menuState = menuState;
        this.kind = kind;
    }

    @Override
    public final Object a() {
        this.menuState.setValue(Boolean.FALSE);
        this.callback.a();
        return kotlin.Unit.INSTANCE;
    }
}
