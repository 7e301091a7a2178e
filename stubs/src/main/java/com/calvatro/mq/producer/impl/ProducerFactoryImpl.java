/*
 * Stand-in for the maker's MQ client (not served by any registry): the producer factory. It hands on
 * to RabbitMQ through amqp-client: one shared connection, opened on the first send, to the broker
 * named by spring.rabbitmq.host/port/username/password (set through ProducerSettings; defaults
 * 127.0.0.1, 5672, guest, guest).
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

    private static final int CONNECTION_TIMEOUT_MS = 3000;

    private static final ProducerFactoryImpl INSTANCE = new ProducerFactoryImpl();

    private static volatile String host = "127.0.0.1";
    private static volatile int port = 5672;
    private static volatile String username = "guest";
    private static volatile String password = "guest";

    private Connection connection;

    private ProducerFactoryImpl() {
    }

    public static ProducerFactory getInstance() {
        return INSTANCE;
    }

    /**
     * Sets the broker address; a connection already open to the old address is closed, and the
     * next send opens one to the new address.
     */
    static void configure(String host, int port, String username, String password) {
        ProducerFactoryImpl.host = host;
        ProducerFactoryImpl.port = port;
        ProducerFactoryImpl.username = username;
        ProducerFactoryImpl.password = password;
        INSTANCE.closeConnection();
    }

    @Override
    public Producer createProducer(Destination destination, ProducerConfig config) {
        // No I/O here: the exchange is declared on the first send, so a broker that is down shows
        // up as a SendFailedException from sendMessage.
        return new RabbitProducer(this, destination, config == null ? new ProducerConfig() : config);
    }

    /** A new channel on the shared connection, which is (re)opened when needed. */
    synchronized Channel openChannel() throws IOException, TimeoutException {
        if (connection == null || !connection.isOpen()) {
            ConnectionFactory factory = new ConnectionFactory();
            factory.setHost(host);
            factory.setPort(port);
            factory.setUsername(username);
            factory.setPassword(password);
            factory.setConnectionTimeout(CONNECTION_TIMEOUT_MS);
            // A lost connection is reopened by the next send instead of in the background.
            factory.setAutomaticRecoveryEnabled(false);
            connection = factory.newConnection("cms-producer");
        }
        return connection.createChannel();
    }

    private synchronized void closeConnection() {
        if (connection != null) {
            try {
                if (connection.isOpen()) {
                    connection.close();
                }
            } catch (IOException e) {
                // closing a broken connection: nothing left to do
            }
            connection = null;
        }
    }
}
