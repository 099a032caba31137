// Stand-in for kotlinx.serialization.descriptors.StructureKind values (readable holder name)
package descriptors;

import kotlinx.serialization.descriptors.StructureKind;

public final class StructureKinds {
    public static final StructureKind.OBJECT OBJECT = StructureKind.OBJECT.INSTANCE;
    public static final StructureKind.CLASS CLASS = StructureKind.CLASS.INSTANCE;
    public static final StructureKind.LIST LIST = StructureKind.LIST.INSTANCE;
    public static final StructureKind.MAP MAP = StructureKind.MAP.INSTANCE;

    private StructureKinds() {
    }
}
