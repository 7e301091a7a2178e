/*
 * Sends an object as a JSON message to an MQ topic and returns the producer's result string.
 * sendMq serializes the content with fastjson, then gets a producer for the topic's code from
 * getProducer. getProducer creates the producer on first use and reuses it after that. The send is
 * synchronous, and a SendFailedException is logged and gives an empty result.
 */
package com.calvatro.cms.business.utils;

import com.alibaba.fastjson.JSON;
import com.google.common.collect.Maps;
import com.calvatro.cms.enums.ProducerMqTopicEnum;
import com.calvatro.exception.factory.OdyExceptionFactory;
import com.calvatro.mq.common.ProtocolType;
import com.calvatro.mq.common.inner.exceptions.SendFailedException;
import com.calvatro.mq.common.message.Destination;
import com.calvatro.mq.producer.Producer;
import com.calvatro.mq.producer.ProducerConfig;
import com.calvatro.mq.producer.ProducerFactory;
import com.calvatro.mq.producer.SendMode;
import com.calvatro.mq.producer.impl.ProducerFactoryImpl;

import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * <p>Title:ProducerUtil </p>
 * <p>Description: MQ生产者工具类</p>
 */
public class ProducerUtil {

    private static final Logger LOGGER = LoggerFactory.getLogger(ProducerUtil.class);

    //生产者map，key代表初始化时已生产者名称为key-value, key-topic, value-Producer
    private static final Map<String, Producer> PRODUCER_MAP = Maps.newHashMap();

    /**
     * 执行发送mq消息
     * @param topic mq的key
     * @param content mq内容
     */
    public static String sendMq(ProducerMqTopicEnum topic, Object content) {
        // A null topic fails here, before the try block starts.
        Producer producer = getProducer(topic.getCode());
        String message = JSON.toJSONString(content);
        // Stays empty when the send fails, so callers see "" for a SendFailedException. Other
        // runtime exceptions from the producer still reach the caller.
        String result = "";
        try {
            LOGGER.debug("MQ消息-topic:" + topic + "开始生产，消息内容：" + message);
            //处理消息消费的逻辑，在生产者生产消息并且成功发送之后返回结果给生产者。
            result = producer.sendMessage(message, ProtocolType.JSON);
            LOGGER.debug("MQ消息-topic:" + topic + "生产成功，消息内容：" + message + ",返回结果：" + result);
        } catch (SendFailedException e) {
            OdyExceptionFactory.log(e);
            LOGGER.error("MQ消息-topic:" + topic + "生产失败，消息内容：" + message, e);
        }
        return result;
    }

    /**
     * 获取生产者
     * @param topic mq的key
     * @return
     */
    private static synchronized Producer getProducer(String topic) {
        // PRODUCER_MAP is a plain HashMap shared by all callers, and this method is synchronized
        // so each read and write is guarded. As a result, at most one producer is built per topic
        // code.
        Producer producer = PRODUCER_MAP.get(topic);
        if (producer == null) {
            ProducerFactory producerFactory = ProducerFactoryImpl.getInstance();
            ProducerConfig config = new ProducerConfig();
            // Synchronous send mode with 5 sync retries and a single worker thread. Every topic
            // gets this same config.
            config.setSyncRetryTimes(5);
            config.setThreadPoolSize(1);
            config.setMode(SendMode.SYNC_MODE);
            producer = producerFactory.createProducer(Destination.topic(topic), config);
            // The producer is stored only after createProducer returns, so a failed creation
            // leaves no entry and the next call tries again.
            PRODUCER_MAP.put(topic, producer);
        }
        return producer;
    }
}
