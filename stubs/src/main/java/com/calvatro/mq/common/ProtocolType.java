/*
 * Stand-in for the maker's MQ client (not served by any registry): the format of a message body.
 */
package com.calvatro.mq.common;

public enum ProtocolType {

    JSON("application/json");

    private final String contentType;

    ProtocolType(String contentType) {
        this.contentType = contentType;
    }

    /** The AMQP content type the body is published with. */
    public String getContentType() {
        return contentType;
    }
}
