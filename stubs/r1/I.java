// Stand-in for androidx.navigation.NavType (minified name)
package r1;

/** The type of a route argument: how the text taken from the route is stored in the entry's arguments. */
public class I {
    /** "string", "integer", "long", "float", "boolean". */
    public final String name;

    public I(String name) {
        this.name = name;
    }

    /** Puts the route text into the bundle as this type (NavType.parseAndPut). */
    public void put(android.os.Bundle bundle, String key, String text) {
        switch (name) {
            case "integer": bundle.putInt(key, Integer.parseInt(text)); break;
            case "long": bundle.putLong(key, Long.parseLong(text.endsWith("L") ? text.substring(0, text.length() - 1) : text)); break;
            case "float": bundle.putFloat(key, Float.parseFloat(text)); break;
            case "boolean":
                if (!"true".equals(text) && !"false".equals(text)) throw new IllegalArgumentException("A boolean NavType only accepts \"true\" or \"false\" values.");
                bundle.putBoolean(key, Boolean.parseBoolean(text));
                break;
            default: bundle.putString(key, text); break;
        }
    }

    public String getName() {
        return name;
    }

    @Override
    public String toString() {
        return name;
    }
}
