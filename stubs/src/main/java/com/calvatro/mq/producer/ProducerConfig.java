/*
 * Stand-in for the maker's MQ client (not served by any registry): settings of one producer. The
 * RabbitMQ producer always sends synchronously on the caller's thread, so only the retry count
 * matters.
 */
package com.calvatro.mq.producer;

public class ProducerConfig {

    /** How many more times a failed send is tried. */
    private int syncRetryTimes;

    public int getSyncRetryTimes() {
        return syncRetryTimes;
    }

    public void setSyncRetryTimes(int syncRetryTimes) {
        this.syncRetryTimes = syncRetryTimes;
    }

    /** No pool: sends run on the caller's thread. */
    public void setThreadPoolSize(int threadPoolSize) {
    }

    /** Sends are always synchronous (SYNC_MODE, the only mode). */
    public void setMode(SendMode mode) {
    }
}
