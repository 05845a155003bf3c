package alviRix.model;

/**
 * Told of every change of the Observable it watches.
 */
public interface Observer {

    /**
     * Gets the Observable that changed, so one observer can watch several.
     */
    void update(Observable observable);
}
