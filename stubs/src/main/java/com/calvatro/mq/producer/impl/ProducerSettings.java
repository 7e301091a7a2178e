/*
 * Stand-in for the maker's MQ client (not served by any registry): hands the program's RabbitMQ
 * settings to the static ProducerFactoryImpl.getInstance(). Keys and defaults:
 * spring.rabbitmq.host (127.0.0.1), spring.rabbitmq.port (5672), spring.rabbitmq.username (guest),
 * spring.rabbitmq.password (guest).
 */
package com.calvatro.mq.producer.impl;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

@Component
public class ProducerSettings {

    public ProducerSettings(@Value("${spring.rabbitmq.host:127.0.0.1}") String host,
                            @Value("${spring.rabbitmq.port:5672}") int port,
                            @Value("${spring.rabbitmq.username:guest}") String username,
                            @Value("${spring.rabbitmq.password:guest}") String password) {
        ProducerFactoryImpl.configure(host, port, username, password);
    }
}
