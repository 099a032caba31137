/*
 * Creates and holds shared V.a instances, each built from a block or label, a false flag and an
 * int key, so each key has one instance for the life of the class. Five fields are initialized
 * where they are declared. The rest are declared without a value and assigned exactly once in the
 * static block, which Java runs after those five because it comes later in the file. Each
 * static-block statement reads a static field of another class, so first use of any field here
 * also initializes SettingsComposables, CreationScreenComposables, ComposableSingletons,
 * PresetFieldRenderer and Callbacks.
 */
package app.settings.ui;

// Composable lambda wrappers, each named after its group key.
public abstract class ParamDescriptors {
    /** The settings list's parameter buttons (ContentBlock kind 11: NovelAI, kind 12: ComfyUI): their labels. */
    public static final V.a firstActionContent = new V.a(guide.ShellUi.Label.ofKey("settings_novelai_params"), false, 2134004162);
    /**
     * Built like firstActionContent from a guide.ShellUi.Label, with its own label key and int
     * key. Both are initialized outside the static block, so they are set before any of its
     * statements run.
     */
    public static final V.a secondActionContent = new V.a(guide.ShellUi.Label.ofKey("settings_comfy_params"), false, 2081213570);
    /**
     * Declared without a value, and its matching assignment is in the static block below. Java
     * rejects a static final field left unassigned or assigned twice, so each new field needs
     * exactly one statement there. The number in each name equals the key passed as the third
     * argument, with Minus standing for a minus sign.
     */
    public static final V.a lambda818658820;
    public static final V.a lambda1531633481;
    public static final V.a lambda1265949632;
    public static final V.a lambda102270780;
    public static final V.a lambda1357052797;
    public static final V.a lambda994917720;
    public static final V.a lambdaMinus1961557321;
    public static final V.a lambdaMinus79086811;
    public static final V.a lambda1875850287;
    public static final V.a lambdaMinus1894310898;
    public static final V.a lambdaMinus1481770637;
    public static final V.a lambdaMinus1749280904;
    public static final V.a lambda295810307;
    public static final V.a lambda1409843389;
    public static final V.a lambda1051306183;
    public static final V.a lambdaMinus1953388880;
    public static final V.a lambda1412818288;
    public static final V.a lambdaMinus700659971;
    public static final V.a lambda1082480704;
    public static final V.a lambda982975480;
    public static final V.a lambda975595159;
    public static final V.a lambda1298087599;
    public static final V.a lambdaMinus1499433586;
    public static final V.a lambda1348772592;
    public static final V.a lambdaMinus1448748593;
    public static final V.a lambdaMinus704998576;
    public static final V.a lambdaMinus1627366991;
    public static final V.a lambda554122046;
    public static final V.a lambdaMinus944323825;
    public static final V.a lambda364037644;
    public static final V.a lambda348600899;
    public static final V.a lambda611665544;
    public static final V.a lambdaMinus1157806070;
    public static final V.a lambdaMinus1271261105;
    public static final V.a lambdaMinus858275256;
    public static final V.a lambdaMinus930747488;
    public static final V.a lambda985021601;
    public static final V.a lambdaMinus420170077;
    public static final V.a lambdaMinus1153248216;
    public static final V.a lambda412128157;
    public static final V.a lambda31134036;
    public static final V.a lambda1135181972;
    public static final V.a lambda72051851;
    public static final V.a lambda1304433557;
    public static final V.a lambdaMinus149891724;
    public static final V.a lambda241303436;
    public static final V.a lambdaMinus1500920405;
    public static final V.a lambdaMinus1403172935;
    public static final V.a lambdaMinus193605370;
    public static final V.a lambda387554736;
    public static final V.a lambda1045937615;
    public static final V.a lambda1775397400;
    public static final V.a lambda989399510;
    public static final V.a lambda217881777;
    public static final V.a lambda158564252;
    public static final V.a lambda828615791;
    public static final V.a lambda768177669;
    public static final V.a lambdaMinus2097455419;
    public static final V.a lambdaMinus374513938;
    public static final V.a lambdaMinus692349874;
    public static final V.a lambdaMinus2061676041;
    public static final V.a lambda244961923;
    public static final V.a lambdaMinus80603498;
    public static final V.a lambda1967903404;
    public static final V.a lambdaMinus1662820865;
    public static final V.a lambdaMinus2007682048;
    public static final V.a lambda888867347;
    public static final V.a lambdaMinus801011159;
    public static final V.a lambdaMinus355850372;
    /** The save button's label of the ComfyUI workflow editor (chat2 SettingsContent variant 3). */
    public static final V.a buttonContent = new V.a(new app.ralbelix.chat2.ButtonLabel(app.ralbelix.R.string.shell_save), false, "comfy_save".hashCode());
    /** The NovelAI sampler and noise-schedule dropdown fields' labels (ExposedDropdownContent kinds 0 and 1). */
    public static final V.a descriptorLowerH0 = SettingsComposables.label("shell_sampler", "novelai_sampler".hashCode());
    /**
     * Like descriptorLowerH0, built by SettingsComposables.label from one string plus the hashCode
     * of a different string. String.hashCode is defined by the Java platform, so the key is the
     * same on every run and changes only if that second literal changes.
     */
    public static final V.a descriptorLowerI0 = SettingsComposables.label("shell_noise_schedule", "novelai_noise_schedule".hashCode());

