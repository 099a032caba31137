package app.ralbelix.viewmodel;

/**
 * Change handler of one entry-editor field (WorldBookEntryEditor's form): writes the new value into
 * the field's state. kind tells which field it serves and so the value's type: the text fields
 * (1-4, 9-11, 15) get a String, the switches (0, 5, 7, 8, 14, 16-19) a Boolean, and the option
 * pickers (6 type, 12 priority, 13 position) the chosen option's Int key.
 */
public final class ExtensionStatus implements I2.c_2 {
    public final N.a0_2 state;
    public final int kind;

    public ExtensionStatus(N.a0_2 state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object i(Object value) {
        switch (this.kind) {
            case 1: case 2: case 3: case 4: case 9: case 10: case 11: case 15:
                String text = (String) value;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(text, "it");
                this.state.setValue(text);
                return kotlin.Unit.INSTANCE;
            case 6: case 12: case 13:
                this.state.setValue(Integer.valueOf(((Number) value).intValue()));
                return kotlin.Unit.INSTANCE;
            default:
                this.state.setValue(Boolean.valueOf(((Boolean) value).booleanValue()));
                return kotlin.Unit.INSTANCE;
        }
    }
}
