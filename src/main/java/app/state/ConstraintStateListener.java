package app.state;

/**
 * Listener for state additions and removals. Both callbacks do nothing by default.
 */
public abstract class ConstraintStateListener {
    /**
     * Called when a new state added
     *
     * @param stateId      id of stateId set
     * @param constraintId id of the constraint
     */
    public void onStateAdded(int stateId, int constraintId) {}
    /**
     * Called when a state removed
     *
     * @param stateId      id of stateId set
     * @param constraintId id of the constraint
     */
     public void onStateRemoved(int stateId, int constraintId) {
    }
}
