package app.script;

/** The script token :} (a closure ends). */
public final class ScopeEndToken implements ScriptToken {
    public static final ScopeEndToken INSTANCE = new ScopeEndToken();

    private ScopeEndToken() {
    }

    @Override
    public String toString() {
        return "ScopeEndToken";
    }
}
