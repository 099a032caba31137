/*
 * Parses a slash-command script and runs it. execute reads the text one character at a time into
 * tokens, CommandGrouper groups those tokens into lines of piped commands, and executeLines runs
 * each command through the CommandRunner built in the constructor. Inside a line, each command's
 * output is piped into the next command. Before a command runs, any argument holding {{...}} is
 * passed through the variables function when one is given. The runner receives references to this
 * engine's execute and executeLines. The first aborted, error or break result stops the whole run.
 */
package app.script;

import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import p0.ChatMessagesKt;

public final class SlashCommandEngine {
    public static final EngineCompanion Companion = new EngineCompanion();
    /**
     * Built once per engine; every command in every line goes through it.
     */
    public final CommandRunner runner;
    /**
     * When null, executeLines skips placeholder resolution, though {{pipe}} substitution still
     * happens.
     */
    public final kotlin.jvm.functions.Function1 variables;

    public SlashCommandEngine(GlobalVariableStore globalVariableStore, kotlin.jvm.functions.Function2 dispatchLambda, kotlin.jvm.functions.Function1 variables, kotlin.jvm.functions.Function1 dispatchFunction) {
        super();
        java.util.Map empty = u2.v_2.d;
        this.variables = variables;
        // The set is backed by ConcurrentHashMap, so adds from several threads need no outside
        // lock.
        Set reportedStubs = Collections.newSetFromMap(new ConcurrentHashMap());
        CommandRunner.Companion.getClass();
        Intrinsics.checkNotNullExpressionValue(reportedStubs, "reportedStubs");
        // The two SettingsLambda objects wrap this engine's executeLines and execute, in that
        // order.
        this.runner = new CommandRunner(globalVariableStore, empty, dispatchLambda, dispatchFunction, reportedStubs, new SettingsLambda(1, this, SlashCommandEngine.class, "executeLines", "executeLines(Ljava/util/List;)Lapp/ralbelix/core/extension/SlashCommandEngine$Result;", 0, 0), new SettingsLambda(1, this, SlashCommandEngine.class, "execute", "execute(Ljava/lang/String;)Lapp/ralbelix/core/extension/SlashCommandEngine$Result;", 0, 1));
    }

    public final CommandResult execute(String scriptText) {
        Intrinsics.checkNotNullParameter(scriptText, "scriptText");
        ArrayList tokens = new ArrayList();
        StringBuilder word = new StringBuilder();
        // The pending word is made of word plus these two holders, and all three are passed to
        // flushWord at each boundary.
        J2.t_2 unquotedCount = new J2.t_2(0);
        J2.r_2 quoted = new J2.r_2();
        Character quote = null;
        int index = 0;
        while(index < scriptText.length()) {
            char ch = scriptText.charAt(index);
            // Inside quotes every character is literal, including spaces, pipes and newlines,
            // until the same quote character comes back. The other quote kind stays literal, so
            // "it's" inside double quotes keeps its apostrophe.
            if(quote != null) {
                if(ch == ((char)quote)) {
                    quote = null;
                }
                else {
                    word.append(ch);
                }
            }
            else if(ch == 39 || ch == 34) {
                quote = ch;
                quoted.d = true;
            }
            else if(ch == 123 && index + 1 < scriptText.length() && scriptText.charAt(index + 1) == 58) {
                ChatMessagesKt.flushWord(word, quoted, tokens, unquotedCount);
                tokens.add(SubstitutionToken.INSTANCE);
                ++index;
            }
            else if(ch == 58 && index + 1 < scriptText.length() && scriptText.charAt(index + 1) == 0x7D) {
                ChatMessagesKt.flushWord(word, quoted, tokens, unquotedCount);
                tokens.add(ScopeEndToken.INSTANCE);
                ++index;
            }
            else if(ch == 0x7C) {
                ChatMessagesKt.flushWord(word, quoted, tokens, unquotedCount);
                if(index + 1 < scriptText.length() && scriptText.charAt(index + 1) == 0x7C) {
                    tokens.add(DoublePipeToken.INSTANCE);
                    ++index;
                }
                else {
                    tokens.add(PipeToken.INSTANCE);
                }
            }
            else if(ch == 10) {
                ChatMessagesKt.flushWord(word, quoted, tokens, unquotedCount);
                tokens.add(NewlineToken.INSTANCE);
            }
            else if(ChatMessagesKt.isSeparator(ch)) {
                ChatMessagesKt.flushWord(word, quoted, tokens, unquotedCount);
            }
            else if(ch != 47 || word.length() != 0 || index + 1 >= scriptText.length() || scriptText.charAt(index + 1) != 47 && scriptText.charAt(index + 1) != 35) {
                word.append(ch);
                ++unquotedCount.d;
            }
            else {
                // "//" or "/#" at the start of a word comments out the rest of the line or pipe segment
                while(index < scriptText.length() && scriptText.charAt(index) != 10 && scriptText.charAt(index) != 0x7C) {
                    ++index;
                }
                continue;
            }
            ++index;
        }
        // Flushes the last word, because the text need not end with a separator.
        ChatMessagesKt.flushWord(word, quoted, tokens, unquotedCount);
        ArrayList lines = new CommandGrouper(tokens).groupCommands(false);
        // Empty or comment-only text returns a result built from 62, null, null and false, without
        // calling the runner.
        if(lines.isEmpty()) {
            return new CommandResult(62, null, null, false);
        }
        CommandResult result = this.executeLines(lines);
        // A break that reaches the top level is replaced by a new result built from 54, null, null
        // and true.
        if(result.isBreak) {
            CommandResult.Companion.getClass();
            result = new CommandResult(54, null, null, true);
        }
        return result;
    }

