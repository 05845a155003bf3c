package alviRix.model;

import java.util.ArrayList;

/**
 * Keeps its observers out of the saved XML (transient) and tells them of each change.
 */
public class Observable {

    /**
     * Null until the first observer is added; deleteObservers returns it to that state.
     */
    private transient ArrayList<Observer> observers;

    public void addObserver(Observer observer) {
        if (observers == null) {
            observers = new ArrayList<>();
        }
        if (!observers.contains(observer)) {
            observers.add(observer);
        }
    }

    public void deleteObservers() {
        observers = null;
    }

    public void notifyObservers() {
        if (observers != null) {
            // A copy is walked, so an observer that adds observers during update causes no
            // ConcurrentModificationException.
            for (Observer observer : new ArrayList<>(observers)) {
                observer.update(this);
            }
        }
    }
}
