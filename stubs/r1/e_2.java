// Stand-in for androidx.navigation.NamedNavArgument (minified name)
package r1;

/** new e_2(name, argument) */
public class e_2 extends androidx.navigation.NamedNavArgument {
    public e_2(String name, androidx.navigation.NavArgument argument) {
        super(name, argument);
    }
}
