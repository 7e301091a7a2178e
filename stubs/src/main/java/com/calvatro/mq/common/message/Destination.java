/*
 * Stand-in for the maker's MQ client (not served by any registry): where messages go. A topic is a
 * durable RabbitMQ topic exchange of that name.
 */
package com.calvatro.mq.common.message;

public final class Destination {

    private final String name;

    private Destination(String name) {
        this.name = name;
    }

    public static Destination topic(String name) {
        return new Destination(name);
    }

    public String getName() {
        return name;
    }

    @Override
    public String toString() {
        return "topic:" + name;
    }
}
