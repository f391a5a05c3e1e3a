package app.device;

/**
 * A no-argument action with no result.
 */
public interface Task2 {
    void run();
}
