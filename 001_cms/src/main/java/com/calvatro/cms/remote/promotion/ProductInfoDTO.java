/*
 * A product node with a price, an id and child nodes of the same type, so instances form a tree of
 * any depth.
 */
package com.calvatro.cms.remote.promotion;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class ProductInfoDTO implements Serializable
{
    /**
     * Fixed at 1, so Java serialization treats every structural version of the class as
     * compatible.
     */
    private static final long serialVersionUID = 1L;

    private BigDecimal price;

    private Long mpId;

    /**
     * Starts empty so that walking getChilds works on a fresh node; setChilds(null) removes that
     * guarantee, and recursive traversal then needs a null check.
     */
    private List<ProductInfoDTO> childs = new ArrayList<>();

    public ProductInfoDTO()
    {
    }

    public List<ProductInfoDTO> getChilds()
    {
        return this.childs;
    }

    public void setChilds(List<ProductInfoDTO> childs)
    {
        this.childs = childs;
    }

    public BigDecimal getPrice()
    {
        return this.price;
    }

    public void setPrice(BigDecimal price)
    {
        this.price = price;
    }

    public Long getMpId() {
        return this.mpId;
    }

    public void setMpId(Long mpId) {
        this.mpId = mpId;
    }
}
