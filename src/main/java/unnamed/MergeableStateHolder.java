/*
 * Declares creating a State, combining three States into one, and removing a State.
 */
package unnamed;

public interface MergeableStateHolder {
    State createState();

    State mergeStates(State state, State state2, State state3);

    void remove(State state);
}
