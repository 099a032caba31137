package script;

import app.creation.flow.CharacterCreationViewModel;

/**
 * The creation page's `viewModel::send` reference (CreationActionLambda, kind 6), in the form Kotlin compiles
 * it to: arity, receiver, owner, name and signature. Invoked with the typed message, it sends it as the
 * user's next turn through the view model (CharacterCreationViewModel.sendMessage).
 */
public final class SendReference extends J2.i_2 implements kotlin.jvm.functions.Function1 {
    public final int kind;

    public SendReference(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public Object invoke(Object text) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(text, "p0");
        ((CharacterCreationViewModel) this.receiver).sendMessage((String) text);
        return kotlin.Unit.INSTANCE;
    }
}
