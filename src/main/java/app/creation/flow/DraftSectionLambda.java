/*
 * Renders one of three groups of editable character-draft fields, picked by section. Section 0
 * covers name, description, personality and scenario. Section 1 covers first message, alternate
 * greetings and example messages. Any other value covers system prompt, post-history instructions,
 * creator notes and tags. Each field reads its current text from the draft, gets a label from a
 * string resource and passes both to CreationKt.draftField, together with the editable flag and a
 * change handler. The handlers are UpdateDraftField objects tied to the view model and numbered 1
 * through 11 in the order the fields appear.
 */
package app.creation.flow;

import N.U_2;
import N.l_2;
import app.ralbelix.feature.creation.CharacterDraft;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import runtime.Composer;
import app.ralbelix.creation.CreationKt;
import kotlin.Unit;
import t.x_2;

public final class DraftSectionLambda implements Function3 {
    public final int section;
    /**
     * Only read, never written, by this lambda; its values are fetched again on each invoke.
     */
    public final CharacterDraft draft;
    /**
     * The same flag goes to every draftField call in a section, so the fields of one section are
     * all editable or all not.
     */
    public final boolean editable;
    public final CharacterCreationViewModel viewModel;

    /**
     * Parameters arrive in a different order from the fields: section, view model, draft, then
     * editable. Callers must follow this order.
     */
    public DraftSectionLambda(int sectionNumber, CharacterCreationViewModel characterCreationViewModel, CharacterDraft characterDraft, boolean editable) {
        this.section = sectionNumber;
        this.draft = characterDraft;
        this.editable = editable;
        this.viewModel = characterCreationViewModel;
    }

