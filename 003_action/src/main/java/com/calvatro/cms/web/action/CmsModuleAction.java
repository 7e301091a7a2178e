/*
 * Exposes CMS module endpoints under /cmsModule. Writes check the request body with the base-class
 * null checks and then call CmsModuleService or CmsModuleRefService. Listing endpoints pass the
 * body to PromotionManage or ProductManage and wrap the answer in a result object. The only state
 * shared between endpoints is the injected service beans, and no endpoint needs another to run
 * first. The promotion and groupon listings check the current user against a blacklist before
 * anything else, and return an empty result instead of calling the service.
 */
package com.calvatro.cms.web.action;

import com.calvatro.cms.business.enums.ErrorCodeEnum;
import com.calvatro.cms.business.exception.CmsException;
import com.calvatro.cms.business.service.CmsModuleRefService;
import com.calvatro.cms.business.service.CmsModuleService;
import com.calvatro.cms.business.service.ProductManage;
import com.calvatro.cms.business.service.PromotionManage;
import com.calvatro.cms.business.service.VerificationUserBlackManage;
import com.calvatro.cms.constants.CmsConstants;
import com.calvatro.cms.constants.CommonConstants;
import com.calvatro.cms.model.dto.CmsModuleDTO;
import com.calvatro.cms.model.dto.CmsModuleDataDTO;
import com.calvatro.cms.model.dto.InternalPurchaseDTO;
import com.calvatro.cms.model.dto.PatchGrouponRequestDTO;
import com.calvatro.cms.model.dto.PromotionRequestDTO;
import com.calvatro.cms.model.dto.StoreQueryBasicInfoDTO;
import com.calvatro.cms.model.vo.CmsModulePatchGrouponVO;
import com.calvatro.cms.model.vo.CmsModuleRef2VO;
import com.calvatro.cms.model.vo.CmsModuleVO;
import com.calvatro.cms.model.vo.CmsPageResult;
import com.calvatro.cms.model.vo.ModuleDataQueryVO;
import com.calvatro.cms.model.vo.ModuleDataVO;
import com.calvatro.cms.model.vo.PromotionResponseVO;
import com.calvatro.cms.model.vo.SelectionSearchInputVO;
import com.calvatro.cms.model.vo.StoreQueryStoreBasicInfoVO;
import com.calvatro.cms.remote.promotion.PromotionVO;
import com.calvatro.db.query.PageVO;
import com.calvatro.project.model.vo.ListResult;
import com.calvatro.project.model.vo.ObjectResult;
import com.calvatro.project.model.vo.PageResult;
import com.calvatro.project.model.vo.Result;
import com.calvatro.project.query.PageQueryArgs;
import com.calvatro.project.support.base.controller.BaseController;
import com.calvatro.user.client.api.UserContainer;

import io.swagger.annotations.ApiOperation;

import java.util.List;

import javax.annotation.Resource;

import ody.soa.promotion.request.InternalPurchaseThemeListRequest;
import ody.soa.promotion.response.InternalPurchaseThemeResponse;
import ody.soa.search.response.SearchByIdResponse;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.bind.annotation.RestController;

@RequestMapping("/cmsModule")
@RestController
public class CmsModuleAction extends BaseController {

    /**
     * Main module service: module CRUD; product, promotion and internal-purchase selection writes;
     * and reads of module data and module promotions.
     */
    @Resource
    private CmsModuleService service;

    /**
     * Backs the read-only listings: promotions, coupons, groupons, internal-purchase themes and
     * products, stores, and products by mpId.
     */
    @Resource
    private PromotionManage promotionManage;

    @Resource
    private ProductManage productManage;

    /**
     * Consulted only by queryPromotionList and patchGrouponPage, both through
     * verificationGroupBlack with the current user's id.
     */
    @Resource
    private VerificationUserBlackManage verificationUserBlackManage;

    /**
     * Used only by clearModuleRef, which is separate from clearProducts on the main service.
     */
    @Resource
    private CmsModuleRefService cmsModuleRefService;



    @ApiOperation(value = "分页查询", notes = "filters:{\"key1\":value1, \"key2\":[value2]}")
    @PostMapping("/listPage")
    public PageResult<CmsModuleVO> listPage(@RequestBody PageQueryArgs args) {
        PageVO<CmsModuleVO> vo = service.listPage(args);
        return PageResult.ok(vo);
    }

