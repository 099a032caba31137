// Stand-in for the compiled form of stringResource(id) inside a replace group (readable alias of strings.ResourceGroups)
package common;

public final class ComposeHelpers {
    private ComposeHelpers() {}

    /** The activity's string id, read inside a replace group keyed by key (strings.ResourceGroups.stringInGroup). */
    public static String groupedString(Object composer, int key, int id, Object composerArg, boolean changed) {
        return strings.ResourceGroups.stringInGroup(composer, key, id, composerArg, changed);
    }
}
