// Stand-in for kotlinx.serialization.descriptors.PolymorphicKind values (readable holder name)
package descriptors;

import kotlinx.serialization.descriptors.PolymorphicKind;

public final class PolymorphicKinds {
    public static final PolymorphicKind.SEALED SEALED = PolymorphicKind.SEALED.INSTANCE;
    public static final PolymorphicKind.OPEN OPEN = PolymorphicKind.OPEN.INSTANCE;

    private PolymorphicKinds() {
    }
}
