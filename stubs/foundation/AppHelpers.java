// Stand-in for androidx.compose.foundation.lazy.layout.LazyLayoutKt.LazyLayout (readable alias under a renamed package)
package foundation;

/** LazyLayout(itemProvider, modifier, prefetchState, measurePolicy): a "list" node composing every item of the provider, keyed. */
public final class AppHelpers {
    private AppHelpers() {}

    public static void lazyLayout(properties.PropertyRef itemProvider, Object modifier, Object prefetchState, Object measurePolicy,
            standin.compose.ComposerBase composer, int changed) {
        u.f_2 content = (u.f_2) itemProvider.get();
        standin.compose.UiNode node = composer.beginUi("list", modifier);
        try {
            standin.compose.Lazy.composeIntervals(composer, content.intervals);
        } finally {
            composer.endUi();
        }
    }
}