    @ApiOperation(value = "查询")
    @GetMapping("/get/{id}")
    public ObjectResult<CmsModuleVO> getById(@PathVariable("id") Long id) {
        return ObjectResult.ok(service.getById(id));
    }

    @ApiOperation(value = "新增栏目")
    @PostMapping("/add")
    public ObjectResult<Long> add(@RequestBody CmsModuleDTO dto) {
        // The body is checked first, then name, pageId and templateCode in that order. The module
        // is saved and its new id returned only after all four checks run.
        notNull(dto);
        fieldNotNull(dto, "name");
        fieldNotNull(dto, "pageId");
        fieldNotNull(dto, "templateCode");
        return ObjectResult.ok(service.saveModuleWithTx(dto));
    }

    @ApiOperation(value = "更新栏目")
    @PostMapping("/update")
    public Result update(@RequestBody CmsModuleDTO dto) {
        notNull(dto);
        // Only id is required; any other DTO fields reach updateModuleWithTx unchecked.
        fieldNotNull(dto, "id");
        service.updateModuleWithTx(dto);
        return Result.OK;
    }

    @ApiOperation(value = "更新栏目")
    @PostMapping("/updateByIdList")
    public Result updateByIdList(@RequestBody CmsModuleDTO dto) {
        notNull(dto);
        // Only idList is required here; the rest of the DTO goes to the service as sent.
        fieldNotNull(dto, "idList");
        service.updateByIdListWithTx(dto);
        return Result.OK;
    }


    @ApiOperation(value = "删除栏目")
    @PostMapping("/delete")
    public Result delete(@RequestBody CmsModuleDTO dto) {
        notNull(dto);
        fieldNotNull(dto, "id");
        // Only the id is passed on; the rest of the body is ignored.
        service.deleteModuleWithTx(dto.getId());
        return Result.OK;
    }

    /**
     *
     * 校验栏目名称后批量更新栏目
     *
     * @param list
     * @return
     */
    @ApiOperation(value = "批量更新栏目")
    @PostMapping("/batchUpdateModule")
    public Result batchUpdateModule(@RequestBody List<CmsModuleDTO> list) {
        notNull(list);
        // An empty list skips the service entirely and still answers OK.
        if (CollectionUtils.isNotEmpty(list)) {
            // Every name is checked before any update, so one bad entry rejects the whole batch.
            // For example, a name of exactly MAX_MODULE_NAME_LENGTH characters passes, while one
            // character more, or a null name, throws CMS_PARAM_ERROR. String.length counts UTF-16
            // units.
            for (CmsModuleDTO module : list) {
                if (module.getName() == null || module.getName().length() > CmsConstants.MAX_MODULE_NAME_LENGTH) {
                    throw new CmsException(ErrorCodeEnum.CMS_PARAM_ERROR);
                }
            }
            service.batchUpdateModuleWithTx(list);
        }
        return Result.OK;
    }




    @ApiOperation(value = "手动选品-添加商品")
    @PostMapping("/addProducts")
    public Result addProducts(@RequestBody CmsModuleDataDTO dto) {
        notNull(dto);
        fieldNotNull(dto, "moduleId");
        fieldNotNull(dto, "mpIds");
        // fieldNotNull covers only a null mpIds; notEmpty is the separate check on the list's
        // content.
        notEmpty(dto.getMpIds());
        // pageType is not checked and is passed through as sent, possibly null.
        service.addProductsWithTx(dto.getModuleId(), dto.getMpIds(), dto.getPageType());
        return Result.OK;
    }

    @ApiOperation(value = "清空商品")
    @PostMapping("/clearProducts")
    public Result clearProducts(@RequestBody CmsModuleDataDTO dto) {
        notNull(dto);
        fieldNotNull(dto, "moduleId");
        service.clearProductsWithTx(dto.getModuleId());
        return Result.OK;
    }

