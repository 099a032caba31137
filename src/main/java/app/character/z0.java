package app.character;

import guide.ShellUi;

/**
 * The card editor's fixed content lambdas (app.character.CharacterCardScreen): its fields' labels, the greeting and
 * tag buttons' contents, the name field's error text, the back button of a card that failed to load, and the world-book
 * dialog's title and (empty) confirm slot: the choice in that dialog applies at once, so it has no confirm button.
 */
public final class z0 {
    private z0() {}

    public static final V.a w = label("character_back", 1154336431);
    public static final V.a x = label("character_name_required", 1154336432);
    public static final V.a y = label("character_name", 1154336433);
    public static final V.a z = label("character_description", 1154336434);
    public static final V.a A = label("character_personality", 1154336435);
    public static final V.a B = label("character_scenario", 1154336436);
    public static final V.a C = label("character_first_message", 1154336437);
    public static final V.a D = new V.a(new ShellUi.IconLabel("Filled.Delete", "character_remove_greeting"), false, 1154336438);
    public static final V.a E = label("character_add_greeting", 1154336439);
    public static final V.a F = label("character_example_messages", 1154336440);
    public static final V.a G = label("character_creator_notes", 1154336441);
    public static final V.a H = label("character_system_prompt", 1154336442);
    public static final V.a I = label("character_post_history", 1154336443);
    public static final V.a J = label("character_version", 1154336444);
    public static final V.a K = label("character_creator", 1154336445);
    public static final V.a M = label("character_new_tag", 1154336446);
    public static final V.a N = label("character_add_tag", 1154336447);
    public static final V.a Q = new V.a((kotlin.jvm.functions.Function2<Object, Object, Object>) (composer, changed) -> kotlin.Unit.INSTANCE,
            false, 1154336448);
    public static final V.a S = label("character_world_book_choose", 1154336449);

    private static V.a label(String key, int id) {
        return new V.a(ShellUi.Label.ofKey(key), false, id);
    }
}