    public final CommandResult executeLines(List lines) {
        CommandResult.Companion.getClass();
        // Starts as empty text, so an empty lines list returns an empty text result.
        CommandResult result = ResultFactory.text("");
        for(Object line: lines) {
            CommandResult.Companion.getClass();
            // Reset for each line: only the last line's result is returned, and piped output never
            // carries from one line to the next.
            result = ResultFactory.text("");
            String piped = "";
            int index = 0;
            for(Object item: ((Iterable)line)) {
                int nextIndex = index + 1;
                Command command = (Command)item;
                // The first command of a line runs with its arguments unchanged; each later
                // command receives the previous command's output as piped.
                if(index > 0) {
                    // Feed the previous command's output into {{pipe}} placeholders, or append it as the only argument
                    Intrinsics.checkNotNullParameter(command, "cmd");
                    ArrayList args = u2.m_2.S0(command.args);
                    int size = args.size();
                    int substituted = 0;
                    for(int argIndex = 0; argIndex < size; ++argIndex) {
                        Content content = (Content)args.get(argIndex);
                        if(content instanceof TextContent && R2.p_2.x0(((TextContent)content).value, "{{pipe}}", false)) {
                            String replaced = R2.w_2.o0(((TextContent)content).value, "{{pipe}}", piped, false);
                            substituted = 1;
                            args.set(argIndex, new TextContent(replaced, ((TextContent)content).quoted));
                        }
                    }
                    // Named values are copied into a new map in the same order, and a {{pipe}}
                    // found here also counts as substituted.
                    Map namedArgs = new LinkedHashMap(u2.z_2.O(command.namedArgs.size()));
                    for(Object entry: command.namedArgs.entrySet()) {
                        Object key = ((Map.Entry)entry).getKey();
                        String value = (String)((Map.Entry)entry).getValue();
                        if(R2.p_2.x0(value, "{{pipe}}", false)) {
                            value = R2.w_2.o0(value, "{{pipe}}", piped, false);
                            substituted = 1;
                        }
                        namedArgs.put(key, value);
                    }
                    // Example: in "/echo hi | /upper", /upper has no arguments, so it gets the
                    // unquoted argument "hi". "/echo hi | /b x" pipes nothing in, because /b
                    // already has an argument. "/echo hi | /b {{pipe}}!" gives "hi!". Empty output
                    // is never appended.
                    if(substituted == 0 && args.isEmpty() && piped.length() > 0) {
                        args.add(new TextContent(piped, false));
                    }
                    command = new Command(command.name, args, namedArgs);
                }
                Intrinsics.checkNotNullParameter(command, "cmd");
                kotlin.jvm.functions.Function1 variables = this.variables;
                if(variables != null) {
                    List args = command.args;
                    Map namedArgs = command.namedArgs;
                    // The command is only rebuilt when some argument holds a {{...}} placeholder
                    boolean hasPlaceholder = false;
                    for(Object arg: args) {
                        if(arg instanceof TextContent && R2.p_2.x0(((TextContent)arg).value, "{{", false)) {
                            hasPlaceholder = true;
                            break;
                        }
                    }
                    if(!hasPlaceholder) {
                        for(Object entry: namedArgs.entrySet()) {
                            if(R2.p_2.x0((CharSequence)((Map.Entry)entry).getValue(), "{{", false)) {
                                hasPlaceholder = true;
                                break;
                            }
                        }
                    }
                    if(hasPlaceholder) {
                        ArrayList resolvedArgs = new ArrayList(u2.o_2.X(args, 10));
                        for(Object arg: args) {
                            Content content = (Content)arg;
                            if(content instanceof TextContent && R2.p_2.x0(((TextContent)content).value, "{{", false)) {
                                // The whole argument text is passed to variables, not just the
                                // placeholder, so "x{{a}}y" is replaced by whatever the function
                                // returns; the quoted flag is kept.
                                content = new TextContent(((String)variables.invoke(((TextContent)content).value)), ((TextContent)content).quoted);
                            }
                            resolvedArgs.add(content);
                        }
                        Map resolvedNamedArgs = new LinkedHashMap(u2.z_2.O(namedArgs.size()));
                        for(Object entry: namedArgs.entrySet()) {
                            Object key = ((Map.Entry)entry).getKey();
                            String value = (String)((Map.Entry)entry).getValue();
                            if(R2.p_2.x0(value, "{{", false)) {
                                value = (String)variables.invoke(value);
                            }
                            resolvedNamedArgs.put(key, value);
                        }
                        command = new Command(command.name, resolvedArgs, resolvedNamedArgs);
                    }
                }
                result = this.runner.run(command);
                // The first aborted, error or break result ends the line, and the check after the
                // loop returns that same result for the whole run.
                if(result.isAborted || result.isError || result.isBreak) {
                    break;
                }
                // Only a command that did not stop the line passes its output on as the next piped
                // value.
                piped = result.output;
                index = nextIndex;
            }
            if(result.isAborted || result.isError || result.isBreak) {
                return result;
            }
        }
        return result;
    }
}
