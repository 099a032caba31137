/*
 * Turns the flat token list from the tokenizer into lines, where each line is a list of Command
 * objects joined by pipes. One cursor, position, is shared by recursive calls: a substitution
 * token makes groupCommands call itself with inScope set, that call advances the same cursor up to
 * the matching scope end, and the outer call resumes just after it. A command starts at a word
 * that passes the check against "/". Its following words become positional text or name=value
 * pairs, and each substitution becomes a closure of nested lines. A newline ends a line unless the
 * next non-blank line starts with a pipe.
 */
package app.script;

import kotlin.jvm.internal.Intrinsics;
import kotlin.NoWhenBranchMatchedException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public final class CommandGrouper {
    /**
     * Index of the next unread token; it only moves forward and is shared by every nested
     * groupCommands call on this instance.
     */
    public int position;
    public final ArrayList tokens;

    public CommandGrouper(ArrayList tokens) {
        this.tokens = tokens;
    }

    public boolean hasMore() {
        return this.position < this.tokens.size();
    }

    /**
     * Groups the tokens into lines of piped commands. With {@code inScope} set, grouping stops at the end of the
     * current scope.
     */
    public ArrayList groupCommands(boolean inScope) {
        ArrayList lines = new ArrayList();
        ArrayList line = new ArrayList();
        while(true) {
            // A word can open a command only while this is 1. It is reset each time the outer loop
            // starts again, that is after a newline that ends a line or after a pipe.
            int commandStart = 1;
            while(true) {
                int position = this.position;
                ArrayList tokens = this.tokens;
                if(position >= tokens.size()) {
                    if(!line.isEmpty()) {
                        lines.add(line);
                    }
                    return lines;
                }
                ScriptToken token = (ScriptToken)tokens.get(this.position);
                if(token instanceof NewlineToken) {
                    int next = this.position + 1;
                    this.position = next;
                    // This only peeks past further newlines. position stays just after the first
                    // newline, and the later newlines are met again by later passes, where the
                    // empty line makes them continue.
                    for(; next < tokens.size() && tokens.get(next) instanceof NewlineToken; next++) {}
                    // The line goes on when the next non-empty line starts with a pipe
                    if(next < tokens.size() && (tokens.get(next) instanceof PipeToken || tokens.get(next) instanceof DoublePipeToken) || line.isEmpty()) {
                        // An empty line also continues, so leading or repeated newlines never add
                        // empty lines to the result.
                        continue;
                    }
                    lines.add(line);
                    line = new ArrayList();
                    // Breaking to the outer loop resets commandStart, so the next line can open a
                    // command.
                    break;
                }
                // Both pipe kinds only end the segment here. Newlines after them are skipped, so
                // "/a |\n/b" puts /a and /b in the same line.
                if(token instanceof PipeToken || token instanceof DoublePipeToken) {
                    ++this.position;
                    while(this.position < tokens.size() && tokens.get(this.position) instanceof NewlineToken) {
                        ++this.position;
                    }
                    break;
                }
                if(!(token instanceof ScopeEndToken)) {
                    if(token instanceof WordToken) {
                        if(commandStart != 0) {
                            WordToken word = (WordToken)token;
                            // Only a word passing this check against "/" opens a command; any
                            // other word at a command start is skipped below.
                            if(R2.w_2.s0(word.text, false, "/")) {
                                ++this.position;
                                String name = R2.p_2.S0(word.text, "/");
                                ArrayList args = new ArrayList();
                                Map namedArgs = new LinkedHashMap();
                                Command command;
                                while(true) {
                                    if(this.position >= tokens.size()) {
                                        command = new Command(name, args, namedArgs);
                                        break;
                                    }
                                    ScriptToken argToken = (ScriptToken)tokens.get(this.position);
                                    if(argToken instanceof WordToken) {
                                        ++this.position;
                                        WordToken argWord = (WordToken)argToken;
                                        int offset = argWord.offset;
                                        String text = argWord.text;
                                        int equalsIndex = R2.p_2.I0(R2.p_2.j1(t3.c_2.v(offset, 0, text.length()), text), '=', 0, 6);
                                        // "!=", ">=", "<=" and "==" are comparisons, not named arguments
                                        int isComparison;
                                        // An '=' can make a named argument only if at least one
                                        // character comes before it; an '=' at index 0 leaves the
                                        // word positional.
                                        if(equalsIndex > 0) {
                                            int before = equalsIndex - 1;
                                            // Traces: in "a>=1" the '=' at index 2 follows '>', so
                                            // the word stays positional; in "a==1" the '=' at
                                            // index 1 is followed by '=', so it also stays
                                            // positional.
                                            if(text.charAt(before) != '!' && text.charAt(before) != '>' && text.charAt(before) != '<') {
                                                int after = equalsIndex + 1;
                                                if(after >= text.length() || text.charAt(after) != '=') {
                                                    isComparison = 0;
                                                }
                                                else {
                                                    isComparison = 1;
                                                }
                                            }
                                            else {
                                                isComparison = 1;
                                            }
                                        }
                                        else {
                                            isComparison = 0;
                                        }
                                        boolean quoted = argWord.quoted;
                                        // A quoted word stays positional even when it contains
                                        // '=', so 'a=b' is passed whole as text.
                                        if(equalsIndex > 0 && !quoted && isComparison == 0) {
                                            String key = text.substring(0, equalsIndex);
                                            Intrinsics.checkNotNullExpressionValue(key, "substring(...)");
                                            // The value starts after the '=': "mode=fast" gives
                                            // key "mode" and value "fast". A later pair with the
                                            // same key replaces the value but keeps the key's
                                            // first position in the LinkedHashMap.
                                            equalsIndex++;
                                            String value = text.substring(equalsIndex);
                                            Intrinsics.checkNotNullExpressionValue(value, "substring(...)");
                                            namedArgs.put(key, value);
                                            continue;
                                        }
                                        args.add(new TextContent(text, quoted));
                                        continue;
                                    }
                                    // Any other token (newline, pipe, scope end) ends the argument
                                    // list without being consumed, so the outer loop handles it
                                    // next.
                                    if(!(argToken instanceof SubstitutionToken)) {
                                        command = new Command(name, args, namedArgs);
                                        break;
                                    }
                                    ++this.position;
                                    // The nested call consumes tokens through the matching scope
                                    // end, and its lines become a single closure argument.
                                    ArrayList nested = this.groupCommands(true);
                                    args.add(new ClosureContent(nested));
                                }
                                line.add(command);
                                commandStart = 0;
                                continue;
                            }
                        }
                        ++this.position;
                        continue;
                    }
                    if(!(token instanceof SubstitutionToken)) {
                        // Any token type not handled above stops grouping with an exception.
                        throw new NoWhenBranchMatchedException();
                    }
                    // A substitution that is not a command argument is still parsed so the cursor
                    // moves past its scope, but its lines are dropped.
                    ++this.position;
                    this.groupCommands(true);
                    continue;
                }
                // A scope end is always consumed. At top level it is ignored. In a nested call it
                // ends the scope and returns the lines so far, plus the current line if that line
                // is not empty.
                ++this.position;
                if(!inScope) {
                    continue;
                }
                if(!line.isEmpty()) {
                    lines.add(line);
                    return lines;
                }
                return lines;
            }
        }
    }
}
