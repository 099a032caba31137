// Stand-in engine for Compose: the concrete composer, a subclass of every composer name the code uses
package standin.compose;

/** The only composer class instantiated; it is every composer type of the code at once. */
public final class TheComposer extends compose.ComposerHandle {
    public TheComposer(Composition composition, UiNode root) {
        super(composition, root);
    }
}
