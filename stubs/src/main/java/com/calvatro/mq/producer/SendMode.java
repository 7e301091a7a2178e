/*
 * Stand-in for the maker's MQ client (not served by any registry): how a producer sends.
 */
package com.calvatro.mq.producer;

public enum SendMode {

    /** sendMessage returns only once the broker has confirmed the message. */
    SYNC_MODE
}
