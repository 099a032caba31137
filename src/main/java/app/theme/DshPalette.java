/*
 * Holds one theme's color set: isDark, twenty-eight colors stored as long values, and a trackDark
 * list. equals, hashCode and toString each walk every field in declaration order. They compare
 * colors through s_2.d, fold them through X0.a.c with multiplier 31, and format them with s_2.j.
 * Other code reads the palette via composer.k(BuiltInExtension.localPalette) and picks single
 * colors from it.
 */
package app.theme;

import g0.s_2;

import java.util.List;

/**
 * Every field is final, so a palette's fields never change after construction; a different set of
 * colors needs a new instance.
 */
public final class DshPalette {
    public final boolean isDark;
    /**
     * Colors are long values, compared through s_2.d and printed through s_2.j below rather than
     * handled as raw numbers.
     */
    public final long bgBase;
    public final long bgLayer1;
    public final long bgLayer2;
    public final long bgLayer3;
    public final long sidebarFill;
    public final long userBubble;
    public final long inputMajor;
    public final long selector;
    public final long hover;
    public final long textPrimary;
    public final long textSecondary;
    public final long textTertiary;
    public final long textCaption;
    public final long borderL1;
    public final long borderL2;
    public final long borderL3;
    public final long borderL4;
    public final long blue;
    public final long sendBlue;
    public final long blue400;
    public final long errorPrimary;
    public final long statusGreen;
    public final long statusAmber;
    public final long statusIdle;
    public final long menuSurface;
    public final long segSystem;
    public final long segTools;
    public final long segMessages;
    /**
     * trackDark must not be null, since equals calls trackDark.equals and hashCode calls
     * trackDark.hashCode. Its elements and their order count toward equality through List.equals.
     */
    public final List trackDark;

    /**
     * The thirty parameters are assigned purely by position: z to isDark, j through j28 to the
     * colors in declaration order, and list to trackDark. Two swapped color arguments still
     * compile and silently exchange those colors.
     */
    public DshPalette(boolean z, long j, long j2, long j3, long j4, long j5, long j6, long j7, long j8, long j9, long j10, long j11, long j12, long j13, long j14, long j15, long j16, long j17, long j18, long j19, long j20, long j21, long j22, long j23, long j24, long j25, long j26, long j27, long j28, List list) {
        this.isDark = z;
        this.bgBase = j;
        this.bgLayer1 = j2;
        this.bgLayer2 = j3;
        this.bgLayer3 = j4;
        this.sidebarFill = j5;
        this.userBubble = j6;
        this.inputMajor = j7;
        this.selector = j8;
        this.hover = j9;
        this.textPrimary = j10;
        this.textSecondary = j11;
        this.textTertiary = j12;
        this.textCaption = j13;
        this.borderL1 = j14;
        this.borderL2 = j15;
        this.borderL3 = j16;
        this.borderL4 = j17;
        this.blue = j18;
        this.sendBlue = j19;
        this.blue400 = j20;
        this.errorPrimary = j21;
        this.statusGreen = j22;
        this.statusAmber = j23;
        this.statusIdle = j24;
        this.menuSurface = j25;
        this.segSystem = j26;
        this.segTools = j27;
        this.segMessages = j28;
        this.trackDark = list;
    }

