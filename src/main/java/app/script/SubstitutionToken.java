/*
 * Marks where a closure opens in a split script, as one shared stateless instance.
 */
package app.script;

/** The script token {: (a closure opens). */
public final class SubstitutionToken implements ScriptToken {
    public static final SubstitutionToken INSTANCE = new SubstitutionToken();

    private SubstitutionToken() {
    }

    @Override
    public String toString() {
        return "SubstitutionToken";
    }
}
