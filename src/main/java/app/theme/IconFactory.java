/*
 * Provides two icon holders, created in the static initializer from t2.a.d and read by other code
 * through getValue(). It also offers buildIcon, which turns path strings into a vector through an
 * l0.e_2 builder, parsing each string with a fresh x_2 and adding the resulting node list as one
 * path.
 */
package app.theme;

import D.x_2;

import app.ralbelix.chat2.DeferredProvider;

import g0.P_2;
import g0.s_2;

import java.util.ArrayList;
import java.util.List;

import t2.n_2;

import kotlin.collections.EmptyList;

public abstract class IconFactory {
    public static final n_2 chevronUpIcon;
    public static final n_2 approveIcon;

    static {
        // The static block runs once, on the first use of the class, and calls t2.a.d in the order
        // written.
        t2.a.d(new DeferredProvider(25));
        chevronUpIcon = t2.a.d(new DeferredProvider(26));
        t2.a.d(new DeferredProvider(27));
        t2.a.d(new DeferredProvider(28));
        t2.a.d(new DeferredProvider(29));
        approveIcon = t2.a.d(new SettingsGroupC(0));
        t2.a.d(new SettingsGroupC(1));
        t2.a.d(new SettingsGroupC(2));
        t2.a.d(new SettingsGroupC(3));
        t2.a.d(new SettingsGroupC(4));
    }

    // Builds a 24x24 vector icon with one path per path string.
    public static l0.f_2 buildIcon(String str, String... strArr) {
        // One value, 24, is passed for all four size arguments of the builder.
        float f = 24;
        l0.e_2 imageVectorBuilder = new l0.e_2(str, f, f, f, f, 0L, 0, false, 224);
        // With no path strings the loop is skipped and the vector is built with no paths.
        for (String str2 : strArr) {
            // A new parser is made per string, so no nodes carry over between paths.
            x_2 parser = new x_2(18);
            ArrayList arrayList = (ArrayList) parser.e;
            if (arrayList == null) {
                arrayList = new ArrayList();
                parser.e = arrayList;
            } else {
                arrayList.clear();
            }
            parser.C(str2, arrayList);
            List nodes = (ArrayList) parser.e;
            // If the parser leaves e null, EmptyList.INSTANCE is used in its place.
            if (nodes == null) {
                nodes = EmptyList.INSTANCE;
            }
            // Every path gets the same P_2(s_2.b) brush, 2.0F value and flags; only the node list
            // differs.
            l0.e_2.a(imageVectorBuilder, nodes, null, new P_2(s_2.b), 2.0F, 1, 1, 0.0F, 15454);
        }
        return imageVectorBuilder.b();
    }
}
