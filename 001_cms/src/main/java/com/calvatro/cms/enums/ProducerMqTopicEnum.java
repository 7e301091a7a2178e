package com.calvatro.cms.enums;

/**
 * MQ topics the CMS produces to; the code is the topic name.
 */
public enum ProducerMqTopicEnum {

    /**
     * 通知搜索更新栏目索引
     */
    SEARCH_CACHE_UPDATE("search_cache_update");

    private final String code;

    ProducerMqTopicEnum(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
