/*
 * Fills a ModuleDataVO for the cms_module_data table from a search-service merchant product and
 * returns it. The IBaseModel overload converts its argument with copyTo into
 * SearchSearchResponse.MerchantProduct and then uses the same mapping. merchantProduct must not be
 * null on either path.
 */
package com.calvatro.cms.business.utils;

import com.calvatro.cms.constants.CmsConstants;
import com.calvatro.cms.constants.CommonConstants;
import com.calvatro.cms.model.vo.ModuleDataVO;

import ody.soa.search.response.SearchSearchResponse;
import ody.soa.util.IBaseModel;

import org.apache.commons.lang3.math.NumberUtils;

/**
 * @Description cms_module_data表使用的VO对象转换工具类
 */
public class CmsModuleDataVoConverter {

    public static ModuleDataVO convertFromSearchResult(ModuleDataVO moduleData, IBaseModel<?> merchantProduct){
        return convertFromSearchResult(moduleData,
                merchantProduct.copyTo(SearchSearchResponse.MerchantProduct.class));
    }

    public static ModuleDataVO convertFromSearchResult(ModuleDataVO moduleData, SearchSearchResponse.MerchantProduct merchantProduct){
        // A VO that is passed in is updated in place, so fields not set below keep their earlier
        // values. A null VO is replaced by a new one, which the caller receives only through the
        // return value.
        if(moduleData == null){
            moduleData = new ModuleDataVO();
        }
        moduleData.setBrandId(merchantProduct.getBrandId());
        moduleData.setBrandName(merchantProduct.getBrandName());
        moduleData.setCategoryId(merchantProduct.getCategoryId());
        moduleData.setCategoryName(merchantProduct.getCategoryName());
        // Field names differ between the two types: cmsModuleId becomes moduleId, and productName
        // becomes mpName.
        moduleData.setModuleId(merchantProduct.getCmsModuleId());
        // The product code fills both code and mpCode, and the product id becomes mpId.
        moduleData.setCode(merchantProduct.getCode());
        moduleData.setCompanyId(merchantProduct.getCompanyId());
        moduleData.setMerchantId(merchantProduct.getMerchantId());
        moduleData.setMerchantName(merchantProduct.getMerchantName());
        moduleData.setMpCode(merchantProduct.getCode());
        moduleData.setMpName(merchantProduct.getProductName());
        moduleData.setMpType(merchantProduct.getType());
        moduleData.setMpId(merchantProduct.getId());
        moduleData.setMmpId(merchantProduct.getMmpId());
        moduleData.setPicUrl(merchantProduct.getPicUrl());
        moduleData.setPositiveRate(merchantProduct.getPositiveRate());
        // Rates below zero are replaced by CmsConstants.DEFAULT_POSITIVE_RATE; for example -1
        // compares below ZERO and gets the default. Null and non-negative rates keep the value set
        // just above.
        if(merchantProduct.getPositiveRate() != null && NumberUtils.compare(merchantProduct.getPositiveRate(), CommonConstants.ZERO) < CommonConstants.ZERO.intValue()){
            //没有好评率，给默认好评率
            moduleData.setPositiveRate(CmsConstants.DEFAULT_POSITIVE_RATE);
        }
        moduleData.setRate(merchantProduct.getRate());
        moduleData.setRatingCount(merchantProduct.getRatingCount());
        // Negative rating counts are reset to zero; a null count stays null.
        if(merchantProduct.getRatingCount() != null && NumberUtils.compare(merchantProduct.getRatingCount(), CommonConstants.ZERO) < CommonConstants.ZERO.intValue()){
            moduleData.setRatingCount(CommonConstants.ZERO);
        }
        moduleData.setStandard(merchantProduct.getStandard());
        moduleData.setThirdCode(merchantProduct.getThirdCode());

        // measurement_unit maps to calculationUnit, and merchantSeriesId maps to mpsId on the next
        // line.
        moduleData.setCalculationUnit(merchantProduct.getMeasurement_unit());

        moduleData.setMpsId(merchantProduct.getMerchantSeriesId());
        // 设置面向客户端 channel
        moduleData.setChannel(merchantProduct.getChannelNames());

        // set 门店ID
        moduleData.setStoreId(merchantProduct.getStoreId());
        // set 门店名称
        moduleData.setStoreName(merchantProduct.getStoreName());
        // set 直播状态
        moduleData.setLiveStatus(merchantProduct.getLiveStatus());

        return moduleData;
    }
}
