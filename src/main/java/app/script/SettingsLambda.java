package app.script;

import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * The bound references SlashCommandEngine hands its CommandRunner so nested scripts re-enter the engine:
 * kind 0 = engine::executeLines (grouped lines), kind 1 = engine::execute (script text).
 */
public final class SettingsLambda extends FunctionReferenceImpl implements Function1 {
    public final int kind;

    public SettingsLambda(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public Object invoke(Object arg) {
        SlashCommandEngine engine = (SlashCommandEngine) this.receiver;
        return kind == 0 ? engine.executeLines((List) arg) : engine.execute((String) arg);
    }
}
