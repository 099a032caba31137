package app.script;

/** SlashCommandEngine's companion object (SlashCommandEngine.Companion); the engine's callers use none of its own members. */
public final class EngineCompanion {
}
