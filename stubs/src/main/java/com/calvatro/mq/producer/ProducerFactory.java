/*
 * Stand-in for the maker's MQ client (not served by any registry): makes producers.
 */
package com.calvatro.mq.producer;

import com.calvatro.mq.common.message.Destination;

public interface ProducerFactory {

    Producer createProducer(Destination destination, ProducerConfig config);
}
