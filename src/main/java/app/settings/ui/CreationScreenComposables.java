/*
 * Holds thirty public static final guide.ShellUi.Label constants and nothing else. Each one is
 * made once, when the class is first loaded, by Label.ofKey from a string key, and every reader
 * shares that one object. Each key is "param_block_" followed by the number in the field's name,
 * so a field and its key must be renamed together. A negative number is written in both the name
 * and the key as "minus" followed by its digits. The private constructor keeps the class from
 * being instantiated, so the fields are reached only through the class name.
 */
package app.settings.ui;

/**
 * Bodies of ParamDescriptors' lambdas (its static block wraps each in a V.a keyed by the number in
 * the name). No screen reads those lambdas and their bodies exist nowhere: each shows a text under
 * a neutral string name.
 */
public final class CreationScreenComposables {
    /**
     * Example of the naming rule: block1531633481 takes param_block_1531633481. The digits are
     * copied as they stand, with no padding, so block31134036 further down carries only eight of
     * them.
     */
    public static final guide.ShellUi.Label block1531633481 = guide.ShellUi.Label.ofKey("param_block_1531633481");
    public static final guide.ShellUi.Label block1265949632 = guide.ShellUi.Label.ofKey("param_block_1265949632");
    /**
     * A Java identifier cannot hold the minus sign of -79086811, so the name spells it
     * blockMinus79086811 and the key spells it param_block_minus79086811.
     */
    public static final guide.ShellUi.Label blockMinus79086811 = guide.ShellUi.Label.ofKey("param_block_minus79086811");
    public static final guide.ShellUi.Label block1875850287 = guide.ShellUi.Label.ofKey("param_block_1875850287");
    public static final guide.ShellUi.Label block1051306183 = guide.ShellUi.Label.ofKey("param_block_1051306183");
    public static final guide.ShellUi.Label block1412818288 = guide.ShellUi.Label.ofKey("param_block_1412818288");
    public static final guide.ShellUi.Label blockMinus700659971 = guide.ShellUi.Label.ofKey("param_block_minus700659971");
    public static final guide.ShellUi.Label block1298087599 = guide.ShellUi.Label.ofKey("param_block_1298087599");
    public static final guide.ShellUi.Label block1348772592 = guide.ShellUi.Label.ofKey("param_block_1348772592");
    public static final guide.ShellUi.Label blockMinus704998576 = guide.ShellUi.Label.ofKey("param_block_minus704998576");
    public static final guide.ShellUi.Label blockMinus858275256 = guide.ShellUi.Label.ofKey("param_block_minus858275256");
    public static final guide.ShellUi.Label blockMinus930747488 = guide.ShellUi.Label.ofKey("param_block_minus930747488");
    public static final guide.ShellUi.Label block412128157 = guide.ShellUi.Label.ofKey("param_block_412128157");
    public static final guide.ShellUi.Label block31134036 = guide.ShellUi.Label.ofKey("param_block_31134036");
    public static final guide.ShellUi.Label block1135181972 = guide.ShellUi.Label.ofKey("param_block_1135181972");
    /**
     * The order of the fields changes nothing, because each initializer only calls ofKey with a
     * literal and none of them refers to another field.
     */
    public static final guide.ShellUi.Label block1304433557 = guide.ShellUi.Label.ofKey("param_block_1304433557");
    public static final guide.ShellUi.Label block241303436 = guide.ShellUi.Label.ofKey("param_block_241303436");
    public static final guide.ShellUi.Label block387554736 = guide.ShellUi.Label.ofKey("param_block_387554736");
    public static final guide.ShellUi.Label block1045937615 = guide.ShellUi.Label.ofKey("param_block_1045937615");
    public static final guide.ShellUi.Label block217881777 = guide.ShellUi.Label.ofKey("param_block_217881777");
    public static final guide.ShellUi.Label block158564252 = guide.ShellUi.Label.ofKey("param_block_158564252");
    public static final guide.ShellUi.Label blockMinus2097455419 = guide.ShellUi.Label.ofKey("param_block_minus2097455419");
    public static final guide.ShellUi.Label blockMinus374513938 = guide.ShellUi.Label.ofKey("param_block_minus374513938");
    public static final guide.ShellUi.Label blockMinus692349874 = guide.ShellUi.Label.ofKey("param_block_minus692349874");
    public static final guide.ShellUi.Label blockMinus2061676041 = guide.ShellUi.Label.ofKey("param_block_minus2061676041");
    public static final guide.ShellUi.Label block244961923 = guide.ShellUi.Label.ofKey("param_block_244961923");
    public static final guide.ShellUi.Label blockMinus80603498 = guide.ShellUi.Label.ofKey("param_block_minus80603498");
    public static final guide.ShellUi.Label block1967903404 = guide.ShellUi.Label.ofKey("param_block_1967903404");
    public static final guide.ShellUi.Label blockMinus801011159 = guide.ShellUi.Label.ofKey("param_block_minus801011159");
    public static final guide.ShellUi.Label blockMinus355850372 = guide.ShellUi.Label.ofKey("param_block_minus355850372");

    private CreationScreenComposables() {
    }
}
