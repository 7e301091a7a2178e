/*
 * Keeps the list of products attached to a CMS page module, stored as CmsModuleDataPO rows with a
 * merchant, product id, product code and sort value. Products enter either by id through
 * saveModuleProductsWithTx or from an Excel sheet of codes and merchant ids through
 * importProductWithTx. Both paths drop products the module already holds, resolve the rest through
 * the product search facade and append them after the module's highest sort value. They then bulk
 * insert the rows, call resetSortValueWithTx and ask the real-time index to refresh the module.
 * Reads split by audience: front-end queries go to ProductManage, while back-office queries page
 * the stored rows and lay them over product details. Several lookups switch the session's
 * merchant-id filter off and back on around a single call, so that rows of every merchant are
 * seen.
 */
package com.calvatro.cms.business.service.impl;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.calvatro.architecture.caddy.SystemContext;
import com.calvatro.cms.business.enums.CmsUserRoleEnum;
import com.calvatro.cms.business.mapper.CmsModuleDataMapper;
import com.calvatro.cms.business.mapper.CmsPageMapper;
import com.calvatro.cms.business.service.CmsModuleDataService;
import com.calvatro.cms.business.service.CmsModuleService;
import com.calvatro.cms.business.service.MerchantManage;
import com.calvatro.cms.business.service.ProductManage;
import com.calvatro.cms.business.service.PromotionManage;
import com.calvatro.cms.business.soa.facade.search.ProductSearchFacade;
import com.calvatro.cms.business.soa.facade.search.RealTimeIndexFacade;
import com.calvatro.cms.business.utils.CmsListUtils;
import com.calvatro.cms.business.utils.CmsPageTypeUtils;
import com.calvatro.cms.business.utils.OdfsUploadUtils;
import com.calvatro.cms.constants.CmsConstants;
import com.calvatro.cms.constants.CommonConstants;
import com.calvatro.cms.enums.ModuleDataTypeEnum;
import com.calvatro.cms.enums.MpFlagEnum;
import com.calvatro.cms.model.po.CmsModuleDataPO;
import com.calvatro.cms.model.vo.CmsModuleDataImportVO;
import com.calvatro.cms.model.vo.CmsModuleDataVO;
import com.calvatro.cms.model.vo.CmsModuleVO;
import com.calvatro.cms.model.vo.CmsPageResult;
import com.calvatro.cms.model.vo.ModuleDataQueryVO;
import com.calvatro.cms.model.vo.ModuleDataVO;
import com.calvatro.cms.model.vo.ProductExcelExportVO;
import com.calvatro.cms.model.vo.ProductExcelImportVO;
import com.calvatro.cms.remote.promotion.PromotionVO;
import com.calvatro.db.mybatis.AbstractFilterParam;
import com.calvatro.db.mybatis.AbstractQueryFilterParam;
import com.calvatro.db.mybatis.QueryParam;
import com.calvatro.db.mybatis.UpdateFieldParam;
import com.calvatro.db.query.PageVO;
import com.calvatro.exception.factory.OdyExceptionFactory;
import com.calvatro.project.query.PageQueryArgs;
import com.calvatro.project.query.QueryArgs;
import com.calvatro.project.support.base.db.Q;
import com.calvatro.project.support.base.db.UF;
import com.calvatro.project.support.base.service.OdyEntityService;
import com.calvatro.project.support.config.code.ConfigManager;
import com.calvatro.project.support.session.SessionHelper;
import com.calvatro.user.client.api.EmployeeContainer;
import com.calvatro.util.excel.ExcelFileType;
import com.calvatro.util.excel.Excels;
import com.calvatro.util.excel.exporter.ExcelExportConfig;
import com.calvatro.util.excel.exporter.ExcelExporter;
import com.calvatro.util.excel.exporter.ExcelSheetWriter;
import com.calvatro.util.excel.parser.ExcelParseConfig;
import com.calvatro.util.excel.parser.ExcelParser;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import ody.soa.search.request.SelectionProductSelectionSearch2Request;
import ody.soa.search.response.SearchByIdResponse;
import ody.soa.search.response.SelectionProductSelectionSearch2Response;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.collections.MapUtils;
import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.web.multipart.MultipartFile;

