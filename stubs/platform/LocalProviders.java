// Stand-in for androidx.compose.ui.platform.CompositionLocalsKt (readable alias under a renamed package): provider = LocalViewConfiguration
package platform;

public final class LocalProviders {
    private LocalProviders() {
    }

    /** LocalViewConfiguration (the same local as y0.g0_2.q). */
    public static final N.U0 provider = y0.g0_2.q;
}
