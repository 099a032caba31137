// Stand-in for androidx.navigation.compose.ComposeNavigatorDestinationBuilder (navigation is not on the class path)
package androidx.navigation.compose;

import androidx.navigation.NavArgument;

import java.util.LinkedHashMap;
import java.util.Map;

/** composable(route, arguments) { content }: a destination whose content NavHost composes. */
public class ComposeNavigatorDestinationBuilder {
    public final ComposeNavigator navigator;
    public final String route;
    public final Object content;
    private final Map<String, NavArgument> arguments = new LinkedHashMap<>();

    /** content: (AnimatedContentScope, NavBackStackEntry, Composer, Int) -> Unit. */
    public ComposeNavigatorDestinationBuilder(ComposeNavigator navigator, String route, Object content) {
        this.navigator = navigator;
        this.route = route;
        this.content = content;
    }

    public void argument(String name, NavArgument argument) {
        arguments.put(name, argument);
    }

    public r1.w_2 build() {
        r1.w_2 d = new r1.w_2(route, content);
        for (Map.Entry<String, NavArgument> e : arguments.entrySet()) d.addArgument(e.getKey(), e.getValue());
        return d;
    }
}
