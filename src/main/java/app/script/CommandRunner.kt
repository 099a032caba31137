package app.script

/**
 * Runs one parsed slash command (SlashCommandEngine.executeLines hands each piped command here).
 * Built-in commands:
 *  - output: /echo text, /pass text, /return text; /abort (ends the script), /break;
 *  - script variables (this run's own table, seeded with [initialVariables]): /setvar key=name
 *    value, /getvar name, /addvar key=name value (numbers add, text joins), /incvar, /decvar,
 *    /flushvar;
 *  - global variables (the persisted table of [globals]): /setglobalvar, /getglobalvar,
 *    /addglobalvar, /incglobalvar, /decglobalvar, /flushglobalvar;
 *  - /run {: closure :} and /times n {: closure :} run nested lines through [executeLines];
 *    /run "text" runs a script text through [execute];
 * A command in [stubCommands] (known to the TavernHelper API, not implemented here) returns an
 * empty text and is reported once through [reportMissing]; any other name is unknown
 * (handled = false).
 * [invokeFunction] is the engine's function-call slot: (name, args), which the first commit's DispatchLambda kind 0
 * fills with a call of the host's named function (InvokeFunctionTask, declared nowhere); no built-in command calls it,
 * and ExtensionHost passes null.
 */
class CommandRunner(
    private val globals: GlobalVariableStore?,
    initialVariables: Map<*, *>,
    @Suppress("UNUSED_PARAMETER") invokeFunction: kotlin.jvm.functions.Function2<Any?, Any?, Any?>?,
    private val reportMissing: kotlin.jvm.functions.Function1<Any?, Any?>?,
    private val reportedStubs: MutableSet<String>,
    private val executeLines: kotlin.jvm.functions.Function1<Any?, Any?>,
    private val execute: kotlin.jvm.functions.Function1<Any?, Any?>,
) {
    /** This run's script variables. */
    val variables: MutableMap<String, String> = LinkedHashMap<String, String>().also { table ->
        initialVariables.forEach { (k, v) -> if (k != null) table[k.toString()] = v?.toString() ?: "" }
    }

    fun run(command: Command): CommandResult {
        val args = command.renderArgs().map { it.toString() }
        val text = args.joinToString(" ")
        @Suppress("UNCHECKED_CAST")
        val named = command.namedArgs as Map<String, String>
        val key = named["key"] ?: named["name"]
        return when (command.name.lowercase()) {
            "echo", "pass", "return" -> ResultFactory.text(text)
            "abort" -> CommandResult(54, "", null, true)
            "break" -> ResultFactory.empty() // mask 46: isBreak
            "setvar" -> key?.let { variables[it] = text; ResultFactory.text(text) } ?: missingKey(command.name)
            "getvar" -> ResultFactory.text(variables[key ?: text] ?: "")
            "addvar" -> key?.let { k -> ResultFactory.text(sumOrConcat(variables[k] ?: "0", text).also { variables[k] = it }) } ?: missingKey(command.name)
            "incvar" -> (key ?: text).let { k -> ResultFactory.text(sumOrConcat(variables[k] ?: "0", "1").also { variables[k] = it }) }
            "decvar" -> (key ?: text).let { k -> ResultFactory.text(sumOrConcat(variables[k] ?: "0", "-1").also { variables[k] = it }) }
            "flushvar" -> { variables.remove(key ?: text); ResultFactory.text("") }
            "setglobalvar" -> key?.let { requireGlobals().setLocalVariable(it, text); ResultFactory.text(text) } ?: missingKey(command.name)
            "getglobalvar" -> ResultFactory.text(requireGlobals().getUserVariable(key ?: text) ?: "")
            "addglobalvar" -> key?.let { ResultFactory.text(requireGlobals().getOrDefaultVariable(it, text)) } ?: missingKey(command.name)
            "incglobalvar" -> ResultFactory.text(requireGlobals().getOrDefaultVariable(key ?: text, "1"))
            "decglobalvar" -> ResultFactory.text(requireGlobals().getOrDefaultVariable(key ?: text, "-1"))
            "flushglobalvar" -> { requireGlobals().removeLocalVariable(key ?: text); ResultFactory.text("") }
            "run" -> {
                val closure = command.args.firstOrNull { it is ClosureContent } as ClosureContent?
                if (closure != null) executeLines.invoke(closure.lines) as CommandResult else execute.invoke(text) as CommandResult
            }
            "times" -> {
                val count = args.firstOrNull()?.toIntOrNull() ?: return ResultFactory.error("/times needs a count")
                val closure = command.args.firstOrNull { it is ClosureContent } as ClosureContent?
                    ?: return ResultFactory.error("/times needs a closure")
                var last = ResultFactory.text("")
                for (i in 0 until count) {
                    variables["timesIndex"] = i.toString()
                    last = executeLines.invoke(closure.lines) as CommandResult
                    if (last.isAborted || last.isError || last.isBreak) break
                }
                last
            }
            in stubCommands -> {
                if (reportedStubs.add(command.name)) reportMissing?.invoke(command.name)
                ResultFactory.text("")
            }
            else -> ResultFactory.unknownCommand(command.name)
        }
    }

    private fun requireGlobals(): GlobalVariableStore = globals ?: throw IllegalStateException("Global variables are not available")

    private fun missingKey(name: String) = ResultFactory.error("/$name needs key=<name>")

    companion object {
        /** Commands the TavernHelper API names that do nothing here (reported once per run). */
        @JvmField
        val stubCommands: Set<String> = setOf("trigger", "gen", "genraw", "hide", "unhide", "qr", "popup", "buttons", "bg", "theme")

        /** Numbers add, text joins ("2" + "3" = "5", "a" + "1" = "a1"), like the global variables. */
        @JvmStatic
        fun sumOrConcat(current: String, add: String): String {
            val a = current.toLongOrNull()
            val b = add.toLongOrNull()
            if (a != null && b != null) return (a + b).toString()
            val x = current.toDoubleOrNull()
            val y = add.toDoubleOrNull()
            if (x != null && y != null) {
                val sum = x + y
                return if (sum == kotlin.math.floor(sum) && !sum.isInfinite()) java.math.BigDecimal(sum).toBigInteger().toString() else sum.toString()
            }
            return current + add
        }
    }
}
