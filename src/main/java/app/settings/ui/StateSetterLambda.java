/*
 * Single-argument setter callback that writes its argument, or a value derived from it, into its
 * one captured state; variant picks the branch. Most branches store a non-null String or a Boolean
 * as given. Variants 11, 16 and 17 keep only the digits of a String, and 20 passes the value to
 * SettingsLambda.setExpanded. Variant 21 ignores a null Uri, and 23 and 24 store a BackendType or
 * a GenerationPreset. Variant 27 sets the state to true and returns a WebViewDisposer, while every
 * other branch returns Unit.
 */
package app.settings.ui;

import android.net.Uri;

import model.BackendType;
import app.creation.flow.WebViewDisposer;
import app.ralbelix.core.model.GenerationPreset;

import java.util.Set;

public final class StateSetterLambda implements I2.c_2 {
    /**
     * Fixed at construction, so every call on one instance runs the same branch. Values above 28
     * or below 0 fall to the default branch.
     */
    public final int variant;
    /**
     * The only state the branches touch. Variant 20 hands it to SettingsLambda.setExpanded instead
     * of writing it here.
     */
    public final N.a0_2 state;

    /**
     * The state comes before the variant, the reverse of the field order.
     */
    public StateSetterLambda(N.a0_2 mutableState, int variant) {
        this.variant = variant;
        this.state = mutableState;
    }

