// Stand-in engine for Compose: RememberObserver (effects and remembered scopes learn when they enter and leave)
package standin.compose;

/**
 * A remembered value implementing this is told when it enters the composition (after the pass that stored
 * it) and when it leaves (replaced in its slot, its group no longer composed, or the composition disposed).
 */
public interface Observer {
    void onRemembered();

    void onForgotten();
}