    // Each field's change handler is remembered and rebuilt when the view model changes.
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Only 0 and 1 are matched; every other section value, such as 2 or -1, falls to the third
        // group.
        switch (this.section) {
            case 0:
                x_2 DraftSection = (x_2) obj;
                Composer composer = (Composer) obj2;
                int number = ((Number) obj3).intValue();
                // Throws if the receiver scope is null, before any composer work starts.
                Intrinsics.checkNotNullParameter(DraftSection, "$this$DraftSection");
                // Draws unless (number & 17) equals 16 and composer.B() is true. For example,
                // number 16 gives 16 and consults B(), while 17 gives 17 and always draws. When
                // the body is skipped, composer.O() runs and no field is emitted.
                if ((number & 17) != 16 || !composer.B()) {
                    String textLabel = CreationKt.stringResource(2131296650, composer);
                    CharacterDraft characterDraft = this.draft;
                    String string = characterDraft.name;
                    composer.U(5004770);
                    CharacterCreationViewModel characterCreationViewModel = this.viewModel;
                    boolean changed1 = composer.h(characterCreationViewModel);
                    Object remembered1 = composer.K();
                    U_2 empty = l_2.a;
                    // A fresh UpdateDraftField is built and given to composer.e0 when
                    // composer.h(viewModel) is true or composer.K() returned the sentinel l_2.a.
                    // Otherwise the value from K is used. Every field repeats this U, h, K, e0,
                    // p(false) sequence, and only the index passed to UpdateDraftField differs.
                    if (changed1 || remembered1 == empty) {
                        remembered1 = new UpdateDraftField(characterCreationViewModel, 1);
                        composer.e0(remembered1);
                    }
                    Function1 onChange1 = (Function1) remembered1;
                    // Each p(false) comes after the handler is settled and before draftField.
                    // Adding a field means repeating the whole sequence from U through p(false) in
                    // the same order.
                    composer.p(false);
                    // Name is one of only two fields passed 0 as the fourth argument and 0, 8 as
                    // the last two; the other fields pass 3072, 0.
                    CreationKt.draftField(textLabel, string, this.editable, 0, onChange1, composer, 0, 8);
                    String textLabel2 = CreationKt.stringResource(2131296643, composer);
                    composer.U(5004770);
                    boolean changed2 = composer.h(characterCreationViewModel);
                    Object remembered2 = composer.K();
                    if (changed2 || remembered2 == empty) {
                        remembered2 = new UpdateDraftField(characterCreationViewModel, 2);
                        composer.e0(remembered2);
                    }
                    Function1 onChange2 = (Function1) remembered2;
                    composer.p(false);
                    CreationKt.draftField(textLabel2, characterDraft.description, this.editable, 5, onChange2, composer, 3072, 0);
                    String textLabel3 = CreationKt.stringResource(2131296654, composer);
                    composer.U(5004770);
                    boolean changed3 = composer.h(characterCreationViewModel);
                    Object remembered3 = composer.K();
                    if (changed3 || remembered3 == empty) {
                        remembered3 = new UpdateDraftField(characterCreationViewModel, 3);
                        composer.e0(remembered3);
                    }
                    Function1 onChange3 = (Function1) remembered3;
                    composer.p(false);
                    CreationKt.draftField(textLabel3, characterDraft.personality, this.editable, 4, onChange3, composer, 3072, 0);
                    String textLabel4 = CreationKt.stringResource(2131296659, composer);
                    composer.U(5004770);
                    boolean changed4 = composer.h(characterCreationViewModel);
                    Object remembered4 = composer.K();
                    if (changed4 || remembered4 == empty) {
                        remembered4 = new UpdateDraftField(characterCreationViewModel, 4);
                        composer.e0(remembered4);
                    }
                    Function1 onChange4 = (Function1) remembered4;
                    composer.p(false);
                    CreationKt.draftField(textLabel4, characterDraft.scenario, this.editable, 4, onChange4, composer, 3072, 0);
                } else {
                    // Each branch returns Unit whether it drew or skipped.
                    composer.O();
                }
                return Unit.INSTANCE;
            case 1:
                x_2 DraftSection2 = (x_2) obj;
                Composer composer2 = (Composer) obj2;
                int number2 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(DraftSection2, "$this$DraftSection");
                if ((number2 & 17) != 16 || !composer2.B()) {
                    String textLabel5 = CreationKt.stringResource(2131296645, composer2);
                    CharacterDraft characterDraft2 = this.draft;
                    // The first message goes in as is; only the list fields in this class are
                    // turned into text first.
                    String string2 = characterDraft2.firstMessage;
                    composer2.U(5004770);
                    CharacterCreationViewModel characterCreationViewModel2 = this.viewModel;
                    boolean changed5 = composer2.h(characterCreationViewModel2);
                    Object remembered5 = composer2.K();
                    U_2 empty2 = l_2.a;
                    if (changed5 || remembered5 == empty2) {
                        remembered5 = new UpdateDraftField(characterCreationViewModel2, 5);
                        composer2.e0(remembered5);
                    }
                    Function1 onChange5 = (Function1) remembered5;
                    composer2.p(false);
                    CreationKt.draftField(textLabel5, string2, this.editable, 6, onChange5, composer2, 3072, 0);
                    String textLabel6 = CreationKt.stringResource(2131296640, composer2);
                    // Greetings are joined with a blank line and no limit. For example, ["Hi",
                    // "Hello"] becomes "Hi\n\nHello", and an empty list becomes "". The "..."
                    // marker never appears because the limit is -1.
                    String value = CollectionsKt.joinToString(characterDraft2.alternateGreetings, "\n\n", "", "", -1, "...", null);
                    composer2.U(5004770);
                    boolean changed6 = composer2.h(characterCreationViewModel2);
                    Object remembered6 = composer2.K();
                    if (changed6 || remembered6 == empty2) {
                        remembered6 = new UpdateDraftField(characterCreationViewModel2, 6);
                        composer2.e0(remembered6);
                    }
                    Function1 onChange6 = (Function1) remembered6;
                    composer2.p(false);
                    CreationKt.draftField(textLabel6, value, this.editable, 5, onChange6, composer2, 3072, 0);
                    String textLabel7 = CreationKt.stringResource(2131296644, composer2);
                    composer2.U(5004770);
                    boolean changed7 = composer2.h(characterCreationViewModel2);
                    Object remembered7 = composer2.K();
                    if (changed7 || remembered7 == empty2) {
                        remembered7 = new UpdateDraftField(characterCreationViewModel2, 7);
                        composer2.e0(remembered7);
                    }
                    Function1 onChange7 = (Function1) remembered7;
                    composer2.p(false);
                    String exampleMessages = characterDraft2.exampleMessages;
                    CreationKt.draftField(textLabel7, exampleMessages, this.editable, 5, onChange7, composer2, 3072, 0);
                } else {
                    composer2.O();
                }
                return Unit.INSTANCE;
            default:
                x_2 DraftSection3 = (x_2) obj;
                Composer composer3 = (Composer) obj2;
                int number3 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(DraftSection3, "$this$DraftSection");
                if ((number3 & 17) != 16 || !composer3.B()) {
                    String textLabel8 = CreationKt.stringResource(2131296661, composer3);
                    CharacterDraft characterDraft3 = this.draft;
                    // Handler indexes continue from 8 here, after the 1 to 7 used by the first two
                    // sections, so each field keeps a distinct index.
                    String value2 = characterDraft3.systemPrompt;
                    composer3.U(5004770);
                    CharacterCreationViewModel characterCreationViewModel3 = this.viewModel;
                    boolean changed8 = composer3.h(characterCreationViewModel3);
                    Object remembered8 = composer3.K();
                    U_2 empty3 = l_2.a;
                    if (changed8 || remembered8 == empty3) {
                        remembered8 = new UpdateDraftField(characterCreationViewModel3, 8);
                        composer3.e0(remembered8);
                    }
                    Function1 onChange8 = (Function1) remembered8;
                    composer3.p(false);
                    CreationKt.draftField(textLabel8, value2, this.editable, 4, onChange8, composer3, 3072, 0);
                    String textLabel9 = CreationKt.stringResource(2131296655, composer3);
                    composer3.U(5004770);
                    boolean changed9 = composer3.h(characterCreationViewModel3);
                    Object remembered9 = composer3.K();
                    if (changed9 || remembered9 == empty3) {
                        remembered9 = new UpdateDraftField(characterCreationViewModel3, 9);
                        composer3.e0(remembered9);
                    }
                    Function1 onChange9 = (Function1) remembered9;
                    composer3.p(false);
                    String value3 = characterDraft3.postHistoryInstructions;
                    CreationKt.draftField(textLabel9, value3, this.editable, 3, onChange9, composer3, 3072, 0);
                    String textLabel10 = CreationKt.stringResource(2131296642, composer3);
                    composer3.U(5004770);
                    boolean changed10 = composer3.h(characterCreationViewModel3);
                    Object remembered10 = composer3.K();
                    if (changed10 || remembered10 == empty3) {
                        remembered10 = new UpdateDraftField(characterCreationViewModel3, 10);
                        composer3.e0(remembered10);
                    }
                    Function1 onChange10 = (Function1) remembered10;
                    composer3.p(false);
                    String value4 = characterDraft3.creatorNotes;
                    CreationKt.draftField(textLabel10, value4, this.editable, 3, onChange10, composer3, 3072, 0);
                    String textLabel11 = CreationKt.stringResource(2131296662, composer3);
                    // Tags are joined with a comma and a space, so ["fantasy", "elf"] shows as
                    // "fantasy, elf". With no limit set, every tag appears.
                    String value5 = CollectionsKt.joinToString(characterDraft3.tags, ", ", "", "", -1, "...", null);
                    composer3.U(5004770);
                    boolean changed11 = composer3.h(characterCreationViewModel3);
                    Object remembered11 = composer3.K();
                    if (changed11 || remembered11 == empty3) {
                        remembered11 = new UpdateDraftField(characterCreationViewModel3, 11);
                        composer3.e0(remembered11);
                    }
                    Function1 onChange11 = (Function1) remembered11;
                    composer3.p(false);
                    // Tags, like name, pass 0 and then 0, 8 as the final arguments, unlike the
                    // other nine fields.
                    CreationKt.draftField(textLabel11, value5, this.editable, 0, onChange11, composer3, 0, 8);
                } else {
                    composer3.O();
                }
                return Unit.INSTANCE;
        }
    }
}
