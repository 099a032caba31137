package app.script;

/** The script token | (the output goes to the next command). */
public final class PipeToken implements ScriptToken {
    public static final PipeToken INSTANCE = new PipeToken();

    private PipeToken() {
    }

    @Override
    public String toString() {
        return "PipeToken";
    }
}
