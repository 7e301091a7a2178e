/*
 * Stand-in for the maker's MQ client (not served by any registry): a producer bound to one
 * destination. This one publishes to RabbitMQ; see ProducerFactoryImpl.
 */
package com.calvatro.mq.producer;

import com.calvatro.mq.common.ProtocolType;
import com.calvatro.mq.common.inner.exceptions.SendFailedException;

public interface Producer {

    /**
     * Sends one message to the producer's destination.
     *
     * @return the id given to the message
     * @throws SendFailedException when the broker could not take the message
     */
    String sendMessage(String message, ProtocolType protocolType) throws SendFailedException;
}