    static {
        // Statements here read only other classes' fields and never another field of this class.
        // Their order can therefore change without changing any result, as long as every declared
        // field still gets exactly one.
        lambda818658820 = new V.a(SettingsComposables.block818658820, false, 818658820);
        // CreationScreenComposables supplies more of these blocks than any other source, 30 of the
        // 69 statements here.
        lambda1531633481 = new V.a(CreationScreenComposables.block1531633481, false, 1531633481);
        lambda1265949632 = new V.a(CreationScreenComposables.block1265949632, false, 1265949632);
        // Field names do not show the source class: this block comes from ComposableSingletons,
        // while the two above come from CreationScreenComposables. To find where a field's block
        // lives, look up its statement here.
        lambda102270780 = new V.a(ComposableSingletons.block102270780, false, 102270780);
        lambda1357052797 = new V.a(ComposableSingletons.block1357052797, false, 1357052797);
        lambda994917720 = new V.a(PresetFieldRenderer.block994917720, false, 994917720);
        // Worked example of the naming: lambdaMinus1961557321 gets key -1961557321 and reads
        // Callbacks.blockMinus1961557321, the same number with its sign written as Minus in both
        // names.
        lambdaMinus1961557321 = new V.a(Callbacks.blockMinus1961557321, false, -1961557321);
        lambdaMinus79086811 = new V.a(CreationScreenComposables.blockMinus79086811, false, -79086811);
        lambda1875850287 = new V.a(CreationScreenComposables.block1875850287, false, 1875850287);
        lambdaMinus1894310898 = new V.a(Callbacks.blockMinus1894310898, false, -1894310898);
        lambdaMinus1481770637 = new V.a(ComposableSingletons.blockMinus1481770637, false, -1481770637);
        lambdaMinus1749280904 = new V.a(ComposableSingletons.blockMinus1749280904, false, -1749280904);
        lambda295810307 = new V.a(ComposableSingletons.block295810307, false, 295810307);
        lambda1409843389 = new V.a(ComposableSingletons.block1409843389, false, 1409843389);
        lambda1051306183 = new V.a(CreationScreenComposables.block1051306183, false, 1051306183);
        lambdaMinus1953388880 = new V.a(Callbacks.blockMinus1953388880, false, -1953388880);
        lambda1412818288 = new V.a(CreationScreenComposables.block1412818288, false, 1412818288);
        lambdaMinus700659971 = new V.a(CreationScreenComposables.blockMinus700659971, false, -700659971);
        lambda1082480704 = new V.a(ComposableSingletons.block1082480704, false, 1082480704);
        lambda982975480 = new V.a(PresetFieldRenderer.block982975480, false, 982975480);
        lambda975595159 = new V.a(PresetFieldRenderer.block975595159, false, 975595159);
        lambda1298087599 = new V.a(CreationScreenComposables.block1298087599, false, 1298087599);
        lambdaMinus1499433586 = new V.a(Callbacks.blockMinus1499433586, false, -1499433586);
        lambda1348772592 = new V.a(CreationScreenComposables.block1348772592, false, 1348772592);
        lambdaMinus1448748593 = new V.a(Callbacks.blockMinus1448748593, false, -1448748593);
        lambdaMinus704998576 = new V.a(CreationScreenComposables.blockMinus704998576, false, -704998576);
        lambdaMinus1627366991 = new V.a(Callbacks.blockMinus1627366991, false, -1627366991);
        lambda554122046 = new V.a(PresetFieldRenderer.block554122046, false, 554122046);
        lambdaMinus944323825 = new V.a(ComposableSingletons.blockMinus944323825, false, -944323825);
        lambda364037644 = new V.a(ComposableSingletons.block364037644, false, 364037644);
        lambda348600899 = new V.a(ComposableSingletons.block348600899, false, 348600899);
        lambda611665544 = new V.a(SettingsComposables.block611665544, false, 611665544);
        lambdaMinus1157806070 = new V.a(ComposableSingletons.blockMinus1157806070, false, -1157806070);
        lambdaMinus1271261105 = new V.a(Callbacks.blockMinus1271261105, false, -1271261105);
        lambdaMinus858275256 = new V.a(CreationScreenComposables.blockMinus858275256, false, -858275256);
        lambdaMinus930747488 = new V.a(CreationScreenComposables.blockMinus930747488, false, -930747488);
        // SettingsComposables supplies only four blocks in this static block: 818658820,
        // 611665544, 985021601 and 989399510.
        lambda985021601 = new V.a(SettingsComposables.block985021601, false, 985021601);
        lambdaMinus420170077 = new V.a(ComposableSingletons.blockMinus420170077, false, -420170077);
        lambdaMinus1153248216 = new V.a(Callbacks.blockMinus1153248216, false, -1153248216);
        lambda412128157 = new V.a(CreationScreenComposables.block412128157, false, 412128157);
        lambda31134036 = new V.a(CreationScreenComposables.block31134036, false, 31134036);
        lambda1135181972 = new V.a(CreationScreenComposables.block1135181972, false, 1135181972);
        // Every V.a in this class, here and above, is built with false as its second argument.
        lambda72051851 = new V.a(PresetFieldRenderer.block72051851, false, 72051851);
        lambda1304433557 = new V.a(CreationScreenComposables.block1304433557, false, 1304433557);
        lambdaMinus149891724 = new V.a(Callbacks.blockMinus149891724, false, -149891724);
        lambda241303436 = new V.a(CreationScreenComposables.block241303436, false, 241303436);
        lambdaMinus1500920405 = new V.a(Callbacks.blockMinus1500920405, false, -1500920405);
        lambdaMinus1403172935 = new V.a(Callbacks.blockMinus1403172935, false, -1403172935);
        lambdaMinus193605370 = new V.a(Callbacks.blockMinus193605370, false, -193605370);
        lambda387554736 = new V.a(CreationScreenComposables.block387554736, false, 387554736);
        lambda1045937615 = new V.a(CreationScreenComposables.block1045937615, false, 1045937615);
        lambda1775397400 = new V.a(ComposableSingletons.block1775397400, false, 1775397400);
        lambda989399510 = new V.a(SettingsComposables.block989399510, false, 989399510);
        lambda217881777 = new V.a(CreationScreenComposables.block217881777, false, 217881777);
        lambda158564252 = new V.a(CreationScreenComposables.block158564252, false, 158564252);
        lambda828615791 = new V.a(PresetFieldRenderer.block828615791, false, 828615791);
        lambda768177669 = new V.a(PresetFieldRenderer.block768177669, false, 768177669);
        lambdaMinus2097455419 = new V.a(CreationScreenComposables.blockMinus2097455419, false, -2097455419);
        lambdaMinus374513938 = new V.a(CreationScreenComposables.blockMinus374513938, false, -374513938);
        lambdaMinus692349874 = new V.a(CreationScreenComposables.blockMinus692349874, false, -692349874);
        lambdaMinus2061676041 = new V.a(CreationScreenComposables.blockMinus2061676041, false, -2061676041);
        lambda244961923 = new V.a(CreationScreenComposables.block244961923, false, 244961923);
        lambdaMinus80603498 = new V.a(CreationScreenComposables.blockMinus80603498, false, -80603498);
        lambda1967903404 = new V.a(CreationScreenComposables.block1967903404, false, 1967903404);
        lambdaMinus1662820865 = new V.a(Callbacks.blockMinus1662820865, false, -1662820865);
        lambdaMinus2007682048 = new V.a(Callbacks.blockMinus2007682048, false, -2007682048);
        lambda888867347 = new V.a(PresetFieldRenderer.block888867347, false, 888867347);
        lambdaMinus801011159 = new V.a(CreationScreenComposables.blockMinus801011159, false, -801011159);
        // Last assignment; once it completes, every field declared above holds its value.
        lambdaMinus355850372 = new V.a(CreationScreenComposables.blockMinus355850372, false, -355850372);
    }
}
