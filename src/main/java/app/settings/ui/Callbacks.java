package app.settings.ui;

/**
 * Bodies of ParamDescriptors' lambdas (its static block wraps each in a V.a keyed by the number in
 * the name). No screen reads those lambdas and their bodies exist nowhere: each shows a text under
 * a neutral string name.
 */
public final class Callbacks {
    public static final guide.ShellUi.Label blockMinus1961557321 = guide.ShellUi.Label.ofKey("param_block_minus1961557321");
    public static final guide.ShellUi.Label blockMinus1894310898 = guide.ShellUi.Label.ofKey("param_block_minus1894310898");
    public static final guide.ShellUi.Label blockMinus1953388880 = guide.ShellUi.Label.ofKey("param_block_minus1953388880");
    public static final guide.ShellUi.Label blockMinus1499433586 = guide.ShellUi.Label.ofKey("param_block_minus1499433586");
    public static final guide.ShellUi.Label blockMinus1448748593 = guide.ShellUi.Label.ofKey("param_block_minus1448748593");
    public static final guide.ShellUi.Label blockMinus1627366991 = guide.ShellUi.Label.ofKey("param_block_minus1627366991");
    public static final guide.ShellUi.Label blockMinus1271261105 = guide.ShellUi.Label.ofKey("param_block_minus1271261105");
    public static final guide.ShellUi.Label blockMinus1153248216 = guide.ShellUi.Label.ofKey("param_block_minus1153248216");
    public static final guide.ShellUi.Label blockMinus149891724 = guide.ShellUi.Label.ofKey("param_block_minus149891724");
    public static final guide.ShellUi.Label blockMinus1500920405 = guide.ShellUi.Label.ofKey("param_block_minus1500920405");
    public static final guide.ShellUi.Label blockMinus1403172935 = guide.ShellUi.Label.ofKey("param_block_minus1403172935");
    public static final guide.ShellUi.Label blockMinus193605370 = guide.ShellUi.Label.ofKey("param_block_minus193605370");
    public static final guide.ShellUi.Label blockMinus1662820865 = guide.ShellUi.Label.ofKey("param_block_minus1662820865");
    public static final guide.ShellUi.Label blockMinus2007682048 = guide.ShellUi.Label.ofKey("param_block_minus2007682048");

    private Callbacks() {
    }
}
