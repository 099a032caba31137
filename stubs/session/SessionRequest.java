// Stand-in for the Runnable a bound `::run` reference of selection.StateActionLambda kinds 14/15 calls (readable alias under a renamed package)
package session;

/** Something run on request; kinds 14 and 15 call its run(). */
public interface SessionRequest extends Runnable {
}
