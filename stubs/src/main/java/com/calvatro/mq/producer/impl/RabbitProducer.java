/*
 * Stand-in for the maker's MQ client (not served by any registry): a producer that publishes to a
 * durable RabbitMQ topic exchange named after the destination (routing key: the same name). In
 * SYNC_MODE a send waits for the broker's publisher confirm and is tried again up to
 * syncRetryTimes more times before SendFailedException is thrown.
 */
package com.calvatro.mq.producer.impl;

import com.calvatro.mq.common.ProtocolType;
import com.calvatro.mq.common.inner.exceptions.SendFailedException;
import com.calvatro.mq.common.message.Destination;
import com.calvatro.mq.producer.Producer;
import com.calvatro.mq.producer.ProducerConfig;
import com.rabbitmq.client.AMQP;
import com.rabbitmq.client.BuiltinExchangeType;
import com.rabbitmq.client.Channel;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.UUID;
import java.util.concurrent.TimeoutException;

class RabbitProducer implements Producer {

    private static final long CONFIRM_TIMEOUT_MS = 5000L;

    private final ProducerFactoryImpl factory;
    private final Destination destination;
    private final ProducerConfig config;

    private Channel channel;

    RabbitProducer(ProducerFactoryImpl factory, Destination destination, ProducerConfig config) {
        this.factory = factory;
        this.destination = destination;
        this.config = config;
    }

    @Override
    public synchronized String sendMessage(String message, ProtocolType protocolType) throws SendFailedException {
        String messageId = UUID.randomUUID().toString();
        AMQP.BasicProperties properties = new AMQP.BasicProperties.Builder()
                .contentType(protocolType.getContentType())
                .messageId(messageId)
                .build();
        byte[] body = message.getBytes(StandardCharsets.UTF_8);
        int attempts = 1 + config.getSyncRetryTimes();
        Exception lastError = null;
        for (int i = 0; i < attempts; i++) {
            try {
                Channel ch = channel();
                ch.basicPublish(destination.getName(), destination.getName(), properties, body);
                ch.waitForConfirmsOrDie(CONFIRM_TIMEOUT_MS);
                return messageId;
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                closeChannel();
                throw new SendFailedException("sending to " + destination + " was interrupted", e);
            } catch (IOException | TimeoutException | RuntimeException e) {
                lastError = e;
                closeChannel();
            }
        }
        throw new SendFailedException("sending to " + destination + " failed after " + attempts + " attempt(s)", lastError);
    }

    private Channel channel() throws IOException, TimeoutException {
        if (channel == null || !channel.isOpen()) {
            Channel ch = factory.openChannel();
            ch.exchangeDeclare(destination.getName(), BuiltinExchangeType.TOPIC, true);
            ch.confirmSelect();
            channel = ch;
        }
        return channel;
    }

    private void closeChannel() {
        if (channel != null) {
            try {
                if (channel.isOpen()) {
                    channel.close();
                }
            } catch (IOException | TimeoutException | RuntimeException e) {
                // the channel is dropped either way
            }
            channel = null;
        }
    }
}
