// Stand-in for kotlinx.serialization.builtins.BuiltinSerializersKt under a project name (R8 merged the nullable/list
// serializer helpers into app.debug.ModalSheetHost; its Compose members belong to the Compose stand-in's owner).
package app.debug;

import java.util.List;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

public final class ModalSheetHost {
    private ModalSheetHost() {
    }

    /** The serializer of a value that may be null (the library's `.nullable`). */
    public static KSerializer nullable(KSerializer serializer) {
        return BuiltinSerializersKt.getNullable(serializer);
    }

    /** The serializer of a list of [element] (the library's ListSerializer). */
    public static KSerializer<List> listSerializer(KSerializer element) {
        return (KSerializer) BuiltinSerializersKt.ListSerializer(element);
    }

    /**
     * NavHost(navController, startDestination, modifier, contentAlignment, route, enter, exit, ..., builder, composer,
     * changed) of navigation-compose under this merged name: handed on to the Compose stand-in's NavHost.
     */
    public static void show(Object navController, Object startDestination, Object modifier, Object a3, Object a4,
            Object a5, Object a6, Object a7, Object builder, Object composer, int changed) {
        androidx.navigation.compose.NavHostKt.NavHost(navController, startDestination, modifier, a3, a4, a5, a6, a7,
                builder, composer, changed);
    }
}