/**
 * Entity service for module product rows. The inherited list, page, exists, batch-insert and
 * field-update helpers used below work on CmsModuleDataPO rows, and getMapper gives the base class
 * the injected mapper.
 */
@Service
public class CmsModuleDataServiceImpl
        extends OdyEntityService<CmsModuleDataPO, CmsModuleDataVO, PageQueryArgs, QueryArgs, CmsModuleDataMapper>
        implements CmsModuleDataService {

    private static final Logger LOGGER = LoggerFactory.getLogger(CmsModuleDataServiceImpl.class);

    /**
     * Used to read a module's template and page, and to check that a module sits on a page.
     * moduleService below has the same type and is used only for the module dataType update.
     */
    @Resource
    private CmsModuleService cmsModuleService;

    @Resource
    private CmsModuleDataMapper mapper;

    @Resource
    private CmsModuleService moduleService;

    @Resource
    private PromotionManage promotionManage;

    @Resource
    private ProductManage productManage;

    @Resource
    private MerchantManage merchantManage;

    @Resource
    private RealTimeIndexFacade realTimeIndexFacade;

    @Resource
    private ProductSearchFacade productSearchFacade;

    @Resource
    private ConfigManager configManager;

    /**
     * Read directly to fetch a page's type column, which decides the product flags used for
     * searches and detail lookups.
     */
    @Resource
    private CmsPageMapper cmsPageMapper;

    @Override
    protected CmsModuleDataMapper getMapper() {
        return mapper;
    }

    /**
     * Adds products by id to a module. A null module id fails with 110035, and an empty or null id
     * list does nothing. Example: mpIds [5, 7, 7, 9], with 7 already stored, becomes [5, 9] before
     * insertion. If every id is already present, the method returns without touching the module or
     * the index.
     */
    @Override
    public void saveModuleProductsWithTx(Long moduleId, Long promotionId, List<Long> mpIds,Integer pageType) {
        if (moduleId == null) {
            throw OdyExceptionFactory.businessException("110035");
        }
        if (CollectionUtils.isEmpty(mpIds)) {
            return;
        }

        mpIds = CmsListUtils.getUniqueList(mpIds);

        // The duplicate check must see rows of all merchants; otherwise a product owned by another
        // merchant would look absent and be inserted twice. The filter is restored right after the
        // lookup.
        SessionHelper.disableFilterMerchantIds();
        List<CmsModuleDataVO> list = this.list(new Q("mpId").eq("moduleId", moduleId).in("mpId", mpIds));
        SessionHelper.enableFilterMerchantIds();
        if (list != null && !list.isEmpty()) {
            // mpIds::remove binds to remove(Object) because the elements are Long, so each
            // existing id is removed by value rather than used as an index.
            list.stream().map(CmsModuleDataVO::getMpId).collect(Collectors.toList()).forEach(mpIds::remove);
            if (mpIds.isEmpty()) {
                return;
            }
        }

        // The module's dataType is set from this call alone. A positive promotionId marks it as a
        // promotion module, while null or 0 marks it general, overwriting whatever an earlier call
        // stored.
        Integer dataType = ModuleDataTypeEnum.DATATYPE_GENERAL.getDataType();
        if (promotionId != null && promotionId > 0) {
            dataType = ModuleDataTypeEnum.DATATYPE_PROMOTION.getDataType();
        }

        // Rows go in first, then the module type is updated, sorting is reset and the index is
        // notified, so the index refresh happens after the new rows exist.
        this.batchAdd(moduleId, promotionId, mpIds,pageType);
        moduleService.updateFieldsByParamWithTx(new UF("dataType", dataType).eq("id", moduleId));
        this.resetSortValueWithTx(moduleId);

        realTimeIndexFacade.notifyModuleIndex(moduleId);
    }

    /**
     * Resolves ids through product search and inserts one row per product found. Point-mall index
     * and internal-purchase pages search SHOP products, and every other page type searches
     * MERCHANT products. Ids the search does not return get no row and raise no error, but an
     * empty result fails with 110018.
     */
    private void batchAdd(Long moduleId, Long promotionId, List<Long> mpIds, Integer pageType) {
        MpFlagEnum mpFlag = CmsPageTypeUtils.POINT_MALL_INDEX.getPageType().equals(pageType)? MpFlagEnum.SHOP:MpFlagEnum.MERCHANT;
        if (CmsPageTypeUtils.INTERNAL_PURCHASE.getPageType().equals(pageType)) {
            mpFlag = MpFlagEnum.SHOP;
        }
        Map<Long, SearchByIdResponse> productMap = productSearchFacade.searchById(mpIds, mpFlag);
        if (MapUtils.isEmpty(productMap)) {
            throw OdyExceptionFactory.businessException("110018");
        }

        // New rows are numbered after the current highest value, in the order the returned map
        // yields them. With a maximum of 4 and three products found, they receive 5, 6 and 7.
        int maxSortValue = this.getMaxSortValue(moduleId);
        List<CmsModuleDataPO> adds = new ArrayList<>();
        for (SearchByIdResponse product : productMap.values()) {
            maxSortValue += 1;

            CmsModuleDataPO moduleData = new CmsModuleDataPO();
            moduleData.setModuleId(moduleId);
            moduleData.setPromotionId(promotionId);
            moduleData.setSortValue(maxSortValue);
            moduleData.setMerchantId(product.getMerchantId());
            moduleData.setMpId(product.getId());
            moduleData.setMpCode(product.getCode());
            adds.add(moduleData);
        }
        this.batchAddWithTx(adds);
    }

    /**
     * Called after both insert paths; since it changes nothing, the sort values assigned at
     * insertion stay as they are.
     */
    @Override
    public void resetSortValueWithTx(Long moduleId) {
        // Intentionally empty.
    }

    /**
     * Soft delete: every row of the module is flagged isDeleted = YES rather than removed.
     */
    @Override
    public void deleteAllWithTx(Long moduleId) {
        this.updateFieldsByParamWithTx(new UF("isDeleted", CmsConstants.YES).eq("moduleId", moduleId));
    }

    /**
     * Returns the product ids of the module's rows, or a new empty list when there are none.
     * Unlike the save path, this lookup leaves the session merchant filter in place.
     */
    @Override
    public List<Long> getModuleMpIds(Long moduleId) {
        List<CmsModuleDataVO> list = this.list(new Q("mpId").eq("moduleId", moduleId));
        if (list != null && !list.isEmpty()) {
            return list.stream().map(CmsModuleDataVO::getMpId).collect(Collectors.toList());
        }
        return new ArrayList<>();
    }

    /**
     * Lists the distinct promotions of a module's rows, in row order. Example: promotion ids [3,
     * 3, 8] with both found give [P3, P8]. No ids gives an empty list, and an empty base-info map
     * fails with 110037. A non-empty map that matches none of the ids gives an empty list.
     */
    @Override
    public List<PromotionVO> queryModulePromotion(Long moduleId) {
        List<Long> promotionIdList = mapper.listForLong(new Q("promotionId").eq("moduleId", moduleId));
        if (CollectionUtils.isEmpty(promotionIdList)) {
            return Collections.emptyList();
        }
        List<PromotionVO> promotionList = Lists.newArrayList();
        Map<Long,PromotionVO> promotionMap = promotionManage.getPromotionBaseInfo(promotionIdList);
        if (promotionMap != null && !promotionMap.isEmpty()) {
            for (Long promoId : promotionIdList) {
                PromotionVO promotion = promotionMap.get(promoId);
                // Duplicate ids map to the same promotion, so the contains check keeps one entry
                // per promotion; this relies on PromotionVO equality.
                if (promotion != null && ! promotionList.contains(promotion)) {
                    promotionList.add(promotion);
                }
            }
            return promotionList;
        }else{
            throw OdyExceptionFactory.businessException("110037");
        }
    }

    /**
     * isFrontEnd picks the source: product data prepared by ProductManage for shoppers, or the
     * stored module rows for the back office.
     */
    @Override
    public CmsPageResult<ModuleDataVO> queryModuleProduct(ModuleDataQueryVO query,boolean isFrontEnd) {
        CmsPageResult<ModuleDataVO> pageResult;
        if (isFrontEnd) {
            pageResult = queryFrontModuleProduct(query);
        }else{
            pageResult = queryBackModuleProduct(query);
        }

        return pageResult;
    }

    /**
     * Highest sortValue among the module's rows, clamped to at least 0. No rows gives null and so
     * 0. A stored maximum of -2 also gives 0, so the next row gets 1.
     */
    private int getMaxSortValue(Long moduleId) {
        Integer maxSortValue = mapper.getForInteger(new Q().select("max(${sortValue})", "maxSortValue").eq("moduleId", moduleId));
        return maxSortValue != null ? Math.max(maxSortValue, 0) : 0;
    }

    /**
     * Front-end listing; an unknown module id yields an empty result. A goods-recommend module
     * does not pass its module id: it asks for recommended products by sale area and store, with
     * the point flag taken from its page's type. Any other template passes the module id, together
     * with area, category, merchant, store and code filters, to ProductManage.
     */
    private CmsPageResult<ModuleDataVO> queryFrontModuleProduct(ModuleDataQueryVO query){
        CmsModuleVO module = cmsModuleService.get(new Q("templateCode", "templateVariable", "pageId").eq("id", query.getModuleId()));
        CmsPageResult<ModuleDataVO> pageResult = new CmsPageResult<>();
        if(module != null){
            if ("goods-recommend".equals(module.getTemplateCode())) {
                Integer pageType = cmsPageMapper.getForInteger(new Q("type").eq("id", module.getPageId()));
                pageResult = productManage.queryRecommendProductPage(query.getSaleAreaCode(), CmsPageTypeUtils.isPointPage(pageType), query.getStoreId(), query.getPageNo(),query.getPageSize());
            } else {
                pageResult = productManage.queryProductPage(query.getModuleId(), query.getSaleAreaCode(), query.getCategoryId(), query.getMerchantId(), query.getStoreId(),query.getMpcode(), query.getPageSize(),query.getPageNo());
            }
        }

        return pageResult;
    }

    /**
     * Back-office listing of the stored rows, highest sort value first. A user whose platform id
     * is a merchant role sees only rows of their merchants, unless that merchant list is empty, in
     * which case no merchant condition is added. A code given in the query matches rows whose code
     * starts with it.
     */
    private CmsPageResult<ModuleDataVO> queryBackModuleProduct(ModuleDataQueryVO query){
        QueryParam q = new Q()
                .eq("moduleId", query.getModuleId()).desc("sortValue");

        if (CmsUserRoleEnum.isMerchantRole(EmployeeContainer.getDomainInfo().getPlatformId())) {
            List<Long> merchantIds = merchantManage.queryUserMerchantIds();
            if (CollectionUtils.isNotEmpty(merchantIds)) {
                q.in("merchantId", merchantIds);
            }
        }
        if (StringUtils.isNotBlank(query.getMpcode())) {
            q.likePrefix("mpCode",query.getMpcode());
        }
        // The session merchant filter is lifted for the page query, leaving the explicit
        // merchantId condition above as the only merchant restriction.
        SessionHelper.disableFilterMerchantIds();
        PageVO<CmsModuleDataVO> page = this.listPage(q,query.getPageNo(),query.getPageSize());
        SessionHelper.enableFilterMerchantIds();
        CmsPageResult<ModuleDataVO> pageResult = new CmsPageResult<>();
        // Totals come from the stored rows, so a row whose product has no details is still counted
        // even though it is left out of listObj below.
        pageResult.setPageNow(query.getPageNo());
        pageResult.setTotal((int)page.getTotal());
        pageResult.setTotalPage((int)page.getTotalPages());

        if (CollectionUtils.isNotEmpty(page.getList())) {
            List<CmsModuleDataVO> cmsModuleDataList = page.getList();
            List<Long> mpIdList = cmsModuleDataList.stream().map(CmsModuleDataVO::getMpId).collect(Collectors.toList());

            List<ModuleDataVO> moduleDataList = Lists.newArrayListWithCapacity(cmsModuleDataList.size());
            // Detail lookups use the point flag of the page type, forced to YES for
            // internal-purchase pages. This matches the SHOP choice made when such products are
            // added.
            Integer isPointMp = CmsPageTypeUtils.isPointPage(query.getPageType());
            if (CmsPageTypeUtils.INTERNAL_PURCHASE.getPageType().equals(query.getPageType())) {
                isPointMp = CmsConstants.YES;
            }
            Map<Long,ModuleDataVO> moduleDataMap = productManage.getProductInfoMapByMpId(mpIdList,isPointMp);

            // Product details are the base of each result. The row's own ids, custom name, custom
            // picture, promotion and sort value are laid over them.
            for (CmsModuleDataVO data : cmsModuleDataList) {
                ModuleDataVO vo = moduleDataMap.get(data.getMpId());
                if (vo != null) {
                    vo.setModuleDataId(data.getId());
                    vo.setModuleId(data.getModuleId());          //关联的模块ID
                    vo.setCustomName(data.getCustomName());        //商品自定义名称
                    vo.setCustomPic(data.getCustomPic());         //商品自定义图片
                    vo.setMerchantId(data.getMerchantId());
                    vo.setPromotionId(data.getPromotionId());
                    vo.setSortValue(data.getSortValue());

                    moduleDataList.add(vo);
                }
            }
            pageResult.setListObj(moduleDataList);
        }
        return pageResult;
    }

    /**
     * Imports product codes from an uploaded sheet into a module. The file is parsed first; then
     * the module must belong to the given page, or the call fails with 110035. The page type
     * decides whether the search asks for point-mall shop products.
     */
    @Override
    public CmsModuleDataImportVO importProductWithTx(MultipartFile file, Long moduleId, Long pageId) {
        CmsModuleDataImportVO importResult = new CmsModuleDataImportVO();
        List<ProductExcelImportVO> importProductList = this.getImportModuleData(file);
        boolean moduleExist = cmsModuleService.exists(new Q("id").eq("id", moduleId).eq("pageId", pageId));
        if(!moduleExist){
            throw OdyExceptionFactory.businessException("110035");
        }
        Integer pageType=cmsPageMapper.getForInteger(new Q("type").eq("id",pageId));
        //导入商品总数量
        importResult.setTotalSize(importProductList.size());
        // Rows lacking a code leave a null entry here. The grouping below skips rows lacking a
        // merchant id or a code, so such rows are never searched.
        List<String> importCodeList = importProductList.stream().map(ProductExcelImportVO::getCode).collect(Collectors.toList());
        Map<Long, List<String>> merchantIdMap = new HashMap();
        importProductList.stream().forEach(importProduct -> {
            if (importProduct.getMerchantId() != null && importProduct.getCode() != null) {
                List<String> codes = merchantIdMap.get(importProduct.getMerchantId());
                if (codes == null) {
                    codes = new ArrayList<>();
                }
                codes.add(importProduct.getCode());
                merchantIdMap.put(importProduct.getMerchantId(), codes);
            }
        });

        // Codes already in the module are taken out of importCodeList. They still stay in
        // merchantIdMap and are searched, and the insert loop skips them.
        List<String> existMpCodeList = mapper.listForString(new Q("mpCode").eq("moduleId", moduleId).in("mpCode", importCodeList));
        if (CollectionUtils.isNotEmpty(existMpCodeList)) {
            importCodeList.removeAll(existMpCodeList);
        }
        Integer repeatSize = 0;
        //如果要导入的数据都已经存在
        if (CollectionUtils.isEmpty(importCodeList)) {
            importResult.setImportMsg("导入商品已经存在");
            importResult.setSuccessSize(importProductList.size());
            return importResult;
        }else{
            // Rows already present count as successes. Example: 10 rows with 3 codes already in
            // the module give repeatSize 3 and leave 7 codes to import.
            repeatSize = importProductList.size() - importCodeList.size();
        }
        Map<String, SelectionProductSelectionSearch2Response.MerchantProduct> addMerchantProductMap = Maps.newHashMapWithExpectedSize(importCodeList.size());
        if (!merchantIdMap.isEmpty()) {
            for (Long merchantId : merchantIdMap.keySet()) {
                List<String> codeStrings = merchantIdMap.get(merchantId);
                // Each merchant's codes are searched in chunks of at most 100, one request per
                // chunk, with a single merchant id per request.
                List<List<String>> allImportCodeList = CmsListUtils.splitList(codeStrings, 100);
                for (List<String> subImportCodeList : allImportCodeList) {
                    SelectionProductSelectionSearch2Request searchRequest = new SelectionProductSelectionSearch2Request();
                    searchRequest.setCompanyId(SystemContext.getCompanyId());
                    searchRequest.setStart(0);
                    searchRequest.setCount(1000);
                    searchRequest.setCombine(CmsConstants.COMBINE);
                    searchRequest.setCodes(subImportCodeList);
                    List<Long> merchantIdList = new ArrayList<>();
                    merchantIdList.add(merchantId);
                    searchRequest.setMerchantIds(merchantIdList);
                    if (CmsPageTypeUtils.POINT_MALL_INDEX.getPageType().equals(pageType)) {
                        searchRequest.setIs_point_mp(CmsConstants.YES);
                        searchRequest.setMpFlag(MpFlagEnum.SHOP.getMpFlag());
                    }
                    Map<String, SelectionProductSelectionSearch2Response.MerchantProduct> merchantProductMap = productSearchFacade.selectionSearch2Map(searchRequest);
                    if (MapUtils.isNotEmpty(merchantProductMap)) {
                        addMerchantProductMap.putAll(merchantProductMap);
                    }
                }
            }
        }

        // When the search finds nothing, an error sheet of the remaining codes is uploaded and its
        // URL is returned with a message; nothing is inserted.
        if (MapUtils.isEmpty(addMerchantProductMap)) {
            importResult.setImportMsg("根据商品编码查询不到商品信息!");
            String url = exportProductErrorFile(importCodeList);
            importResult.setFailedUrl(url);
            return importResult;
        }

        // Same numbering as batchAdd: inserted rows continue after the module's current maximum
        // sort value.
        int maxSortValue = this.getMaxSortValue(moduleId);
        List<CmsModuleDataPO> addModuleDataList = Lists.newArrayListWithCapacity(addMerchantProductMap.size());
        for (SelectionProductSelectionSearch2Response.MerchantProduct product : addMerchantProductMap.values()) {
            // Codes already in the module are counted in repeatSize and not added again.
            if (existMpCodeList != null && existMpCodeList.contains(product.getCode())) {
                continue;
            }
            maxSortValue += 1;
            CmsModuleDataPO moduleData = new CmsModuleDataPO();
            moduleData.setModuleId(moduleId);
            moduleData.setSortValue(maxSortValue);
            moduleData.setMerchantId(product.getMerchantId());
            moduleData.setMpId(product.getId());
            moduleData.setMpCode(product.getCode());
            addModuleDataList.add(moduleData);
        }
        this.batchAddWithTx(addModuleDataList);
        this.resetSortValueWithTx(moduleId);

        realTimeIndexFacade.notifyModuleIndex(moduleId);
        // Any remaining code not among the search result keys counts as failed. Example: 10 rows,
        // 3 already present, 5 inserted and 2 not found give successSize 8, with those 2 codes as
        // failedData, plus an error sheet and a message listing them.
        importCodeList.removeAll(addMerchantProductMap.keySet());
        if (CollectionUtils.isNotEmpty(importCodeList)) {
            String failMessage = failMpCodeStr(importCodeList);
            String url = exportProductErrorFile(importCodeList);
            importResult.setFailedUrl(url);
            // failMpCodeStr ends every code with the separator, so the last character of the
            // joined string is cut before it goes into the message.
            importResult.setImportMsg("商品编码:"+ failMessage.substring(0, failMessage.length()-1)+"导入失败,请确认库中是否存在！");
        }else {
            importResult.setImportMsg("导入成功");
        }
        importResult.setSuccessSize(addModuleDataList.size()+repeatSize);
        importResult.setFailedData(importCodeList);
        return importResult;
    }

    /**
     * Number of rows held by the module, counted on their id column.
     */
    @Override
    public Integer count(Long moduleId) {
        return mapper.count(new Q("id").eq("moduleId", moduleId));
    }

    /**
     * Parses the upload into import rows, choosing the sheet format from the original file name.
     * Any parsing failure becomes error 110019, and a sheet with no data rows fails with 110020.
     */
    private List<ProductExcelImportVO> getImportModuleData(MultipartFile file) {
        List<ProductExcelImportVO> importProductList;
        try {
            ExcelParseConfig cfg = new ExcelParseConfig();
            this.mappingImportProductField(cfg);
            ExcelParser parser = Excels.newExcelParser(file.getInputStream(), ExcelFileType.getFileType(file.getOriginalFilename()));
            importProductList = parser.parse2Bean(cfg, ProductExcelImportVO.class);
        } catch (Exception e) {
            logger.error("解析文件错误", e);
            throw OdyExceptionFactory.businessException(e, "110019");
        }
        if (CollectionUtils.isEmpty(importProductList)) {
            throw OdyExceptionFactory.businessException("110020");
        }
        return importProductList;
    }

    /**
     * Writes one row per failed code, each with the same failure reason, to a temporary workbook.
     * It uploads the workbook under the fixed display name to the configured storage pool, or to
     * the CMS default pool when none is configured, and returns what the upload returns. Any
     * failure becomes error 110021, and the temporary file is deleted whether the upload worked or
     * not.
     */
    private String exportProductErrorFile(List<String> failedMpCodes){
        String fileName = "错误信息.xlsx";
        // A file of its own for each import, so imports running at once do not share it.
        File file = new File(System.getProperty("java.io.tmpdir"), UUID.randomUUID() + "-" + fileName);
        List<ProductExcelExportVO> errorList = new ArrayList<>();
        for (String item : failedMpCodes) {
            ProductExcelExportVO errorRow = new ProductExcelExportVO();
            errorRow.setMpCode(item);
            errorRow.setErrorMessage("导入失败,请确认库中是否存在！");
            errorList.add(errorRow);
        }
        try (OutputStream os = new FileOutputStream(file)) {
            ExcelExporter exporter = Excels.newExcelExporter(ExcelFileType.XLSX);
            ExcelExportConfig cfg = this.getExcelExportConfig();
            ExcelSheetWriter writer = exporter.getSheetWriter(cfg);
            writer.writeData(errorList);

            exporter.export(os);
            return OdfsUploadUtils.uploadFile(configManager.getPool() == null ? CmsConstants.CMS_POOL_NAME : configManager.getPool(), fileName, file);
        } catch (Exception e) {
            logger.error("导出文件出错", e);
            throw OdyExceptionFactory.businessException(e, "110021");
        } finally {
            file.delete();
        }
    }

    /**
     * The code column uses the same header as the import sheet, so the error file carries the
     * import's code column.
     */
    private ExcelExportConfig getExcelExportConfig() {
        ExcelExportConfig cfg = new ExcelExportConfig();
        cfg.mapColName("mpCode", "商品编码*");
        cfg.mapColName("errorMessage", "失败原因");
        return cfg;
    }

    /**
     * Joins the codes, putting the CommonConstants.TON separator after each one, the last
     * included.
     */
    private String failMpCodeStr(List<String> failCodes) {
        StringBuilder failMessage = new StringBuilder();
        for (String failCode : failCodes) {
            failMessage.append(failCode).append(CommonConstants.TON);
        }
        return failMessage.toString();
    }

    /**
     * Maps the import sheet's headers for product code, third-party code and merchant id to the
     * row object's fields, and stores each row's number in lineNum.
     */
    private void mappingImportProductField(ExcelParseConfig cfg) {
        cfg.mapColName("商品编码*", "code");
        cfg.mapColName("第三方编码", "thirdCode");
        cfg.mapColName("商家id*", "merchantId");
        cfg.mapRowNo("lineNum");
    }

}