    public final boolean equals(Object obj) {
        // The same instance short-circuits to true, and null or any non-DshPalette fails the
        // instanceof check and returns false.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DshPalette)) {
            return false;
        }
        DshPalette dshPalette = (DshPalette) obj;
        // Fields are compared in declaration order, stopping at the first mismatch. Any field
        // added to the class must be added here and in hashCode to keep the two consistent.
        return this.isDark == dshPalette.isDark && s_2.d(this.bgBase, dshPalette.bgBase) && s_2.d(this.bgLayer1, dshPalette.bgLayer1) && s_2.d(this.bgLayer2, dshPalette.bgLayer2) && s_2.d(this.bgLayer3, dshPalette.bgLayer3) && s_2.d(this.sidebarFill, dshPalette.sidebarFill) && s_2.d(this.userBubble, dshPalette.userBubble) && s_2.d(this.inputMajor, dshPalette.inputMajor) && s_2.d(this.selector, dshPalette.selector) && s_2.d(this.hover, dshPalette.hover) && s_2.d(this.textPrimary, dshPalette.textPrimary) && s_2.d(this.textSecondary, dshPalette.textSecondary) && s_2.d(this.textTertiary, dshPalette.textTertiary) && s_2.d(this.textCaption, dshPalette.textCaption) && s_2.d(this.borderL1, dshPalette.borderL1) && s_2.d(this.borderL2, dshPalette.borderL2) && s_2.d(this.borderL3, dshPalette.borderL3) && s_2.d(this.borderL4, dshPalette.borderL4) && s_2.d(this.blue, dshPalette.blue) && s_2.d(this.sendBlue, dshPalette.sendBlue) && s_2.d(this.blue400, dshPalette.blue400) && s_2.d(this.errorPrimary, dshPalette.errorPrimary) && s_2.d(this.statusGreen, dshPalette.statusGreen) && s_2.d(this.statusAmber, dshPalette.statusAmber) && s_2.d(this.statusIdle, dshPalette.statusIdle) && s_2.d(this.menuSurface, dshPalette.menuSurface) && s_2.d(this.segSystem, dshPalette.segSystem) && s_2.d(this.segTools, dshPalette.segTools) && s_2.d(this.segMessages, dshPalette.segMessages) && this.trackDark.equals(dshPalette.trackDark);
    }

    public final int hashCode() {
        // Folding starts from Boolean.hashCode(isDark) * 31, for example 1231 * 31 = 38161 for
        // true or 1237 * 31 = 38347 for false. It then folds bgBase through statusAmber via
        // X0.a.c. statusIdle is added with Long.hashCode and the sum is multiplied by 31, the last
        // four colors fold the same way, and trackDark.hashCode() is added last without a
        // multiplier.
        return this.trackDark.hashCode() + X0.a.c(this.segMessages, X0.a.c(this.segTools, X0.a.c(this.segSystem, X0.a.c(this.menuSurface, (Long.hashCode(this.statusIdle) + X0.a.c(this.statusAmber, X0.a.c(this.statusGreen, X0.a.c(this.errorPrimary, X0.a.c(this.blue400, X0.a.c(this.sendBlue, X0.a.c(this.blue, X0.a.c(this.borderL4, X0.a.c(this.borderL3, X0.a.c(this.borderL2, X0.a.c(this.borderL1, X0.a.c(this.textCaption, X0.a.c(this.textTertiary, X0.a.c(this.textSecondary, X0.a.c(this.textPrimary, X0.a.c(this.hover, X0.a.c(this.selector, X0.a.c(this.inputMajor, X0.a.c(this.userBubble, X0.a.c(this.sidebarFill, X0.a.c(this.bgLayer3, X0.a.c(this.bgLayer2, X0.a.c(this.bgLayer1, X0.a.c(this.bgBase, Boolean.hashCode(this.isDark) * 31, 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31)) * 31, 31), 31), 31), 31);
    }

    public final String toString() {
        // Every color is turned into a string with s_2.j before the builder starts, so the appends
        // below only handle strings.
        String j = s_2.j(this.bgBase);
        String j2 = s_2.j(this.bgLayer1);
        String j3 = s_2.j(this.bgLayer2);
        String j4 = s_2.j(this.bgLayer3);
        String j5 = s_2.j(this.sidebarFill);
        String j6 = s_2.j(this.userBubble);
        String j7 = s_2.j(this.inputMajor);
        String j8 = s_2.j(this.selector);
        String j9 = s_2.j(this.hover);
        String j10 = s_2.j(this.textPrimary);
        String j11 = s_2.j(this.textSecondary);
        String j12 = s_2.j(this.textTertiary);
        String j13 = s_2.j(this.textCaption);
        String j14 = s_2.j(this.borderL1);
        String j15 = s_2.j(this.borderL2);
        String j16 = s_2.j(this.borderL3);
        String j17 = s_2.j(this.borderL4);
        String j18 = s_2.j(this.blue);
        String j19 = s_2.j(this.sendBlue);
        String j20 = s_2.j(this.blue400);
        String j21 = s_2.j(this.errorPrimary);
        String j22 = s_2.j(this.statusGreen);
        String j23 = s_2.j(this.statusAmber);
        String j24 = s_2.j(this.statusIdle);
        String j25 = s_2.j(this.menuSurface);
        String j26 = s_2.j(this.segSystem);
        String j27 = s_2.j(this.segTools);
        String j28 = s_2.j(this.segMessages);
        StringBuilder sb = new StringBuilder("DshPalette(isDark=");
        sb.append(this.isDark);
        sb.append(", bgBase=");
        sb.append(j);
        sb.append(", bgLayer1=");
        // Each X0.a.w call receives the builder, a value, the next label, the next value and the
        // label after, in field order. The labels must match the field names for the output to
        // line up.
        X0.a.w(sb, j2, ", bgLayer2=", j3, ", bgLayer3=");
        X0.a.w(sb, j4, ", sidebarFill=", j5, ", userBubble=");
        X0.a.w(sb, j6, ", inputMajor=", j7, ", selector=");
        X0.a.w(sb, j8, ", hover=", j9, ", textPrimary=");
        X0.a.w(sb, j10, ", textSecondary=", j11, ", textTertiary=");
        X0.a.w(sb, j12, ", textCaption=", j13, ", borderL1=");
        X0.a.w(sb, j14, ", borderL2=", j15, ", borderL3=");
        X0.a.w(sb, j16, ", borderL4=", j17, ", blue=");
        X0.a.w(sb, j18, ", sendBlue=", j19, ", blue400=");
        X0.a.w(sb, j20, ", errorPrimary=", j21, ", statusGreen=");
        X0.a.w(sb, j22, ", statusAmber=", j23, ", statusIdle=");
        X0.a.w(sb, j24, ", menuSurface=", j25, ", segSystem=");
        X0.a.w(sb, j26, ", segTools=", j27, ", segMessages=");
        sb.append(j28);
        sb.append(", trackDark=");
        // trackDark goes through StringBuilder.append(Object), so its own toString appears between
        // ", trackDark=" and the closing parenthesis.
        sb.append(this.trackDark);
        sb.append(")");
        return sb.toString();
    }
}
