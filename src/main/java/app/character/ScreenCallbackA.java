package app.character;

/**
 * Small composable contents that read one state, chosen by kind (the lambda's index in its merged class):
 * 15, 16, 22 the drop-down arrow of an exposed dropdown field, turned up while the menu state is true
 * (ExposedDropdownContent, CreationUiLambda); 24 the world-book bar's search toggle: Search, or Close search while
 * the search shows (CreationUiLambda case 6); 19 the supporting text of a field: the error held in the state,
 * nothing while it is null (CreationUiLambda's persona field); any other kind shows the state's value as text.
 */
public final class ScreenCallbackA implements I2.e_2 {
    public final N.a0_2 state;
    public final int kind;

    public ScreenCallbackA(N.a0_2 state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object h(Object composerArg, Object changedArg) {
        N.p_2 composer = (N.p_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        if ((changed & 3) == 2 && composer.B()) {
            composer.O();
            return kotlin.Unit.INSTANCE;
        }
        Object value = state.getValue();
        switch (kind) {
            case 15:
            case 16:
            case 22:
                K.R0_2.a_2.a(Boolean.TRUE.equals(value), null, composer, 0);
                break;
            case 24:
                guide.ShellUi.text(guide.ShellUi.string(Boolean.TRUE.equals(value) ? "world_close_search" : "shell_search"), composer);
                break;
            default:
                if (value != null) {
                    K.A4.b(value.toString(), null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                }
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
