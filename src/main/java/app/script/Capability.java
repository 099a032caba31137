package app.script;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.EnumsKt;

/**
 * A permission an extension page may hold. A manifest lists the ones it wants
 * (NativePluginManifest.permissions, a set of these, serialized by constant name); a running page
 * asks for one by name with "permission_requested" (ExtensionViewModel: Capability.valueOf, so an
 * unknown or wrongly cased name is refused at once); the grants are stored per extension by
 * PermissionStore, again by name.
 * <ul>
 * <li>Storage: the extension's own storage and the storage routes of the virtual API (a GET on
 * such a route holds the grant's lock, VirtualApiHandler);</li>
 * <li>UiPanel: showing its page in the chat's extension panel;</li>
 * <li>Clipboard: reading and writing the clipboard.</li>
 * </ul>
 * These three are also what an extension gets without asking (ExtensionViewModel's
 * defaultPermissions).
 */
public enum Capability {
    Storage,
    UiPanel,
    Clipboard;

    public static final Companion Companion = new Companion();
    /** The enum serializer, by constant name; built once. */
    public static final Lazy lazySerializer = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> EnumsKt.createSimpleEnumSerializer("app.script.Capability", values()));

    public static final class Companion {
        public final KSerializer serializer() {
            return (KSerializer) lazySerializer.getValue();
        }
    }
}
