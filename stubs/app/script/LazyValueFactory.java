// Stand-in for an R8-merged Function0 of plugin-generated lazy initializers (renamed):
// kind 0 = the enum serializer of app.script.ExtensionCapability.
package app.script;

import kotlin.jvm.functions.Function0;

public final class LazyValueFactory implements Function0 {
    public final int kind;

    public LazyValueFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 0) {
            return ((kotlin.Lazy) A1.LazySerializers.extensionCapability).getValue();
        }
        throw new IllegalStateException("no value for kind " + kind);
    }
}
