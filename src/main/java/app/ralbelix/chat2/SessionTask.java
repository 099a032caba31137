/*
 * Stores up to six untyped values and, on invoke, runs one of three jobs chosen by kind, casting
 * the values to what that job expects. Kind 0 merges two texts and creates a Character-role
 * generation. Kind 1 launches a WorldBookExporter in a coroutine scope. Any other kind reads name,
 * backend, number and token values from holders and hands a new GenerationPreset to a callback.
 */
package app.ralbelix.chat2;

import app.ralbelix.core.model.CharacterCard;
import app.ralbelix.core.model.GenerationPreset;
import app.ralbelix.feature.creation.CreationSession;
import app.instruct.MacroContext;
import app.creation.flow.CharacterCreationViewModel;
import app.creation.flow.WorldBookExporter;
import android.content.Context;
import model.ReasoningParser;
import model.Parts;
import model.MessageRole;
import model.BackendType;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import java.util.regex.Pattern;

/**
 * Runs one of three tasks picked by {@link #kind}: starting a generation, launching a
 * {@link WorldBookExporter}, or building a {@link GenerationPreset} for a callback.
 */
public final class SessionTask implements Function0 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;

    public SessionTask(Object first, Object second, Object third, Object fourth, N.a0_2 fifth, Object sixth, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
    }

    /**
     * Kind 0 constructor: expression is stored in third and swipe in fourth, matching the casts in
     * case 0 rather than the parameter order.
     */
    public SessionTask(String baseText, String adjText, CharacterCard swipe, GenerationPreset card,
                       String expression, MacroContext callback) {
        this.kind = 0;
        this.first = baseText;
        this.second = adjText;
        this.fourth = swipe;
        this.fifth = card;
        this.third = expression;
        this.sixth = callback;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        Object first = this.first;
        Object sixth = this.sixth;
        Object fifth = this.fifth;
        Object fourth = this.fourth;
        Object third = this.third;
        Object second = this.second;
        switch (this.kind) {
            case 0:
                // The generation built by GenerationRunner.create is the task's result; the other
                // kinds return Unit.
                Parts parts = ReasoningParser.merge((String) first, (String) second);
                MessageRole role = MessageRole.Character;
                return GenerationRunner.create(parts, role, (CharacterCard) fourth, (GenerationPreset) fifth, (String) third, 0, true, (MacroContext) sixth);
            case 1:
                // first is cast to CoroutineScope, and second through sixth feed the
                // WorldBookExporter constructor in order.
                U2.y_2.s((kotlinx.coroutines.CoroutineScope) first, null, null, new WorldBookExporter((CharacterCreationViewModel) second, (c.h_2) third, (Context) fourth, (N.a0_2) fifth, (CreationSession) sixth, null), 3);
                return unit;
            default:
                // When the R2.p_2.L0 check on the name held in second is true, nothing is built
                // and Unit is returned.
                if (!R2.p_2.L0((String) ((N.a0_2) second).getValue())) {
                    String name = R2.p_2.n1((String) ((N.a0_2) second).getValue()).toString();
                    // Each of \ / : * ? " < > | is replaced by an underscore, so a/b:c becomes
                    // a_b_c.
                    Pattern compile = Pattern.compile("[\\\\/:*?\"<>|]");
                    Intrinsics.checkNotNullExpressionValue(compile, "compile(...)");
                    Intrinsics.checkNotNullParameter(name, "input");
                    String replaceAll = compile.matcher(name).replaceAll("_");
                    Intrinsics.checkNotNullExpressionValue(replaceAll, "replaceAll(...)");
                    // If the same L0 check holds for the replaced name, "preset" is used instead.
                    if (R2.p_2.L0(replaceAll)) {
                        replaceAll = "preset";
                    }
                    // The second preset argument is taken from the name without replacement, so it
                    // keeps the characters the first one lost.
                    String text = R2.p_2.n1((String) ((N.a0_2) second).getValue()).toString();
                    String value = (String) ((N.a0_2) third).getValue();
                    BackendType backendType;
                    // The backend string in third picks the type. ollama, llama-cpp and
                    // textgen-webui give TextGen; koboldcpp, horde and kobold give Kobold; novelai
                    // gives NovelAi; any other string gives OpenAi. A null value throws
                    // NullPointerException in the switch.
                    switch ((String) ((N.a0_2) third).getValue()) {
                        case "ollama":
                            backendType = BackendType.TextGen;
                            break;
                        case "koboldcpp":
                            backendType = BackendType.Kobold;
                            break;
                        case "horde":
                            backendType = BackendType.Kobold;
                            break;
                        case "novelai":
                            backendType = BackendType.NovelAi;
                            break;
                        case "kobold":
                            backendType = BackendType.Kobold;
                            break;
                        case "llama-cpp":
                            backendType = BackendType.TextGen;
                            break;
                        case "textgen-webui":
                            backendType = BackendType.TextGen;
                            break;
                        default:
                            backendType = BackendType.OpenAi;
                            break;
                    }
                    // fourth and fifth must be N.d0_2 holders; their g() values are converted to
                    // double for two numeric preset slots.
                    double fourthNumber = (double) ((N.d0_2) fourth).g();
                    double fifthNumber = (double) ((N.d0_2) fifth).g();
                    Integer parsed = R2.w_2.v0((String) ((N.a0_2) sixth).getValue());
                    // Only a result above zero is kept: 512 stays 512, while null, 0 or -5 become
                    // null.
                    Integer positiveParsed = (parsed == null || parsed.intValue() <= 0) ? null : parsed;
                    // The sixth value is read and checked again in the same way for the second
                    // token slot.
                    Integer parsedAgain = R2.w_2.v0((String) ((N.a0_2) sixth).getValue());
                    // The max-tokens number fills both token keys (openai_max_tokens and max_tokens); the rest keep the preset defaults.
                    ((Function1) first).invoke(new GenerationPreset(replaceAll, text, value, backendType, Double.valueOf(fourthNumber), Double.valueOf(fifthNumber), null, null, null, null, null, null, null, null, null, positiveParsed, (parsedAgain == null || parsedAgain.intValue() <= 0) ? null : parsedAgain, java.util.Collections.emptyList(), java.util.Collections.emptyList(), java.util.Collections.emptyList(), new kotlinx.serialization.json.JsonObject(java.util.Collections.emptyMap()), new kotlinx.serialization.json.JsonObject(java.util.Collections.emptyMap())));
                }
                return unit;
        }
    }
}
