package app.character;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * A chip's label content in ContentBlock, chosen by kind: 5 the asset chip's label (world book linked or not),
 * 6 one permission an extension asks for. Both show the captured text.
 */
public final class ContentLambda implements Function2<Object, Object, Object>, Function3<Object, Object, Object, Object> {
    public final int kind;
    public final Object captured;

    public ContentLambda(int kind, Object captured) {
        this.kind = kind;
        this.captured = captured;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        return invoke(composer, changed);
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        switch (kind) {
            case 5:
            case 6:
                if (guide.ShellUi.mustRun(composer, changed)) guide.ShellUi.text((String) captured, composer);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("ContentLambda kind " + kind);
        }
    }
}
