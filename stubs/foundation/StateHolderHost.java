// Stand-in for androidx.compose.runtime.saveable.SaveableStateHolder (readable alias)
package foundation;

/** provide(key, content): composes content with the saved state kept under key; removeState(key) forgets it. */
public interface StateHolderHost {
    void provide(Object key, Object content, standin.compose.ComposerBase composer, int changed);

    void removeState(Object key);
}
