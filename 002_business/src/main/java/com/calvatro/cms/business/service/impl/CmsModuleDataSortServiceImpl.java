/*
 * Recomputes the stored sort value of each product row in a CMS module from price or sales, then
 * writes the values back. The four public entry points only choose the metric and the direction.
 * sortProductByPrice picks a price source from the module's data type: a cut-price campaign,
 * single-product promotion limit info, or the general merchant promotion price. Each branch
 * fetches records remotely, sorts them ascending with a comparator that treats null as zero, and
 * assigns ranks 1..n or n..1. It then hands that list to updateModuleDataSort, which updates one
 * cms_module_data row per product. Products absent from the remote result keep their previous sort
 * value.
 */
package com.calvatro.cms.business.service.impl;

import com.google.common.collect.Lists;
import com.google.common.collect.Ordering;
import com.calvatro.architecture.caddy.SystemContext;
import com.calvatro.cms.business.service.CmsModuleDataService;
import com.calvatro.cms.business.service.CmsModuleDataSortService;
import com.calvatro.cms.business.service.CmsModuleService;
import com.calvatro.cms.business.soa.facade.product.ProductRemoteService;
import com.calvatro.cms.business.soa.facade.promotion.PromotionFacade;
import com.calvatro.cms.enums.ModuleDataTypeEnum;
import com.calvatro.cms.model.vo.CmsModuleDataVO;
import com.calvatro.cms.model.vo.CmsModuleVO;
import com.calvatro.cms.model.vo.CmsSortedModuleDataVO;
import com.calvatro.cms.remote.global.MerchantProductPromotionDTO;
import com.calvatro.cms.remote.product.MerchantProductSalesRecordDTO;
import com.calvatro.cms.remote.promotion.CutPriceMpDTO;
import com.calvatro.cms.remote.promotion.CutPriceMpQueryDTO;
import com.calvatro.exception.factory.OdyExceptionFactory;
import com.calvatro.project.base.UpdateParamBuilder;
import com.calvatro.project.support.base.db.Q;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import ody.soa.promotion.response.PromotionSearchBatchGetPromotionLimitInfoResponse;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.collections.MapUtils;
import org.springframework.stereotype.Service;

@Service
public class CmsModuleDataSortServiceImpl implements CmsModuleDataSortService {

    @Resource
    private CmsModuleService moduleService;
    @Resource
    private CmsModuleDataService moduleDataService;

    @Resource
    private ProductRemoteService productRemoteService;

    @Resource
    private PromotionFacade promotionFacade;

    @Override
    public void toCustomSortWithTx(Long moduleId) {

    }

    /**
     * 价格降序排序--从高到低
     * 价格最低的商品sort值为1
     * @param moduleId
     */
    @Override
    public void toPriceDescSortWithTx(Long moduleId) {
        // With desc true, the highest price gets the largest sort value, n, after the ascending
        // sort.
        sortProductByPrice(moduleId, true);
    }

    /**
     * 价格升序排序--从低到高
     * 价格最低的商品sort值最大
     * @param moduleId
     */
    @Override
    public void toPriceAscSortWithTx(Long moduleId) {
        sortProductByPrice(moduleId, false);
    }

    /**
     * 销量降序排序--从高到低
     * 销量最低的商品sort值为1
     * @param moduleId
     */
    @Override
    public void toSaleDescSortWithTx(Long moduleId) {
        sortProductBySales(moduleId, true);
    }

    /**
     * 销量升序排序--从低到高
     * 销量最低的商品sort值最大
     * @param moduleId
     */
    @Override
    public void toSaleAscSortWithTx(Long moduleId) {
        sortProductBySales(moduleId, false);
    }

