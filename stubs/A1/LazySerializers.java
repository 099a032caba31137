// Stand-in for the R8-merged holder of plugin-generated lazy enum serializers (readable name under a minified package).
package A1;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.internal.EnumsKt;

public final class LazySerializers {
    private LazySerializers() {}

    /** The serializer of app.script.ExtensionCapability, by constant name. */
    public static final Object extensionCapability = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION,
            () -> EnumsKt.createSimpleEnumSerializer("app.ralbelix.core.extension.ExtensionCapability", app.script.ExtensionCapability.values()));
}
