/*
 * Fills a dropdown menu box with a read-only text field anchored to the box, followed by the menu
 * itself. Both kinds share this shape. They differ only in the MappingFunction variant, the field
 * descriptor, the ScreenCallbackA and StateToggleAction variants, and the menu body:
 * NovelAiModelDropdownContent for kind 0, ModelMenuItems otherwise. The displayed text comes from
 * valueState. checkedState holds the Boolean expanded flag, which the ScreenCallbackA content, the
 * dismiss action and the menu body all receive.
 */
package app.settings.ui;

import K.U2_2;
import app.character.ScreenCallbackA;
import app.creation.flow.StateToggleAction;
import app.debug.MappingFunction;

public final class ExposedDropdownContent implements I2.f_2 {
    public final int kind;
    public final N.a0_2 valueState;
    public final N.a0_2 checkedState;

    @Override
    public final Object f(Object receiver, Object composerArg, Object changedArg) {
        N.a0_2 textState = this.valueState;
        N.a0_2 expandedState = this.checkedState;
        boolean booleanValue;
        Object cachedValue;
        Object cachedValue2;
        switch (this.kind) {
            case 0:
                K.Z0_2 exposedDropdownMenuBoxScope = (K.Z0_2) receiver;
                N.p_2 composer = (N.p_2) composerArg;
                int intValue = ((Number) changedArg).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(exposedDropdownMenuBoxScope, "$this$ExposedDropdownMenuBox");
                // When bits 6 are clear, the scope is checked for change with f, or with h when
                // bit 8 is set, adding 4 for changed and 2 for unchanged.
                int flags = (intValue & 6) == 0
                        ? intValue | (((intValue & 8) == 0 ? composer.f(exposedDropdownMenuBoxScope) : composer.h(exposedDropdownMenuBoxScope)) ? 4 : 2)
                        : intValue;
                // 19 is 16+2+1, so drawing is skipped only when bit 16 is set, bit 2 is set, bit 1
                // is clear, and B() allows it.
                if ((flags & 19) == 18 && composer.B()) {
                    composer.O();
                } else {
                    String str = (String) textState.getValue();
                    // The anchor modifier ties the text field to the box under the
                    // "PrimaryNotEditable" tag.
                    Z.q_2 anchorModifier = K.Z0_2.b(exposedDropdownMenuBoxScope, Z.n_2.a, "PrimaryNotEditable");
                    composer.U(1849434622);
                    // The change handler has no key, so MappingFunction 4 is built once, when K()
                    // yields the N.l_2.a marker, and reused on every later pass.
                    Object cachedValue3 = composer.K();
                    if (cachedValue3 == N.l_2.a) {
                        cachedValue3 = new MappingFunction(4);
                        composer.e0(cachedValue3);
                    }
                    I2.c_2 onValueChange = I2.c_2.of(cachedValue3);
                    composer.p(false);
                    U2_2.a(str, onValueChange, anchorModifier, false, true, null, ParamDescriptors.descriptorLowerH0, null, null, V.b_2.b(1658068113, new ScreenCallbackA(expandedState, 15), composer), null, false, null, null, null, false, 0, 0, null, null, composer, 806903856, 0, 8388008);
                    // The expanded flag is read fresh on each pass and passed as the first
                    // argument of a, so a change to checkedState changes what the menu receives.
                    booleanValue = ((Boolean) expandedState.getValue()).booleanValue();
                    composer.U(5004770);
                    cachedValue = composer.K();
                    if (cachedValue == N.l_2.a) {
                        // StateToggleAction 9 is cached the same unkeyed way and passed as the
                        // dismiss action, bound to the same expanded state.
                        cachedValue = new StateToggleAction(expandedState, 9);
                        composer.e0(cachedValue);
                    }
                    I2.a onDismiss = (I2.a) cachedValue;
                    composer.p(false);
                    // The last argument merges 6 with the scope bits shifted into the 16 to 64
                    // range. For example, flags 4 gives (4 << 3) & 112 = 32, and 6 | 32 = 38.
                    exposedDropdownMenuBoxScope.a(booleanValue, onDismiss, null, null, false, null, 0L, 0.0F, 0.0F, V.b_2.b(-408610774, new NovelAiModelDropdownContent(textState, expandedState), composer), composer, 48, 6 | ((flags << 3) & 112));
                }
                break;
            default:
                K.Z0_2 exposedDropdownMenuBoxScope2 = (K.Z0_2) receiver;
                N.p_2 composer2 = (N.p_2) composerArg;
                int intValue2 = ((Number) changedArg).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(exposedDropdownMenuBoxScope2, "$this$ExposedDropdownMenuBox");
                // Same folding as kind 0, written as in-place updates to intValue2.
                if ((intValue2 & 6) == 0) {
                    intValue2 |= ((intValue2 & 8) == 0 ? composer2.f(exposedDropdownMenuBoxScope2) : composer2.h(exposedDropdownMenuBoxScope2)) ? 4 : 2;
                }
                if ((intValue2 & 19) == 18 && composer2.B()) {
                    composer2.O();
                } else {
                    String str2 = (String) textState.getValue();
                    Z.q_2 anchorModifier2 = K.Z0_2.b(exposedDropdownMenuBoxScope2, Z.n_2.a, "PrimaryNotEditable");
                    composer2.U(1849434622);
                    Object cachedValue4 = composer2.K();
                    if (cachedValue4 == N.l_2.a) {
                        // MappingFunction 5 takes the place of variant 4; the caching works as in
                        // kind 0.
                        cachedValue4 = new MappingFunction(5);
                        composer2.e0(cachedValue4);
                    }
                    I2.c_2 onValueChange2 = (I2.c_2) cachedValue4;
                    composer2.p(false);
                    U2_2.a(str2, onValueChange2, anchorModifier2, false, true, null, ParamDescriptors.descriptorLowerI0, null, null, V.b_2.b(1832179066, new ScreenCallbackA(expandedState, 16), composer2), null, false, null, null, null, false, 0, 0, null, null, composer2, 806903856, 0, 8388008);
                    booleanValue = ((Boolean) expandedState.getValue()).booleanValue();
                    composer2.U(5004770);
                    cachedValue2 = composer2.K();
                    if (cachedValue2 == N.l_2.a) {
                        cachedValue2 = new StateToggleAction(expandedState, 10);
                        composer2.e0(cachedValue2);
                    }
                    I2.a onDismiss2 = (I2.a) cachedValue2;
                    composer2.p(false);
                    // ModelMenuItems receives both the text state and the expanded state.
                    exposedDropdownMenuBoxScope2.a(booleanValue, onDismiss2, null, null, false, null, 0L, 0.0F, 0.0F, V.b_2.b(28659411, new ModelMenuItems(textState, expandedState), composer2), composer2, 48, 6 | ((intValue2 << 3) & 112));
                }
                break;
        }
        return kotlin.Unit.INSTANCE;
    }

    public ExposedDropdownContent(N.a0_2 valueState, N.a0_2 checkedState, int kind) {
        this.kind = kind;
        this.valueState = valueState;
        this.checkedState = checkedState;
    }
}