    @ApiOperation(value = "促销选品-添加促销")
    @PostMapping("/savePromotion")
    public Result savePromotion(@RequestBody CmsModuleDataDTO dto) {
        notNull(dto);
        fieldNotNull(dto, "moduleId");
        fieldNotNull(dto, "promoIds");
        notEmpty(dto.getPromoIds());
        service.savePromotionWithTx(dto.getModuleId(), dto.getPromoIds());
        return Result.OK;
    }

    @ApiOperation(value = "促销选品-查询栏目促销信息")
    @GetMapping("/queryModulePromotion")
    public ListResult<PromotionVO> queryModulePromotion(@RequestParam("moduleId") Long moduleId) {
        notNull(moduleId);
        // moduleId is the only input; the false flag is fixed here, as it is in getModuleData.
        return ListResult.ok(service.queryModulePromotion(moduleId, false));
    }


    @ApiOperation(value = "查询栏目商品数据")
    @GetMapping("/getModuleData")
    public ObjectResult<CmsPageResult<ModuleDataVO>> getModuleData(ModuleDataQueryVO query) {
        notNull(query);
        fieldNotNull(query, "moduleId");
        // Missing paging values are filled before the service call. With pageNo and pageSize both
        // null, the query becomes CommonConstants.ONE and DEFAULT_PAGE_SIZE; with pageNo=3 and
        // pageSize null, it keeps 3 and takes only the default size.
        query.setPageNo(query.getPageNo()!=null?query.getPageNo():CommonConstants.ONE);
        query.setPageSize(query.getPageSize()!=null?query.getPageSize():CmsConstants.DEFAULT_PAGE_SIZE);
        return ObjectResult.ok(service.getModuleData(query, false));
    }

    /**
     *
     * 促销列表
     *
     * @param dto
     * @return
     */
    @ResponseBody
    @RequestMapping(value = "/promotionList", method = RequestMethod.POST)
    @ApiOperation(value = "查询促销活动列表", httpMethod = "POST")
    public ObjectResult<com.calvatro.page.PageResult<PromotionResponseVO>> queryPromotionList(@RequestBody PromotionRequestDTO dto) {
        /*1.黑名单校验*/
        if(UserContainer.getUserInfo()!=null){
            // The blacklist check runs before notNull(dto), so a blacklisted user gets an
            // ObjectResult from the no-arg constructor, not ok(...), even with a null body.
            // Anonymous users and users without an id skip the check.
            Long userId = UserContainer.getUserInfo().getUserId();
            if(userId!=null){
                boolean blacklisted = verificationUserBlackManage.verificationGroupBlack(userId);
                if(blacklisted){
                    return new ObjectResult();
                }
            }
        }
        notNull(dto);
        // This page type comes from com.calvatro.page and differs from the imported PageResult
        // used by listPage, hence the qualified name.
        com.calvatro.page.PageResult<PromotionResponseVO> pageResult = promotionManage.queryPromotionList(dto);
        return ObjectResult.ok(pageResult);
    }


    /**
     * 优惠券列表分页结果
     *
     * @param dto
     * @return
     */
    @PostMapping("/couponPage")
    @ResponseBody
    public ObjectResult<com.calvatro.page.PageResult<CmsModuleRef2VO>> couponPage(@RequestBody PromotionRequestDTO dto) {
        //参数非空校验
        notNull(dto);
        // No blacklist check here; the DTO goes straight to promotionManage.couponPage.
        return ObjectResult.ok(promotionManage.couponPage(dto));
    }



    /**
     * 搜索选品接口
     *
     * @param input
     * @return
     */
    @PostMapping("/selectionSearch2")
    @ResponseBody
    @ApiOperation(value = "搜索选品接口", httpMethod = "POST")
    public ObjectResult<CmsPageResult<ModuleDataVO>> selectionSearch2(@RequestBody SelectionSearchInputVO input) {
        notNull(input);
        // Search selection is served by ProductManage, not the module service.
        CmsPageResult<ModuleDataVO> pageResult = productManage.selectionSearch2(input);
        return ObjectResult.ok(pageResult);
    }


