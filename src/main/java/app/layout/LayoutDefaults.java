/*
 * Holds one shared TimingSpec built from 15, Curves.DEFAULT and 2.
 */
package app.layout;

import anim.Curves;
import anim.TimingSpec;

public abstract class LayoutDefaults {
    public static final TimingSpec DEFAULT_CONFIG = new TimingSpec(15, Curves.DEFAULT, 2);
}