    /**
     * 按照商品价格排序，包括砍价价格、单品促销价格和商品促销价格
     * @param moduleId
     * @param desc true-降序（从高到低），false-升序（从低到高）
     */
    private void sortProductByPrice(Long moduleId, boolean desc) {
        CmsModuleVO cmsModuleVO = moduleService.getById(moduleId);
        // The module is looked up by id, and its raw data type code is mapped to the enum; an
        // unknown code raises business error 110016 carrying that code.
        ModuleDataTypeEnum dataTypeEnum = ModuleDataTypeEnum.of(cmsModuleVO.getDataType());
        if (dataTypeEnum == null) {
            throw OdyExceptionFactory.businessException("110016", cmsModuleVO.getDataType());
        }
        switch (dataTypeEnum) {
            // 砍价
            case DATATYPE_CUT_PRICE:
                // 排序
                sortCutPriceByPrice(cmsModuleVO, desc);
                break;
            // 单品组件查询促销价
            case DATATYPE_DANPIN:
                sortDanPinPrice(cmsModuleVO, desc);
                break;
            // Every other known data type falls back to the merchant product promotion price.
            default:
                sortPromotionPrice(cmsModuleVO, desc);
                break;
        }
    }
    /**
     * 按商品销量排序
     *
     * @param moduleId
     * @param desc false-升序（从低到高），true-降序（从高到低）
     */
    private void sortProductBySales(Long moduleId, boolean desc) {
        // A module with no products returns here without touching any row.
        List<Long> moduleMpIds = moduleDataService.getModuleMpIds(moduleId);
        if (CollectionUtils.isEmpty(moduleMpIds)) {
            return;
        }

        // 查询商品销量信息
        Map<Long, MerchantProductSalesRecordDTO> salesRecordDTOMap = productRemoteService.getMerchantProductSalesRecordBatch(moduleMpIds, SystemContext.getCompanyId());
        if (MapUtils.isNotEmpty(salesRecordDTOMap)) {
            List<MerchantProductSalesRecordDTO> merchantProductSalesRecordDTOs = new ArrayList<>(salesRecordDTOMap.values());
            // 根据销量排序
            Comparator<MerchantProductSalesRecordDTO> salesSort = (o1, o2) -> {
                // The comparator treats a null sales volume as 0 and also writes that 0 back into
                // the record.
                if (o1.getMpSalesVolumn() == null) {
                    o1.setMpSalesVolumn(0L);
                }
                if (o2.getMpSalesVolumn() == null) {
                    o2.setMpSalesVolumn(0L);
                }
                return o1.getMpSalesVolumn().compareTo(o2.getMpSalesVolumn());
            };
            // sortedCopy returns a new list and leaves the source list as it was; Guava's sort is
            // stable, so products with equal sales keep the map's iteration order.
            List<MerchantProductSalesRecordDTO> sortedProductList = Ordering.from(salesSort).sortedCopy(merchantProductSalesRecordDTOs);
            List<CmsSortedModuleDataVO> cmsModuleDataVOs = new ArrayList<>();
            for (int i=0; i< sortedProductList.size(); i++) {
                CmsSortedModuleDataVO cmsSortedModuleDataVO = new CmsSortedModuleDataVO();
                cmsSortedModuleDataVO.setModuleId(moduleId);
                cmsSortedModuleDataVO.setMpId(sortedProductList.get(i).getMpId());
                // 销量降序：销量越高sort值越大
                if (desc) {
                    // Example: sales 5, 9 and 2 sort to 2, 5, 9; in descending mode they get 1, 2
                    // and 3, so the top seller gets 3, while ascending mode gives 3, 2, 1, so the
                    // product selling 2 gets 3.
                    cmsSortedModuleDataVO.setSort(i + 1);
                }
                // 销量升序：销量越低sort值越大
                else {
                    cmsSortedModuleDataVO.setSort(sortedProductList.size()-i);
                }
                cmsModuleDataVOs.add(cmsSortedModuleDataVO);
            }
            updateModuleDataSort(cmsModuleDataVOs);
        }
    }

