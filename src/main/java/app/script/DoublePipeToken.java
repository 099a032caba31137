package app.script;

/** The script token || (grouped like a single pipe). */
public final class DoublePipeToken implements ScriptToken {
    public static final DoublePipeToken INSTANCE = new DoublePipeToken();

    private DoublePipeToken() {
    }

    @Override
    public String toString() {
        return "DoublePipeToken";
    }
}
