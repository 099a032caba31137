// Stand-in for kotlinx.serialization.builtins.BuiltinSerializersKt under a project name (R8 merged the nullable/list
// serializer helpers into app.debug.ModalSheetHost, with the entry editor's switchRow/optionPicker composables).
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

    /** A row showing label with a switch on the right; toggling it hands the new Boolean to onChange. */
    public static void switchRow(String label, boolean checked, Object onChange, Object composer, int changed) {
        standin.compose.ComposerBase c = (standin.compose.ComposerBase) composer;
        c.beginUi("row", null);
        try {
            standin.compose.Ui.text(c, label, null);
            standin.compose.Ui.toggle(c, "switch", checked, onChange, null, null, true);
        } finally {
            c.endUi();
        }
    }

    /**
     * A labelled picker of one option among (key, text) pairs (t2.i_2): a dropdown showing the chosen key's text;
     * tapping it opens a menu of the options, and picking one hands its Int key to onChange and closes the menu.
     * enabled defaults to true (defaults bit 16), modifier to none (bit 32).
     */
    public static void optionPicker(String label, int selectedKey, List options, Object onChange, boolean enabled,
            Object modifier, Object composer, int changed, int defaults) {
        standin.compose.ComposerBase c = (standin.compose.ComposerBase) composer;
        boolean on = (defaults & 16) != 0 || enabled;
        c.U(-1447231901);
        Object slot = c.K();
        if (!(slot instanceof standin.compose.Cell)) {
            slot = new standin.compose.Cell(Boolean.FALSE);
            c.e0(slot);
        }
        final standin.compose.Cell expanded = (standin.compose.Cell) slot;
        c.s();
        String chosen = "";
        for (Object o : options) {
            t2.i_2 option = (t2.i_2) o;
            if (((Number) option.d).intValue() == selectedKey) chosen = String.valueOf(option.e);
        }
        boolean open = on && Boolean.TRUE.equals(expanded.getValue());
        standin.compose.UiNode field = c.beginUi("dropdown", (32 & defaults) != 0 ? null : modifier);
        field.label = label;
        field.value = chosen;
        field.extra = open ? "expanded" : null;
        if (!on) field.enabled = false;
        field.onClick = (kotlin.jvm.functions.Function0<Object>) () -> {
            expanded.setValue(!Boolean.TRUE.equals(expanded.getValue()));
            return kotlin.Unit.INSTANCE;
        };
        try {
            standin.compose.Ui.text(c, chosen, null);
        } finally {
            c.endUi();
        }
        if (!open) return;
        standin.compose.UiNode menu = c.beginUi("menu", null);
        menu.onDismiss = (kotlin.jvm.functions.Function0<Object>) () -> {
            expanded.setValue(Boolean.FALSE);
            return kotlin.Unit.INSTANCE;
        };
        try {
            for (Object o : options) {
                final t2.i_2 option = (t2.i_2) o;
                standin.compose.UiNode item = c.beginUi("menuitem", null);
                item.onClick = (kotlin.jvm.functions.Function0<Object>) () -> {
                    standin.compose.Fn.call1(onChange, Integer.valueOf(((Number) option.d).intValue()));
                    expanded.setValue(Boolean.FALSE);
                    return kotlin.Unit.INSTANCE;
                };
                try {
                    standin.compose.Ui.text(c, option.e, null);
                } finally {
                    c.endUi();
                }
            }
        } finally {
            c.endUi();
        }
    }
}
