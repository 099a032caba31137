/*
 * Applies a changed value in one of two modes fixed by the constructor. Index 0 sets an N.a0_2
 * state to the value cast to String, and index 1 writes a Boolean into field c of an r0.t_2 held
 * in service.
 */
package app.ralbelix.chat2;

public final class ValueChangeHandler implements I2.c_2 {
    public final int index;
    public Object service;

    public ValueChangeHandler() {
        this.index = 1;
    }

    public ValueChangeHandler(N.a0_2 mutableState) {
        this.index = 0;
        this.service = mutableState;
    }

    @Override
    public final Object i(Object value) {
        switch (this.index) {
            case 0:
                ((N.a0_2) this.service).setValue((String) value);
                return kotlin.Unit.INSTANCE;
            default:
                boolean booleanValue = ((Boolean) value).booleanValue();
                r0.t_2 target = (r0.t_2) this.service;
                // The no-argument constructor leaves service null, so until it is assigned this
                // branch returns Unit and changes nothing.
                if (target != null) {
                    target.c = booleanValue;
                    return kotlin.Unit.INSTANCE;
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
