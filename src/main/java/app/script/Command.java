/*
 * A parsed command: a name, positional args held as Content values, and a map of named args, with
 * equality over all three. renderArgs gives the text of each positional arg in order, and closures
 * picks out the ClosureContent args. A closure renders as "", so both views are needed to see
 * every arg.
 */
package app.script;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class Command {
    public final List args;
    public final String name;
    public final Map namedArgs;

    public final String getName() {
        return this.name;
    }

    public final Map getNamedArgs() {
        return this.namedArgs;
    }

    /**
     * Nothing is null-checked here, but hashCode dereferences all three fields.
     */
    public Command(String name, List args, Map namedArgs) {
        this.name = name;
        this.args = args;
        this.namedArgs = namedArgs;
    }

    /**
     * Casts each element to Content, so an arg that is not a Content throws ClassCastException.
     * Order follows args: for example, a text arg "a" followed by a closure gives ["a", ""].
     */
    public final ArrayList renderArgs() {
        List args = this.args;
        ArrayList rendered = new ArrayList(u2.o_2.X(args, 10));
        Iterator iterator = args.iterator();
        while (iterator.hasNext()) {
                rendered.add(((Content) iterator.next()).render());
            }
        return rendered;
    }

    /**
     * Keeps only the ClosureContent args, in their original order; args with no closures give an
     * empty list.
     */
    public final ArrayList closures() {
        ArrayList closures = new ArrayList();
        Iterator iterator = this.args.iterator();
        while (iterator.hasNext()) {
            Object element = iterator.next();
            if (element instanceof ClosureContent) {
                closures.add(element);
            }
        }
        return closures;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Command)) {
            return false;
        }
        Command command = (Command) other;
        return Intrinsics.areEqual(this.name, command.name) && Intrinsics.areEqual(this.args, command.args) && Intrinsics.areEqual(this.namedArgs, command.namedArgs);
    }

    @Override
    public int hashCode() {
        int result = this.name.hashCode();
        result = ((result * 31) + this.args.hashCode()) * 31;
        return result + this.namedArgs.hashCode();
    }

    @Override
    public String toString() {
        return "Command(name=" + this.name + ", args=" + this.args + ", namedArgs=" + this.namedArgs + ")";
    }
}
