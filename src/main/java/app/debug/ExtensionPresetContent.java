/*
 * Composable body that passes its stored arguments to one of three screen functions chosen by
 * index: 0 draws an extension card, 1 a generation preset editor, and any other index a world book
 * list. Fields are typed loosely and cast inside h, so each field's real type depends on the
 * index.
 */
package app.debug;

import app.settings.ui.Constants;
import app.ralbelix.core.model.GenerationPreset;
import app.ralbelix.viewmodel.WorldBookViewModel;
import worldbook.WorldBookListScreen;

public final class ExtensionPresetContent implements I2.e_2 {
    public final int index;
    public final Object preset;
    public final I2.a content;
    public final Object config;
    public final kotlin.Function footer;
    public final Object extra;

    /**
     * Always sets index 1, whatever i is, so this constructor only builds the preset editor case.
     * The transform is stored in config and the two functions in footer and extra.
     */
    public ExtensionPresetContent(GenerationPreset generationPreset, I2.a callback, I2.c_2 transform, I2.e_2 function2, I2.e_2 function22, int i) {
        this.index = 1;
        this.preset = generationPreset;
        this.content = callback;
        this.config = transform;
        this.footer = function2;
        this.extra = function22;
    }

    /**
     * The argument types must suit the case chosen by i; otherwise the casts in h throw
     * ClassCastException when it runs.
     */
    public ExtensionPresetContent(Object preset, Object config, I2.a callback, kotlin.Function footer, Object extra, int changed, int i) {
        this.index = i;
        this.preset = preset;
        this.config = config;
        this.content = callback;
        this.footer = footer;
        this.extra = extra;
    }

    @Override
    public final Object h(Object p1, Object arg2) {
        switch (this.index) {
            case 0:
                N.p_2 $this$Composable = (N.p_2) p1;
                // Each case hands N.d.a0 its own fixed number and passes the result as the final
                // argument.
                int finId = N.d.a0(1);
                ExtensionComponents.ExtensionCard((ExtensionInfo) this.preset, (ExtensionRuntimeStatus) this.config, this.content, (I2.a) this.footer, (I2.a) this.extra, $this$Composable, finId);
                return kotlin.Unit.INSTANCE;
            case 1:
                N.p_2 $this$Composable2 = (N.p_2) p1;
                int finId2 = N.d.a0(57);
                Constants.GenerationPresetEditor((GenerationPreset) this.preset, this.content, (I2.c_2) this.config, (I2.e_2) this.footer, (I2.e_2) this.extra, $this$Composable2, finId2);
                return kotlin.Unit.INSTANCE;
            default:
                N.p_2 $this$Composable3 = (N.p_2) p1;
                int finId3 = N.d.a0(9);
                // In this case the composer is cast to androidx.compose.runtime.Composer instead
                // of being passed as N.p_2.
                WorldBookListScreen.worldBookScreen((WorldBookViewModel) this.preset, (I2.c_2) this.config, this.content, (I2.c_2) this.footer, (Z.n_2) this.extra, (androidx.compose.runtime.Composer) $this$Composable3, finId3);
                return kotlin.Unit.INSTANCE;
        }
    }
}
