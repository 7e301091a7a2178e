/*
 * Stand-in for the maker's MQ client (not served by any registry): settings of one producer.
 */
package com.calvatro.mq.producer;

public class ProducerConfig {

    /** How many more times a failed synchronous send is tried. */
    private int syncRetryTimes;

    /** Kept as given; the RabbitMQ producer sends on the caller's thread. */
    private int threadPoolSize = 1;

    private SendMode mode = SendMode.SYNC_MODE;

    public int getSyncRetryTimes() {
        return syncRetryTimes;
    }

    public void setSyncRetryTimes(int syncRetryTimes) {
        this.syncRetryTimes = syncRetryTimes;
    }

    public int getThreadPoolSize() {
        return threadPoolSize;
    }

    public void setThreadPoolSize(int threadPoolSize) {
        this.threadPoolSize = threadPoolSize;
    }

    public SendMode getMode() {
        return mode;
    }

    public void setMode(SendMode mode) {
        this.mode = mode;
    }
}