    private void sortCutPriceByPrice(CmsModuleVO cmsModule, boolean desc) {
        // The product ids are checked here and are also the query list for the campaign lookup
        // below.
        List<Long> moduleMpIds = moduleDataService.getModuleMpIds(cmsModule.getId());
        if (CollectionUtils.isEmpty(moduleMpIds)) {
            return;
        }
        // 获取砍价id
        List<CmsModuleDataVO> list = moduleDataService.listPage(
                new Q("promotionId").eq("moduleId", cmsModule.getId()), 1, 1).getList();
        if (CollectionUtils.isEmpty(list)) {
            return;
        }
        Long cutPriceId = list.get(0).getPromotionId();
        // A null or 0 campaign id means no cut-price campaign, so nothing is re-sorted.
        if (cutPriceId == null || cutPriceId == 0L) {
            return;
        }
        CutPriceMpQueryDTO dto = new CutPriceMpQueryDTO();
        dto.setMpIdList(moduleMpIds);
        dto.setCutPriceId(cutPriceId);
        // 查询商品信息
        List<CutPriceMpDTO> mpInfoList = promotionFacade.queryCutPriceMpInfo(moduleMpIds, cutPriceId);

        if (CollectionUtils.isNotEmpty(mpInfoList)) {
            // 根据价格排序
            Comparator<CutPriceMpDTO> priceSortComparator = (o1, o2) -> {
                // The effective price is endPrice when present, otherwise salePrice, and 0 if both
                // are null; for example, sale 100 with end 60 compares as 60.
                BigDecimal price1 = o1.getSalePrice();
                if (o1.getEndPrice() != null) {
                    price1 = o1.getEndPrice();
                }
                if (price1 == null) {
                    price1 = BigDecimal.ZERO;
                }
                BigDecimal price2 = o2.getSalePrice();
                if (o2.getEndPrice() != null) {
                    price2 = o2.getEndPrice();
                }
                if (price2 == null) {
                    price2 = BigDecimal.ZERO;
                }
                return price1.compareTo(price2);
            };
            // Ties keep the order in which the promotion facade returned the products, because the
            // sort is stable.
            List<CutPriceMpDTO> sortedProductList = Ordering.from(priceSortComparator).sortedCopy(mpInfoList);
            List<CmsSortedModuleDataVO> cmsModuleDataVOs = new ArrayList<>();
            for (int i=0; i< sortedProductList.size(); i++) {
                CmsSortedModuleDataVO cmsSortedModuleDataVO = new CmsSortedModuleDataVO();
                cmsSortedModuleDataVO.setModuleId(cmsModule.getId());
                cmsSortedModuleDataVO.setMpId(sortedProductList.get(i).getMpId());
                // 价格降序：价格越高sort值越大
                if (desc) {
                    cmsSortedModuleDataVO.setSort(i + 1);
                }
                // 价格升序：价格越低sort值越大
                else {
                    cmsSortedModuleDataVO.setSort(sortedProductList.size()-i);
                }
                cmsModuleDataVOs.add(cmsSortedModuleDataVO);
            }
            updateModuleDataSort(cmsModuleDataVOs);
        }
    }

    private void sortDanPinPrice(CmsModuleVO cmsModule, boolean desc) {
        // Whole module data rows are loaded here, not just product ids, because the promotion
        // limit lookup takes the rows themselves.
        List<CmsModuleDataVO> list = moduleDataService.list(new Q().eq("moduleId",cmsModule.getId()));
        if (CollectionUtils.isEmpty(list)) {
            return;
        }
        // 单品 或者 多品 获取促销价
        Map<String, PromotionSearchBatchGetPromotionLimitInfoResponse.PromotionLimitOutputDTO> promotionLimitOutputDTOMap = promotionFacade.batchGetPromotionLimitInfo(list);
        if(MapUtils.isNotEmpty(promotionLimitOutputDTOMap)){
            List<PromotionSearchBatchGetPromotionLimitInfoResponse.PromotionLimitOutputDTO> promotionLimitOutputList = Lists.newArrayList(promotionLimitOutputDTOMap.values());
            // 根据活动价排序
            Comparator<PromotionSearchBatchGetPromotionLimitInfoResponse.PromotionLimitOutputDTO> priceSortComparator = (o1, o2) -> {
                // A null activity price counts as 0 and is written back into the record before the
                // comparison.
                if (o1.getActivityPrice() == null){
                    o1.setActivityPrice(BigDecimal.ZERO);
                }
                if (o2.getActivityPrice() == null){
                    o2.setActivityPrice(BigDecimal.ZERO);
                }
                return o1.getActivityPrice().compareTo(o2.getActivityPrice());
            };
            List<PromotionSearchBatchGetPromotionLimitInfoResponse.PromotionLimitOutputDTO> sortedProductList = Ordering.from(priceSortComparator).sortedCopy(promotionLimitOutputList);
            List<CmsSortedModuleDataVO> cmsModuleDataVOs = Lists.newArrayList();
            for (int i=0; i< sortedProductList.size(); i++) {
                CmsSortedModuleDataVO cmsSortedModuleDataVO = new CmsSortedModuleDataVO();
                cmsSortedModuleDataVO.setModuleId(cmsModule.getId());
                cmsSortedModuleDataVO.setMpId(sortedProductList.get(i).getMpId());
                // 价格降序：价格越高sort值越大
                if (desc) {
                    cmsSortedModuleDataVO.setSort(i + 1);
                }
                // 价格升序：价格越低sort值越大
                else {
                    cmsSortedModuleDataVO.setSort(sortedProductList.size()-i);
                }
                cmsModuleDataVOs.add(cmsSortedModuleDataVO);
            }
            updateModuleDataSort(cmsModuleDataVOs);
        }
    }

