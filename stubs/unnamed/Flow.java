// Stand-in for the observable source ActionDispatcher kind 6 subscribes to: it keeps its observers.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class Flow {
    private final ArrayList<Observer> observers = new ArrayList<>();

    public List<Observer> observers() {
        return observers;
    }
}
