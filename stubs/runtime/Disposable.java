// Stand-in for androidx.compose.runtime.DisposableEffectResult (readable name under a renamed package)
package runtime;

/** What a DisposableEffect block returns; invoke() runs when the effect leaves or its keys change. */
public interface Disposable {
    void invoke();
}
