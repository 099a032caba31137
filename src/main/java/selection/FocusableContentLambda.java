/*
 * Composable body that provides the stored owner through LocalProviders.provider. Beneath that
 * provider it composes FocusableContentBody with the stored position, enabled flag, modifier and
 * content.
 */
package selection;

import runtime.BitMask;
import runtime.Composer;
import lambdas.ComposableLambdas;
import app.flow.Modifier;
import platform.ComposeOwner;
import platform.LocalProviders;
import kotlin.Unit;

public final class FocusableContentLambda extends kotlin.jvm.internal.Lambda<Object> implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final ExtensionStatus content;
    public final boolean enabled;
    public final ComposeOwner owner;
    public final long position;
    public final Modifier modifier;

    public FocusableContentLambda(ComposeOwner owner, long position, boolean enabled, Modifier modifier, ExtensionStatus content) {
        super(2);
        this.owner = owner;
        this.position = position;
        this.enabled = enabled;
        this.modifier = modifier;
        this.content = content;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // When the low two bits equal 2 and the composer is skipping, the group is skipped. For
        // example, changed 6 has low bits 2 and skips, while changed 7 has low bits 3 and
        // composes.
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            BitMask.CompositionLocalProvider(LocalProviders.provider.provides(this.owner), ComposableLambdas.composableLambda(-1426434671, new FocusableContentBody(this.position, this.enabled, this.modifier, this.content), composer), composer, 56);
        }
        return Unit.INSTANCE;
    }
}
