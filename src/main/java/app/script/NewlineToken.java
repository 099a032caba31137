package app.script;

/** The script token a line break (ends a line of piped commands). */
public final class NewlineToken implements ScriptToken {
    public static final NewlineToken INSTANCE = new NewlineToken();

    private NewlineToken() {
    }

    @Override
    public String toString() {
        return "NewlineToken";
    }
}
