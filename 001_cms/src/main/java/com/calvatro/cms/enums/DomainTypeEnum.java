/*
 * Domain kinds, each with an Integer type from 1 to 9 and a string key. The two lookups scan
 * values() in order and fall back to H5 when nothing matches.
 */
package com.calvatro.cms.enums;

public enum DomainTypeEnum {
    PC(1,"pc"),
    H5(2,"h5"),
    ADMIN(3,"admin"),
    MERCHANT(4,"merchant"),
    STATIC(5,"static"),
    APP_SCHEMA(6,"appSchema"),
    CDN(7,"cdn"),
    API(8,"api"),
    SEARCH(9,"search"),
    ;
    private Integer type;
    private String key;

    DomainTypeEnum(Integer type, String key){
        this.type = type;
        this.key = key;
    }

    public Integer getType() {
        return type;
    }


    public String getKey() {
        return key;
    }

    public static DomainTypeEnum getByType(Integer type){
        for (DomainTypeEnum domainTypeEnum : DomainTypeEnum.values()) {
            if (domainTypeEnum.getType().equals(type)){
                return domainTypeEnum;
            }
        }

        // A null or unknown type, such as 10, also yields H5, because getType().equals never
        // matches it.
        return DomainTypeEnum.H5;
    }
    public static DomainTypeEnum getByKey(String key){
        for (DomainTypeEnum domainTypeEnum : DomainTypeEnum.values()) {
            if (domainTypeEnum.getKey().equals(key)){
                return domainTypeEnum;
            }
        }

        // The key match is case-sensitive, so getByKey("PC") returns H5, not PC; null also yields
        // H5.
        return DomainTypeEnum.H5;
    }
}
