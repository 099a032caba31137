/*
 * Two-argument content lambda that passes the held f4_2 to K1_2.l. Each kind from 0 to 5, and any
 * other value, runs an identical body, so kind does not change the result. The body casts its
 * first argument to a composer and its second to a Number. It calls K1_2.l unless the low two bits
 * equal 2 and composer.B() returns true; in that case composer.O() runs instead.
 */
package app.character;

import K.K1_2;
import K.f4_2;

public final class SurfaceContent implements I2.e_2 {
    /**
     * Stored and switched on, but every branch has the same body. A new kind value needs no new
     * case unless its body should differ.
     */
    public final int kind;
    public final f4_2 content;

    /**
     * content comes first and kind second, the reverse of the field declaration order.
     */
    public SurfaceContent(f4_2 content, int kind) {
        this.kind = kind;
        this.content = content;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                N.p_2 composer = (N.p_2) obj;
                // Flags whose low bits are 0, 1 or 3 always reach K1_2.l. With 6 (6 & 3 = 2),
                // K1_2.l runs only if composer.B() returns false.
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.B()) {
                    K1_2.l(this.content, null, null, composer, 6);
                } else {
                    composer.O();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                N.p_2 composer = (N.p_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.B()) {
                    K1_2.l(this.content, null, null, composer, 6);
                } else {
                    composer.O();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 2: {
                N.p_2 composer = (N.p_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.B()) {
                    K1_2.l(this.content, null, null, composer, 6);
                } else {
                    composer.O();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 3: {
                N.p_2 composer = (N.p_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.B()) {
                    K1_2.l(this.content, null, null, composer, 6);
                } else {
                    composer.O();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 4: {
                N.p_2 composer = (N.p_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.B()) {
                    K1_2.l(this.content, null, null, composer, 6);
                } else {
                    composer.O();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 5: {
                N.p_2 composer = (N.p_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.B()) {
                    K1_2.l(this.content, null, null, composer, 6);
                } else {
                    composer.O();
                }
                return kotlin.Unit.INSTANCE;
            }
            default: {
                N.p_2 composer = (N.p_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.B()) {
                    K1_2.l(this.content, null, null, composer, 6);
                } else {
                    composer.O();
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
