// Stand-in for androidx.navigation.compose.ComposeNavigator (navigation is not on the class path)
package androidx.navigation.compose;

/** The navigator of composable destinations (NavHost composes the top entry's content). */
public class ComposeNavigator extends r1.M_2 {
}
