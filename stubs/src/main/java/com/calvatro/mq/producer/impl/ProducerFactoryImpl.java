/*
 * Stand-in for the maker's MQ client (not served by any registry): the producer factory. It hands on
 * to RabbitMQ through amqp-client: one shared connection, opened on the first send, to the broker
 * named by spring.rabbitmq.host/port/username/password (set through ProducerSettings).
 */
package com.calvatro.mq.producer.impl;

import com.calvatro.mq.common.message.Destination;
import com.calvatro.mq.producer.Producer;
import com.calvatro.mq.producer.ProducerConfig;
import com.calvatro.mq.producer.ProducerFactory;
import com.rabbitmq.client.Channel;
import com.rabbitmq.client.Connection;
import com.rabbitmq.client.ConnectionFactory;

import java.io.IOException;
import java.util.concurrent.TimeoutException;

public class ProducerFactoryImpl implements ProducerFactory {

    private static final ProducerFactoryImpl INSTANCE = new ProducerFactoryImpl();

    private static volatile String host;
    private static volatile int port;
    private static volatile String username;
    private static volatile String password;

    private Connection connection;

    private ProducerFactoryImpl() {
    }

    public static ProducerFactory getInstance() {
        return INSTANCE;
    }

    static void configure(String host, int port, String username, String password) {
        ProducerFactoryImpl.host = host;
        ProducerFactoryImpl.port = port;
        ProducerFactoryImpl.username = username;
        ProducerFactoryImpl.password = password;
    }

    @Override
    public Producer createProducer(Destination destination, ProducerConfig config) {
        // No I/O here: the exchange is declared on the first send, so a broker that is down shows
        // up as a SendFailedException from sendMessage.
        return new RabbitProducer(this, destination, config);
    }

    /** A new channel on the shared connection, which is (re)opened when needed. */
    synchronized Channel openChannel() throws IOException, TimeoutException {
        if (connection == null || !connection.isOpen()) {
            ConnectionFactory factory = new ConnectionFactory();
            factory.setHost(host);
            factory.setPort(port);
            factory.setUsername(username);
            factory.setPassword(password);
            // A lost connection is reopened by the next send, not recovered in the background.
            factory.setAutomaticRecoveryEnabled(false);
            connection = factory.newConnection();
        }
        return connection.createChannel();
    }
}
