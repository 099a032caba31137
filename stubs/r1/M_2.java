// Stand-in for androidx.navigation.Navigator (minified name)
package r1;

/** A navigator; the stand-in has one kind (ComposeNavigator): destinations are composed by NavHost. */
public class M_2 {
    public String getName() {
        return "composable";
    }
}
