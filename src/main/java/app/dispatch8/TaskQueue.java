package app.dispatch8;

/**
 * Queue type that adds only a public no-argument constructor to QueueBase.
 */
public final class TaskQueue extends app.scheduling.QueueBase {

    public TaskQueue() {
    }
}
