/*
 * Adds the preset screen's list items in a fixed order each time i runs. The order is a summary, a
 * generation header, the generation fields while generationExpanded is true, a raw header, the raw
 * fields while rawExpanded is true, a title, and then one item per entry of the presets list. The
 * states are kept by reference and passed on to the content lambdas, each wrapped in V.a.
 */
package app.settings.ui;

import app.character.CreationContent;
import app.character.ListItemAccessor;
import app.character.SectionHeaderContent;
import app.script.CallbackLambda;
import app.ralbelix.chat2.ComposeItemContent;
import app.ralbelix.chat2.CreationUiLambda;
import app.ralbelix.chat2.DispatchingFunction;
import app.debug.DebugContentLambda;

import java.util.List;
import java.util.Set;

/**
 * Fills the preset summary list: summary, collapsible generation and raw sections, then one item per prompt.
 */
public final class PresetLazyColumnContent implements I2.c_2 {
    public final N.a0_2 generationExpanded;
    public final N.a0_2 heightState;
    public final N.a0_2 modelState;
    public final N.a0_2 presetsState;
    public final N.a0_2 rawDetailState;
    public final N.a0_2 rawExpanded;
    public final Set rawKeys;
    public final N.a0_2 rawState;
    public final Set rawValues;
    public final N.a0_2 samplerState;
    public final N.a0_2 seedState;
    public final N.a0_2 selectedState;
    /**
     * Given only to the summary's DebugContentLambda, together with presetsState.
     */
    public final int selectedIndex;
    public final N.a0_2 stepsState;
    public final N.a0_2 widthState;

    public PresetLazyColumnContent(int selectedIndex, N.a0_2 presetsState, N.a0_2 generationExpanded, N.a0_2 modelState, N.a0_2 stepsState, N.a0_2 widthState, N.a0_2 heightState, N.a0_2 seedState, N.a0_2 samplerState, N.a0_2 rawExpanded, Set rawKeys, Set rawValues, N.a0_2 rawState, N.a0_2 rawDetailState, N.a0_2 selectedState) {
        this.selectedIndex = selectedIndex;
        this.presetsState = presetsState;
        this.generationExpanded = generationExpanded;
        this.modelState = modelState;
        this.stepsState = stepsState;
        this.widthState = widthState;
        this.heightState = heightState;
        this.seedState = seedState;
        this.samplerState = samplerState;
        this.rawExpanded = rawExpanded;
        this.rawKeys = rawKeys;
        this.rawValues = rawValues;
        this.rawState = rawState;
        this.rawDetailState = rawDetailState;
        this.selectedState = selectedState;
    }

    /**
     * Throws from checkNotNullParameter on a null receiver before any item is added; a receiver of
     * another type fails earlier at the u.f_2 cast.
     */
    @Override
    public final Object i(Object receiver) {
        u.f_2 lazyListScope = (u.f_2) receiver;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(lazyListScope, "$this$LazyColumn");
        u.f_2.P0(lazyListScope, "preset_summary", new V.a(new DebugContentLambda(this.selectedIndex, 1, this.presetsState), true, 90987024), 2);
        // Both headers use SectionHeaderContent with their own expanded state, 5 for generation
        // and 6 for raw, and each is added whether or not its section is open.
        u.f_2.P0(lazyListScope, "generation_header", new V.a(new SectionHeaderContent(this.generationExpanded, 5), true, 2040237895), 2);
        Set knownKeys = Constants.KNOWN_KEYS;
        // The Boolean cast throws if the state holds another type; reading the value here means a
        // collapsed section adds no fields item at all.
        if (((Boolean) this.generationExpanded.getValue()).booleanValue()) {
            u.f_2.P0(lazyListScope, "generation_fields", new V.a(new CreationContent(this.modelState, this.stepsState, this.widthState, this.heightState, this.seedState, this.samplerState), true, 2104775019), 2);
        }
        u.f_2.P0(lazyListScope, "raw_header", new V.a(new SectionHeaderContent(this.rawExpanded, 6), true, 1808975176), 2);
        if (((Boolean) this.rawExpanded.getValue()).booleanValue()) {
            u.f_2.P0(lazyListScope, "raw_fields", new V.a(new CreationUiLambda(this.rawKeys, this.rawValues, this.rawState, this.rawDetailState, 4), true, 260250594), 2);
        }
        u.f_2.P0(lazyListScope, "prompts_title", PromptSettingKeys.settingKey15, 2);
        N.T0_2 preferenceValue = this.presetsState;
        // Read once, so the count and all three per-item callables use the same list instance.
        List list = (List) preferenceValue.getValue();
        // ComposeItemContent also receives selectedState and presetsState, as preferenceValue,
        // alongside the list it indexes.
        lazyListScope.Q0(list.size(), new DispatchingFunction(8, new CallbackLambda(10), list), new ListItemAccessor(11, list), new V.a(new ComposeItemContent(list, this.selectedState, preferenceValue, 3), true, -1091073711));
        return kotlin.Unit.INSTANCE;
    }
}
