/*
 * Composable content for a chat view model, in three forms chosen by kind. Kind 0 draws a text
 * button that calls the view model's clearImageError method. Kind 1 draws an icon button whose
 * action is an ImageClearCallback. Any other kind draws a column with one text button per
 * MemoryMode entry, each running a DeferredActionTask for that mode. Every click action is cached
 * in the composition and rebuilt only when the view model instance changes, or for the column,
 * when the mode ordinal changes.
 */
package app.ralbelix.chat2;

import selection.StateActionLambda;
import app.character.ContentBlock;
import app.flow.Alignment;
import app.flow.ComposeLayoutFactory;
import app.flow.Modifier;
import app.flow.ModifierCompanion;
import app.script.DeferredActionTask;
import app.ralbelix.memory.MemoryMode;
import kotlin.Unit;
import lambdas.ComposableLambdas;
import runtime.ComposeRuntime;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import lang.ReferenceLambda;
import layout.Arrangement;
import layout.BoxContent;
import layout.ColumnKt;
import material.AlertDialogHost;
import node.ComposeNode;
import node.ComposeNodeSetter;
import node.ComposeUi;
import node.CompositeKeyHashSetter;
import runtime.BitMask;
import runtime.Composer;
import runtime.ComposerEmpty2;
import runtime.CompositionContext;

public final class ImageErrorComposable implements Function2 {
    public final int kind;
    public final ChatViewModel viewModel;

    public ImageErrorComposable(ChatViewModel chatViewModel, int kind) {
        this.kind = kind;
        this.viewModel = chatViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The group and the changedInstance check tie the cached action to the view
                    // model: a different instance rebuilds it, and the same one reuses it.
                    composer.startReplaceGroup(5004770);
                    ChatViewModel chatViewModel = this.viewModel;
                    boolean changed = composer.changedInstance(chatViewModel);
                    Object remembered = composer.rememberedValue();
                    if (changed || remembered == ComposerEmpty2.EMPTY) {
                        // A function reference that names ChatViewModel.clearImageError by name
                        // and JVM signature, so the button calls that method on this view model.
                        remembered = new StateActionLambda(0, chatViewModel, ChatViewModel.class, "clearImageError", "clearImageError()V", 0, 3);
                        composer.updateRememberedValue(remembered);
                    }
                    ReferenceLambda referenceLambda = (ReferenceLambda) remembered;
                    composer.end(false);
                    AlertDialogHost.textButton(referenceLambda, null, false, null, null, null, ChatThemeTokens.themeSpecW, composer, 805306368, 510);
                }
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    composer2.startReplaceGroup(5004770);
                    ChatViewModel chatViewModel2 = this.viewModel;
                    boolean changed2 = composer2.changedInstance(chatViewModel2);
                    Object remembered2 = composer2.rememberedValue();
                    if (changed2 || remembered2 == ComposerEmpty2.EMPTY) {
                        // Kind 1 caches an ImageClearCallback built with the view model and 3, in
                        // place of a method reference.
                        remembered2 = new ImageClearCallback(chatViewModel2, 3);
                        composer2.updateRememberedValue(remembered2);
                    }
                    Function0 clearCallback = (Function0) remembered2;
                    composer2.end(false);
                    AlertDialogHost.iconButton(clearCallback, null, false, null, ChatThemeTokens.themeSpecA, composer2, 196608, 30);
                }
                return Unit.INSTANCE;
            default:
                Composer composer3 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                } else {
                    ModifierCompanion companion = ModifierCompanion.INSTANCE;
                    // The column's measure policy stacks children from the top and aligns them to
                    // the start. The key hash and local map are read before the node is started.
                    BoxContent boxContent = ColumnKt.columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer3, 0);
                    int compositeKeyHash = composer3.compoundKeyHash;
                    CompositionContext compositionContext = composer3.getCurrentCompositionLocalMap();
                    Modifier modifier = ComposeLayoutFactory.materializeModifier(composer3, companion);
                    ComposeUi.Companion.getClass();
                    ComposeNodeSetter composeNodeSetter = ComposeNode.Constructor;
                    composer3.startReusableNode();
                    // A new node is created only on first insertion. On recomposition the existing
                    // node is reused and only its properties are set again.
                    if (composer3.inserting) {
                        composer3.createNode(composeNodeSetter);
                    } else {
                        composer3.useNode();
                    }
                    BitMask.set(ComposeNode.SetMeasurePolicy, composer3, boxContent);
                    BitMask.set(ComposeNode.SetResolvedCompositionLocals, composer3, compositionContext);
                    CompositeKeyHashSetter keyHashSetter = ComposeNode.SetCompositeKeyHash;
                    // The key hash is written on insertion or when the remembered value differs
                    // from it, so an unchanged hash is not applied again.
                    if (composer3.inserting || !Intrinsics.areEqual(composer3.rememberedValue(), compositeKeyHash)) {
                        ComposeRuntime.setCompositeKeyHash(compositeKeyHash, composer3, compositeKeyHash, keyHashSetter);
                    }
                    BitMask.set(ComposeNode.SetModifier, composer3, modifier);
                    composer3.startReplaceGroup(-1614542195);
                    // Each mode gets its own replace group, so its cached task stays tied to its
                    // place in the loop. Keying on the ordinal as well rebuilds the task if a
                    // different mode ends up in that place.
                    for (MemoryMode memoryMode : (Iterable<MemoryMode>) MemoryMode.entries) {
                        composer3.startReplaceGroup(-1633490746);
                        boolean changed3 = composer3.changedInstance(this.viewModel) | composer3.changed(memoryMode.ordinal());
                        Object remembered3 = composer3.rememberedValue();
                        if (changed3 || remembered3 == ComposerEmpty2.EMPTY) {
                            remembered3 = new DeferredActionTask(8, this.viewModel, memoryMode);
                            composer3.updateRememberedValue(remembered3);
                        }
                        Function0 callback = (Function0) remembered3;
                        composer3.end(false);
                        // The button label is a ContentBlock for the mode, remembered under a
                        // fixed key so the same instance is kept across recompositions.
                        Function2 composableLambdas = ComposableLambdas.rememberComposableLambda(-1158758925, new ContentBlock(2, memoryMode), composer3);
                        AlertDialogHost.textButton(callback, null, false, null, null, null, composableLambdas, composer3, 805306368, 510);
                    }
                    // Closes the loop group. The following end(true) then closes the node opened
                    // by startReusableNode, so these two calls must stay in this order.
                    composer3.end(false);
                    composer3.end(true);
                }
                return Unit.INSTANCE;
        }
    }
}
