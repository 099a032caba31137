// Stand-in for androidx.navigation.NavType's built-in types (minified name; d = NavType.StringType)
package r1;

/** The built-in NavTypes; d is StringType, the default of an argument given no type. */
public class K_2 extends I {
    public static final K_2 d = new K_2("string");
    public static final K_2 IntType = new K_2("integer");
    public static final K_2 LongType = new K_2("long");
    public static final K_2 FloatType = new K_2("float");
    public static final K_2 BoolType = new K_2("boolean");

    public K_2(String name) {
        super(name);
    }
}
