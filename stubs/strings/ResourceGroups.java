// Stand-in for the compiled form of stringResource(id) inside a replace group (Compose: startReplaceGroup(key); stringResource(id); endReplaceGroup())
package strings;

import standin.compose.ComposerBase;

public final class ResourceGroups {
    private ResourceGroups() {}

    /** The activity's string id, read inside a replace group keyed by key (so two branches keep their own slots). */
    public static String stringInGroup(Object composer, int key, int id, Object composerArg, boolean changed) {
        ComposerBase c = (ComposerBase) composer;
        c.U(key);
        String text = compose.Resources.stringResource(id, (ComposerBase) composerArg);
        c.s();
        return text;
    }
}
