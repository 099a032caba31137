// Stand-in for androidx.navigation.NavigatorProvider (navigation is not on the class path)
package androidx.navigation;

import java.util.LinkedHashMap;
import java.util.Map;

/** The navigators of a controller by class; a ComposeNavigator is always present. */
public class NavigatorProvider {
    private final Map<Class<?>, r1.M_2> navigators = new LinkedHashMap<>();

    public NavigatorProvider() {
        navigators.put(androidx.navigation.compose.ComposeNavigator.class, new androidx.navigation.compose.ComposeNavigator());
    }

    public r1.M_2 getNavigator(Class<?> type) {
        r1.M_2 n = navigators.get(type);
        if (n == null) throw new IllegalStateException("Could not find Navigator with name \"" + type.getName() + "\". You must call NavController.addNavigator() for each navigation type.");
        return n;
    }

    public r1.M_2 addNavigator(r1.M_2 navigator) {
        return navigators.put(navigator.getClass(), navigator);
    }
}