    private void sortPromotionPrice(CmsModuleVO cmsModule, boolean desc) {
        // The product ids for the module are passed straight to the remote price query.
        List<Long> moduleMpIds = moduleDataService.getModuleMpIds(cmsModule.getId());
        // 查询商品促销价
        List<MerchantProductPromotionDTO> merchantPromotionPriceDTOList = productRemoteService.getPromotionPrice(moduleMpIds, SystemContext.getCompanyId());
        if (CollectionUtils.isEmpty(merchantPromotionPriceDTOList)) {
            return;
        }
        // 根据价格排序
        Comparator<MerchantProductPromotionDTO> priceSortComparator = (o1, o2) -> {
            // The promotion price takes precedence over the merchant product price, and null falls
            // back to 0; for example, a product priced 80 with a promotion price of 50 ranks as
            // 50.
            BigDecimal price1 = o1.getMerchantProductPrice();
            if (o1.getPromotionPrice() != null) {
                price1 = o1.getPromotionPrice();
            }
            if (price1 == null) {
                price1 = BigDecimal.ZERO;
            }
            BigDecimal price2 = o2.getMerchantProductPrice();
            if (o2.getPromotionPrice() != null) {
                price2 = o2.getPromotionPrice();
            }
            if (price2 == null) {
                price2 = BigDecimal.ZERO;
            }

            return price1.compareTo(price2);
        };
        List<MerchantProductPromotionDTO> sortedProductList = Ordering.from(priceSortComparator).sortedCopy(merchantPromotionPriceDTOList);
        List<CmsSortedModuleDataVO> cmsModuleDataVOs = new ArrayList<>();
        for (int i=0; i< sortedProductList.size(); i++) {
            CmsSortedModuleDataVO cmsSortedModuleDataVO = new CmsSortedModuleDataVO();
            cmsSortedModuleDataVO.setModuleId(cmsModule.getId());
            // This source names the product id merchantProductId, and it is stored as mpId.
            cmsSortedModuleDataVO.setMpId(sortedProductList.get(i).getMerchantProductId());
            // 价格降序：价格越高sort值越大
            if (desc) {
                cmsSortedModuleDataVO.setSort(i + 1);
            }
            // 价格升序：价格越低sort值越大
            else {
                cmsSortedModuleDataVO.setSort(sortedProductList.size()-i);
            }
            cmsModuleDataVOs.add(cmsSortedModuleDataVO);
        }
        updateModuleDataSort(cmsModuleDataVOs);
    }


    private void updateModuleDataSort(List<CmsSortedModuleDataVO> list) {
        // An empty list does nothing, so no rows are written.
        if (CollectionUtils.isNotEmpty(list)) {
            // 库表cms_module_data
            List<CmsModuleDataVO> moduleDataList = list.stream().map(item -> {
                CmsModuleDataVO moduleDataVO = new CmsModuleDataVO();
                moduleDataVO.setModuleId(item.getModuleId());
                moduleDataVO.setMpId(item.getMpId());
                moduleDataVO.setSortValue(item.getSort());
                return moduleDataVO;
            }).collect(Collectors.toList());
            // Each row is found by its module and product.
            moduleDataList.forEach(moduleData -> moduleDataService.updateWithTx(moduleData, new UpdateParamBuilder().eqFields("moduleId", "mpId")));
        }
    }
}