    /**
     * 拼团接口
     * @param dto
     * @return
     */
    @PostMapping("/patchGrouponPage")
    @ResponseBody
    public ObjectResult<com.calvatro.page.PageResult<CmsModulePatchGrouponVO>> patchGrouponPage(@RequestBody PatchGrouponRequestDTO dto) {
        /*1.黑名单校验*/
        if(UserContainer.getUserInfo()!=null){
            // This is the same blacklist gate as queryPromotionList, also placed before the body
            // null check.
            Long userId = UserContainer.getUserInfo().getUserId();
            if(userId!=null){
                boolean blacklisted = verificationUserBlackManage.verificationGroupBlack(userId);
                if(blacklisted){
                    return new ObjectResult();
                }
            }
        }

        //参数非空校验
        notNull(dto);
        // onlyGroupon is overwritten with true, replacing whatever the client sent, before the
        // query runs.
        dto.setOnlyGroupon(true);
        return ObjectResult.ok(promotionManage.PatchGrouponPage(dto));
    }

    @ApiOperation(value = "清空医生，医院，量表，文章，问答")
    @PostMapping("/clearModuleRef")
    public Result clearModuleRef(@RequestBody CmsModuleDataDTO dto) {
        notNull(dto);
        fieldNotNull(dto, "moduleId");
        // Clears the module's references through CmsModuleRefService; products cleared by
        // clearProducts are handled elsewhere.
        cmsModuleRefService.clearModuleRefWithTx(dto.getModuleId());
        return Result.OK;
    }


    /**
     * 内购主题列表分页结果
     * @param dto
     * @return
     */
    @PostMapping("/internalPurchasePage")
    @ResponseBody
    public ObjectResult<com.calvatro.page.PageResult<InternalPurchaseThemeResponse>> internalPurchasePage(@RequestBody InternalPurchaseThemeListRequest dto){
        //非空校验
        notNull(dto);
        // status is overwritten with 1, so a client-supplied status never reaches promotionManage.
        dto.setStatus(1);
       return ObjectResult.ok(promotionManage.internalPurchasePage(dto));
    }

    /**
     * 商户列表
     * @param dto
     * @return
     */
    @PostMapping("/storeInfoPage")
    @ResponseBody
    public ObjectResult<com.calvatro.page.PageResult<StoreQueryStoreBasicInfoVO>> storeInfoPage(@RequestBody StoreQueryBasicInfoDTO dto){
        //非空校验
        notNull(dto);
        // Only the body is null-checked; all filtering is left to storeBasicInfoPage.
        return ObjectResult.ok(promotionManage.storeBasicInfoPage(dto));
    }

    /**
     * 内购商品列表
     * @param dto
     * @return
     */
    @PostMapping("/internalPurchaseMpIds")
    @ResponseBody
    public ObjectResult<com.calvatro.page.PageResult<String>> internalPurchaseMpIds(@RequestBody InternalPurchaseDTO dto){
        //非空校验
        notNull(dto);
        // The page holds plain strings taken from internalPurchaseMpPage.
        return ObjectResult.ok(promotionManage.internalPurchaseMpPage(dto));
    }


    /**
     * 商品列表查询
     * @param query
     * @return
     */
    @PostMapping("/productInfoPageByMpId")
    @ResponseBody
    public ObjectResult<com.calvatro.page.PageResult<SearchByIdResponse>> productInfoPage(@RequestBody ModuleDataQueryVO query){
        //非空校验
        notNull(query);
        //商品编号必填
        fieldNotNull(query, "mpIds");
        // Only mpIds is required. The query goes to promotionManage, not to the module service
        // that getModuleData uses.
        return ObjectResult.ok(promotionManage.productInfo(query));
    }

    @ApiOperation(value = "促销选品-添加促销")
    @PostMapping("/saveInternalPurchase")
    public Result saveInternalPurchase(@RequestBody CmsModuleDataDTO dto) {
        // Unlike savePromotion, both promoIds and mpIds must be present and non-empty. The module
        // id, promotion ids and product ids are then saved together in one service call.
        notNull(dto);
        fieldNotNull(dto, "moduleId");
        fieldNotNull(dto, "promoIds");
        fieldNotNull(dto, "mpIds");
        notEmpty(dto.getPromoIds());
        notEmpty(dto.getMpIds());
        service.saveInternalPurchaseWithTx(dto.getModuleId(), dto.getPromoIds(), dto.getMpIds());
        return Result.OK;
    }


}