    @Override
    public final Object i(Object obj) {
        switch (this.variant) {
            // Variants 0 to 4, 7, 8, 9, 12 to 15, 22, 25, 26 and the default cast the argument to
            // String and throw on null through checkNotNullParameter before any write. Otherwise
            // they store the string unchanged. A non-String argument fails the cast.
            case 0:
                String str = (String) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "it");
                this.state.setValue(str);
                return kotlin.Unit.INSTANCE;
            case 1:
                String str2 = (String) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str2, "it");
                this.state.setValue(str2);
                return kotlin.Unit.INSTANCE;
            case 2:
                String str3 = (String) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str3, "it");
                this.state.setValue(str3);
                return kotlin.Unit.INSTANCE;
            case 3:
                String str4 = (String) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str4, "it");
                this.state.setValue(str4);
                return kotlin.Unit.INSTANCE;
            case 4:
                String str5 = (String) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str5, "it");
                this.state.setValue(str5);
                return kotlin.Unit.INSTANCE;
            // Variants 5, 6, 10, 18, 19 and 28 unbox the Boolean first, so a null argument throws
            // NullPointerException and the state keeps its old value. Otherwise the same Boolean
            // object is stored.
            case 5:
                ((java.lang.Boolean) obj).booleanValue();
                this.state.setValue((java.lang.Boolean) obj);
                return kotlin.Unit.INSTANCE;
            case 6:
                ((java.lang.Boolean) obj).booleanValue();
                this.state.setValue((java.lang.Boolean) obj);
                return kotlin.Unit.INSTANCE;
            case 7:
                String str6 = (String) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str6, "it");
                this.state.setValue(str6);
                return kotlin.Unit.INSTANCE;
            case 8:
                String str7 = (String) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str7, "it");
                this.state.setValue(str7);
                return kotlin.Unit.INSTANCE;
            case 9: {
                String str8 = (String) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str8, "it");
                Set emptySet = Constants.emptySet;
                this.state.setValue(str8);
                return kotlin.Unit.INSTANCE;
            }
            case 10: {
                ((java.lang.Boolean) obj).booleanValue();
                Set emptySet = Constants.emptySet;
                this.state.setValue((java.lang.Boolean) obj);
                return kotlin.Unit.INSTANCE;
            }
            // Keeps only the characters for which Character.isDigit is true, in their original
            // order. For example, "1a2-3" becomes "123", and "" or "abc" becomes "", which is
            // still written. Signs and decimal points are dropped, so "-0.5" becomes "05", while
            // non-ASCII digits such as Arabic-Indic ones are kept.
            case 11: {
                String str9 = (String) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str9, "value");
                StringBuilder sb = new StringBuilder();
                for (int i4 = 0; i4 < str9.length(); i4++) {
                    char digit = str9.charAt(i4);
                    if (Character.isDigit(digit)) {
                        sb.append(digit);
                    }
                }
                String string = sb.toString();
                Set emptySet = Constants.emptySet;
                this.state.setValue(string);
                return kotlin.Unit.INSTANCE;
            }
            case 12: {
                String str10 = (String) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str10, "it");
                Set emptySet = Constants.emptySet;
                this.state.setValue(str10);
                return kotlin.Unit.INSTANCE;
            }
            case 13: {
                String str11 = (String) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str11, "it");
                Set emptySet = Constants.emptySet;
                this.state.setValue(str11);
                return kotlin.Unit.INSTANCE;
            }
            case 14: {
                String str12 = (String) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str12, "it");
                Set emptySet = Constants.emptySet;
                this.state.setValue(str12);
                return kotlin.Unit.INSTANCE;
            }
            case 15: {
                String str13 = (String) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str13, "it");
                Set emptySet = Constants.emptySet;
                this.state.setValue(str13);
                return kotlin.Unit.INSTANCE;
            }
            // Same digit filter as variant 11; variant 17 repeats it as well.
            case 16: {
                String str14 = (String) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str14, "it");
                StringBuilder sb2 = new StringBuilder();
                for (int i5 = 0; i5 < str14.length(); i5++) {
                    char digit2 = str14.charAt(i5);
                    if (Character.isDigit(digit2)) {
                        sb2.append(digit2);
                    }
                }
                String string2 = sb2.toString();
                Set emptySet = Constants.emptySet;
                this.state.setValue(string2);
                return kotlin.Unit.INSTANCE;
            }
            case 17: {
                String str15 = (String) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str15, "it");
                StringBuilder sb3 = new StringBuilder();
                for (int i6 = 0; i6 < str15.length(); i6++) {
                    char digit3 = str15.charAt(i6);
                    if (Character.isDigit(digit3)) {
                        sb3.append(digit3);
                    }
                }
                String string3 = sb3.toString();
                Set emptySet = Constants.emptySet;
                this.state.setValue(string3);
                return kotlin.Unit.INSTANCE;
            }
            case 18: {
                ((java.lang.Boolean) obj).booleanValue();
                Set emptySet = Constants.emptySet;
                this.state.setValue((java.lang.Boolean) obj);
                return kotlin.Unit.INSTANCE;
            }
            case 19:
                ((java.lang.Boolean) obj).booleanValue();
                this.state.setValue((java.lang.Boolean) obj);
                return kotlin.Unit.INSTANCE;
            case 20:
                // The Boolean is passed on boxed, not unboxed, so a null argument reaches
                // SettingsLambda.setExpanded instead of throwing here.
                SettingsLambda.setExpanded(this.state, (java.lang.Boolean) obj);
                return kotlin.Unit.INSTANCE;
            case 21:
                Uri uri = (Uri) obj;
                // A null Uri leaves the state as it was, and any non-null Uri replaces it.
                if (uri != null) {
                    this.state.setValue(uri);
                }
                return kotlin.Unit.INSTANCE;
            case 22:
                String str16 = (String) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str16, "it");
                this.state.setValue(str16);
                return kotlin.Unit.INSTANCE;
            case 23:
                // Variants 23 and 24 store a non-null BackendType or GenerationPreset as given.
                BackendType backendType = (BackendType) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(backendType, "it");
                this.state.setValue(backendType);
                return kotlin.Unit.INSTANCE;
            case 24:
                GenerationPreset generationPreset = (GenerationPreset) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(generationPreset, "it");
                this.state.setValue(generationPreset);
                return kotlin.Unit.INSTANCE;
            case 25:
                String str17 = (String) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str17, "it");
                this.state.setValue(str17);
                return kotlin.Unit.INSTANCE;
            case 26:
                String str18 = (String) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str18, "it");
                this.state.setValue(str18);
                return kotlin.Unit.INSTANCE;
            case 27:
                // Marks the state true when the effect starts. A WebViewDisposer built on the same
                // state is returned in place of kotlin.Unit.INSTANCE.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter((N.H) obj, "$this$DisposableEffect");
                this.state.setValue(java.lang.Boolean.TRUE);
                // The cast requires the state to also be a runtime.MutableState, and the
                // WebViewDisposer is created with variant 1.
                return new WebViewDisposer((runtime.MutableState) this.state, 1);
            case 28:
                ((java.lang.Boolean) obj).booleanValue();
                this.state.setValue((java.lang.Boolean) obj);
                return kotlin.Unit.INSTANCE;
            // Reached for any variant not listed above, for example 29 or -1.
            default:
                String str19 = (String) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str19, "it");
                this.state.setValue(str19);
                return kotlin.Unit.INSTANCE;
        }
    }
}
