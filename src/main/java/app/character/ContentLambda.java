package app.character;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * A chip's label content in ContentBlock, chosen by kind: 5 the asset chip's label (world book linked or not),
 * 6 one permission an extension asks for. Both show the captured text. 12 a navigation destination's content
 * (ChatRenderer's host variant): captured is the back stack entry, scope the AnimatedContentScope it is composed in.
 */
public final class ContentLambda implements Function2<Object, Object, Object>, Function3<Object, Object, Object, Object> {
    public final int kind;
    public final Object captured;
    public final Object scope;

    public ContentLambda(int kind, Object captured) {
        this(kind, captured, null);
    }

    public ContentLambda(int kind, Object captured, Object scope) {
        this.kind = kind;
        this.captured = captured;
        this.scope = scope;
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
            case 12: {
                // The destination's content is a function (scope, entry, composer, changed), as NavHost calls it.
                androidx.navigation.NavBackStackEntry entry = (androidx.navigation.NavBackStackEntry) captured;
                Object content = entry.getDestination().content;
                if (content != null) standin.compose.Fn.call4(content, scope, entry, composer, 0);
                return Unit.INSTANCE;
            }
            default:
                throw new IllegalStateException("ContentLambda kind " + kind);
        }
    }
}
