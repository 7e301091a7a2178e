/*
 * Describes one opened service by its name, price and numeric type, with plain accessors and a
 * toString that prints all three.
 */
package com.calvatro.cms.model.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;

@ApiModel("开通的服务")
public class OpenServiceInfoVO {

    @ApiModelProperty("开通的服务名称")
    private String serviceName;
    @ApiModelProperty("服务价格")
    private BigDecimal servicePrice;
    /**
     * Annotated codes 1 to 5 cover image-text, phone and video consultation, appointment booking
     * and private doctor. The setter does not check the range.
     */
    @ApiModelProperty("服务类型 1: 图文问诊; 2:电话问诊; 3:视频问诊 4:预约挂号 5:私人医生")
    private Integer serviceType;
    public String getServiceName() {
        return serviceName;
    }

    public void setServiceName(String serviceName) {
        this.serviceName = serviceName;
    }

    public BigDecimal getServicePrice() {
        return servicePrice;
    }

    public void setServicePrice(BigDecimal servicePrice) {
        this.servicePrice = servicePrice;
    }

    public Integer getServiceType() {
        return serviceType;
    }

    public void setServiceType(Integer serviceType) {
        this.serviceType = serviceType;
    }

    /**
     * Concatenates the three fields, and null fields print as "null". For example, name "Consult",
     * price 12.50 and type 1 give OpenServiceInfoVO{serviceName=Consult, servicePrice=12.50,
     * serviceType=1}.
     */
    @Override
    public String toString() {
        return "OpenServiceInfoVO{" +
                "serviceName=" + serviceName +
                ", servicePrice=" + servicePrice +
                ", serviceType=" + serviceType +
                '}';
    }
}
