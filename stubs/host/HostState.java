// Stand-in for androidx.navigation.NavBackStackEntry (readable alias a destination's content casts its entry to)
package host;

/** The back-stack entry a destination composes (androidx.navigation.NavBackStackEntry implements this). */
public interface HostState {
}
