package app.script;

/** A token of a slash-command script, as SlashCommandEngine.execute splits the text and CommandGrouper groups it. */
public interface ScriptToken {
}
