/*
 * Adapter that stores the arguments of one settings composable and calls it when invoked with a
 * composer and a changed value. The constructor that ran fixes kind and the concrete type held in
 * each untyped slot. Kind 0 calls SettingsRows.SettingsIconRow, 1 calls ComposeSpacing.infoRow, 2
 * calls ComposeHelpers.CharacterPicker, and any other value calls SettingsItems.Render. invoke
 * casts the slots back by kind, so it relies on each constructor storing matching types.
 */
package app.settings.ui;

import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import app.character.PickImageLauncher;
import app.character.ComposeSpacing;
import guide.ComposeHelpers;
import content.SettingsData;
import content.SettingsItems;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import icons.IconSpec;
import kotlin.Unit;
import options.SettingsOptions;
import widgets.ComposableHelpers;

import java.util.List;

public final class SettingsContentLambda implements Function2 {

    // Selects which composable invoke() renders
    public final int kind;
    /**
     * Untyped slots whose types depend on kind. For example, first is an IconSpec in kinds 0 and
     * 1, a List in kind 2 and a Modifier in kind 3.
     */
    public final Object first;
    public final Object second;
    public final String name;
    public final Object third;
    public final Object fourth;
    /**
     * Kinds 0 and 1 pass flags as a separate argument; kinds 2 and 3 fold it into the changed
     * value instead.
     */
    public final int flags;

    public SettingsContentLambda(IconSpec first, String name, Function0 third, PickImageLauncher fourth, IconSpec second, int unused, int flags) {
        kind = 0;
        this.first = first;
        this.name = name;
        this.third = third;
        this.fourth = fourth;
        this.second = second;
        this.flags = flags;
    }

    /**
     * Kind 1 keeps Modifier.Companion in third and text in second and fourth.
     */
    public SettingsContentLambda(String name, String second, IconSpec first, Modifier.Companion third, String fourth, int unused, int flags) {
        kind = 1;
        this.name = name;
        this.second = second;
        this.first = first;
        this.third = third;
        this.fourth = fourth;
        this.flags = flags;
    }

    /**
     * The Function1 goes to fourth and the Function0 to third, matching the order in which
     * CharacterPicker receives them at invoke.
     */
    public SettingsContentLambda(List first, List second, String name, Function1 fourth, Function0 third, int flags) {
        kind = 2;
        this.first = first;
        this.second = second;
        this.name = name;
        this.fourth = fourth;
        this.third = third;
        this.flags = flags;
    }

    public SettingsContentLambda(Modifier first, SettingsData second, String name, Alignment third, SettingsOptions fourth, int flags) {
        kind = 3;
        this.first = first;
        this.second = second;
        this.name = name;
        this.third = third;
        this.fourth = fourth;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        switch (kind) {
            case 0: {
                ComposerImpl composer = (ComposerImpl) o;
                ((Integer) o1).getClass();
                // The changed value passed on is computed from 1 alone, ignoring both o1 and
                // flags.
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                IconSpec firstIcon = (IconSpec) this.first;
                IconSpec secondIcon = (IconSpec) this.second;
                int flags = this.flags;
                SettingsRows.SettingsIconRow(
                        firstIcon,
                        name,
                        (Function0) this.third,
                        (PickImageLauncher) this.fourth,
                        secondIcon,
                        composer,
                        changed,
                        flags);
                return Unit.INSTANCE;
            }
            case 1: {
                ComposerImpl composer = (ComposerImpl) o;
                ((Integer) o1).getClass();
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                IconSpec firstIcon = (IconSpec) this.first;
                String fourthText = (String) this.fourth;
                int flags = this.flags;
                ComposeSpacing.infoRow(
                        name,
                        (String) this.second,
                        firstIcon,
                        (Modifier.Companion) this.third,
                        fourthText,
                        composer,
                        changed,
                        flags);
                return Unit.INSTANCE;
            }
            case 2: {
                ComposerImpl composer = (ComposerImpl) o;
                ((Integer) o1).getClass();
                // Here flags is OR-ed with 1 first, so the stored bits reach the callee inside the
                // changed value; for example, flags 6 becomes 7 before conversion.
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                Function1 fourthTransform = (Function1) this.fourth;
                Function0 thirdCallback = (Function0) this.third;
                ComposeHelpers.CharacterPicker(
                        (List) this.first,
                        (List) this.second,
                        name,
                        fourthTransform,
                        thirdCallback,
                        composer,
                        changed);
                return Unit.INSTANCE;
            }
            default: {
                ComposerImpl composer = (ComposerImpl) o;
                ((Integer) o1).getClass();
                // Same merge as kind 2. Any kind other than 0 to 2 lands here, and only the fourth
                // constructor sets such a kind.
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                SettingsData secondData = (SettingsData) this.second;
                Alignment thirdAlignment = (Alignment) this.third;
                SettingsOptions fourthOptions = (SettingsOptions) this.fourth;
                SettingsItems.Render(
                        (Modifier) this.first,
                        secondData,
                        name,
                        thirdAlignment,
                        fourthOptions,
                        composer,
                        changed);
                return Unit.INSTANCE;
            }
        }
    }
}
