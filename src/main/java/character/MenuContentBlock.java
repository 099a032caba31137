package character;

/**
 * Drop-down menu content (ColumnScope, composer, changed) built from a callback and two states. Kind 13: the
 * world-book card's overflow menu (PromptMessage2 kind 2): "Edit" closes the menu (menu state false) and runs the
 * card's callback; "Delete" closes the menu and sets the confirm state true (the card's owner asks before deleting).
 */
public final class MenuContentBlock implements I2.f_2 {
    public final Object callback;
    public final Object menuState;
    public final Object confirmState;
    public final int kind;

    public MenuContentBlock(Object callback, Object menuState, Object confirmState, int kind) {
        this.callback = callback;
        this.menuState = menuState;
        this.confirmState = confirmState;
        this.kind = kind;
    }

    @Override
    public final Object f(Object scope, Object composer, Object changed) {
        N.p_2 c = (N.p_2) composer;
        if ((((Number) changed).intValue() & 17) == 16 && c.B()) {
            c.O();
            return kotlin.Unit.INSTANCE;
        }
        N.a0_2 menu = (N.a0_2) this.menuState;
        I2.a edit = () -> {
            menu.setValue(Boolean.FALSE);
            ((I2.a) this.callback).a();
            return kotlin.Unit.INSTANCE;
        };
        I2.a delete = () -> {
            menu.setValue(Boolean.FALSE);
            ((N.a0_2) this.confirmState).setValue(Boolean.TRUE);
            return kotlin.Unit.INSTANCE;
        };
        K.o_2.b(guide.ShellUi.Label.ofKey("shell_edit"), edit, null, null, null, true, null, null, c, 0, 508);
        K.o_2.b(guide.ShellUi.Label.ofKey("shell_delete"), delete, null, null, null, true, null, null, c, 0, 508);
        return kotlin.Unit.INSTANCE;
    }
}
