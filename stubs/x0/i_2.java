// Stand-in for the ComposeUiNode constructor (Function0<ComposeUiNode>, minified name)
package x0;

/** The factory passed to composer.l(factory) (createNode); the stand-in opens its node at startNode. */
public final class i_2 {
    public final String name;

    public i_2(String name) {
        this.name = name;
    }
}
