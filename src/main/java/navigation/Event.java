package navigation;

/**
 * A value that LiveData hands to its observers once: the first read through getContentIfNotHandled takes
 * it, later reads (a new observer getting the last value again) get null.
 */
public class Event<T> {
    private final T content;
    private boolean hasBeenHandled = false;

    public Event(T content) {
        this.content = content;
    }

    public T getContentIfNotHandled() {
        if (hasBeenHandled) {
            return null;
        }
        hasBeenHandled = true;
        return content;
    }
}
