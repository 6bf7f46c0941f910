package com.oblazo.commons.models;

/**
 * <p>
 *     Enumerator that represents the possible types of execution that can be used
 *     to execute tasks.
 * </p>
 */
public enum ExecutorType {

    /**
     * Thread enable.
     */
    THREAD(1),
    /**
     * Use of asynctask with runnables.
     */
    ASYNC_RUNNABLE(2),
    /**
     * Use of asynctask with Background.
     */
    ASYNC_BACKGROUND(3),
    /**
     * Use of asynctask with executors.
     */
    ASYNC_EXECUTOR(4),
    /**
     * Use of executors with runnables.
     */
    EXECUTOR_RUNNABLE(5),
    /**
     * Use of executors with threads.
     */
    EXECUTOR_THREAD(6);

    /**
     * Numeric code per execution mode, running 1 to 6 in declaration order; it is not ordinal(),
     * which starts at 0.
     */
    private int value;

    ExecutorType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
