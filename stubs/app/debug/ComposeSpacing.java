// Stand-in for Compose library members merged under this name: Crossfade (J), verticalScroll (O0, verticalScroll, applyState), rememberScrollState (H0, rememberScrollState, rememberState); kotlinx.serialization.json.Json(builderAction) (register)
package app.debug;

import standin.compose.ComposerBase;
import standin.compose.Fn;
import standin.compose.Mod;
import standin.compose.ScrollState;

/**
 * Only the library members: the project members the code also calls under this name (chatScreen, ExtensionPage,
 * sectionHeader ...) belong to their screens and are not here.
 */
public final class ComposeSpacing {
    private ComposeSpacing() {}

    /**
     * Crossfade(targetState, modifier, animationSpec, label, content: (T) -> Unit): the stand-in does not animate, so
     * it composes content(targetState) at once, in a group keyed by the state (a new state gets fresh remembered values,
     * as the real one composes each state's content apart).
     */
    public static void J(Object targetState, Object modifier, Object animationSpec, String label, Object content,
            ComposerBase composer, int changed) {
        composer.startGroupInternal(0x43726f73, targetState == null ? "null" : targetState, false);
        try {
            Fn.content(content, targetState, composer, 0);
        } finally {
            composer.endGroupInternal();
        }
    }

    /** Modifier.verticalScroll(state) */
    public static Mod O0(Object modifier, ScrollState state) {
        return U1.C_2.O0(modifier, state);
    }

    public static Mod verticalScroll(Object modifier, ScrollState state) {
        return U1.C_2.O0(modifier, state);
    }

    public static Mod applyState(Object modifier, ScrollState state) {
        return U1.C_2.O0(modifier, state);
    }

    /** rememberScrollState() */
    public static ScrollState H0(ComposerBase composer) {
        return U1.C_2.H0(composer);
    }

    public static ScrollState rememberScrollState(ComposerBase composer) {
        return U1.C_2.H0(composer);
    }

    public static ScrollState rememberState(ComposerBase composer) {
        return U1.C_2.H0(composer);
    }

    /** Json { builderAction } from the default configuration (kotlinx.serialization.json.Json(from, builderAction)). */
    public static kotlinx.serialization.json.Json register(kotlin.jvm.functions.Function1 builderAction) {
        return i3.g_2.build(kotlinx.serialization.json.Json.Default, builderAction);
    }
}
