/*
 * Zero-argument click action that writes a captured string into one state, then writes false into
 * a second state, and returns Unit. Every variant branch performs these same two writes in the
 * same order, so the variant does not change the outcome. NovelAiModelDropdownContent creates it
 * with variant 0 for each menu item.
 */
package app.settings.ui;

import java.util.Set;

/**
 * Writes a value into one state and sets a second state to false.
 */
public final class PresetApplyLambda implements I2.a {
    public final int variant;
    public final String $presetValue;
    public final N.a0_2 $valueState$delegate;
    public final N.a0_2 $loadingState$delegate;

    /**
     * Parameter order is string, value state, flag state, variant, which differs from the field
     * order. Swapping the two states would write the string into the state meant to receive false.
     */
    public PresetApplyLambda(String str, N.a0_2 mutableState, N.a0_2 mutableState2, int variant) {
        this.variant = variant;
        this.$presetValue = str;
        this.$valueState$delegate = mutableState;
        this.$loadingState$delegate = mutableState2;
    }

    @Override
    public final Object a() {
        switch (this.variant) {
            case 0:
                this.$valueState$delegate.setValue(this.$presetValue);
                this.$loadingState$delegate.setValue(java.lang.Boolean.FALSE);
                return kotlin.Unit.INSTANCE;
            case 1:
                this.$valueState$delegate.setValue(this.$presetValue);
                this.$loadingState$delegate.setValue(java.lang.Boolean.FALSE);
                return kotlin.Unit.INSTANCE;
            case 2: {
                Set emptySet = Constants.emptySet;
                this.$valueState$delegate.setValue(this.$presetValue);
                this.$loadingState$delegate.setValue(java.lang.Boolean.FALSE);
                return kotlin.Unit.INSTANCE;
            }
            default: {
                Set emptySet = Constants.emptySet;
                this.$valueState$delegate.setValue(this.$presetValue);
                this.$loadingState$delegate.setValue(java.lang.Boolean.FALSE);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
