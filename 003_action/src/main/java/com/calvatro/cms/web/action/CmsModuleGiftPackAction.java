/*
 * Serves gift-pack module listings under /cmsModuleGiftPack. Every endpoint first lets the
 * logged-in user through only if verificationCouponBlack says no; otherwise it returns an
 * ObjectResult from the no-arg constructor instead of ok(...). listPage and giftPackPage read
 * through CmsModuleGiftPackService, while giftPackCouponPage uses CmsModuleGiftPackCouponService.
 * The endpoints differ in which fields they require and in where the body null check sits relative
 * to the blacklist.
 */
package com.calvatro.cms.web.action;

import com.calvatro.cms.business.service.CmsModuleGiftPackCouponService;
import com.calvatro.cms.business.service.CmsModuleGiftPackService;
import com.calvatro.cms.business.service.VerificationUserBlackManage;
import com.calvatro.cms.model.dto.CmsModelGiftPackPageReqDTO;
import com.calvatro.cms.model.vo.CmsModuleGiftPackAndCouponVO;
import com.calvatro.cms.model.vo.CmsModuleGiftPackVO;
import com.calvatro.cms.model.vo.CmsPageResult;
import com.calvatro.page.PageResult;
import com.calvatro.project.model.vo.ObjectResult;
import com.calvatro.project.support.base.controller.BaseController;
import com.calvatro.user.client.api.UserContainer;

import io.swagger.annotations.ApiOperation;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.bind.annotation.RestController;

@RequestMapping("/cmsModuleGiftPack")
@RestController
public class CmsModuleGiftPackAction extends BaseController {
    @Resource
    private CmsModuleGiftPackService service;

    @Resource
    private CmsModuleGiftPackCouponService cmsModuleGiftPackCouponService;

    /**
     * All three endpoints call verificationCouponBlack, not the group check used by the groupon
     * listings.
     */
    @Resource
    private VerificationUserBlackManage verificationUserBlackManage;


    @ApiOperation(value = "分页查询已配置礼包栏目信息")
    @PostMapping("/listPage")
    public ObjectResult<CmsPageResult<CmsModuleGiftPackVO>> listPage(@RequestBody CmsModelGiftPackPageReqDTO dto){
        /*1.黑名单校验*/
        if(UserContainer.getUserInfo()!=null){
            // The blacklist check runs before dto is validated. A blacklisted user gets an empty
            // result even with a null body or missing paging fields.
            Long userId = UserContainer.getUserInfo().getUserId();
            if(userId!=null){
                boolean blacklisted = verificationUserBlackManage.verificationCouponBlack(userId);
                if(blacklisted){
                    return new ObjectResult();
                }
            }
        }
        notNull(dto);
        // moduleId, currentPage and itemsPerPage must all be set; giftPackPage requires none of
        // them.
        fieldNotNull(dto, "moduleId");
        fieldNotNull(dto, "currentPage");
        fieldNotNull(dto, "itemsPerPage");
        return ObjectResult.ok(service.listPage(dto));
    }


    /**
     *  礼包分页列表
     * @param dto
     * @return
     */
    @PostMapping("/giftPackPage")
    @ResponseBody
    public ObjectResult<PageResult<CmsModuleGiftPackVO>> giftPackPage(@RequestBody CmsModelGiftPackPageReqDTO dto){
        //参数非空校验
        notNull(dto);
        /*1.黑名单校验*/
        if(UserContainer.getUserInfo()!=null){
            // The body is null-checked before this point, so a null body fails even for a
            // blacklisted user. After that the blacklist decides, and no field is required.
            Long userId = UserContainer.getUserInfo().getUserId();
            if(userId!=null){
                boolean blacklisted = verificationUserBlackManage.verificationCouponBlack(userId);
                if(blacklisted){
                    return new ObjectResult();
                }
            }
        }
        return ObjectResult.ok(service.giftPackPage(dto));
    }

    /**
     * 礼包优惠券列表分页结果
     * @param dto
     * @return
     */
    @PostMapping("/giftPackCouponPage")
    @ResponseBody
    public ObjectResult<PageResult<CmsModuleGiftPackAndCouponVO>> packCouponPage(@RequestBody CmsModelGiftPackPageReqDTO dto){
        //参数非空校验
        notNull(dto);
        // 1.黑名单校验
        if(UserContainer.getUserInfo()!=null){
            // The body check comes before the blacklist and the moduleId check after it, so a
            // blacklisted user with no moduleId still gets the empty result.
            Long userId = UserContainer.getUserInfo().getUserId();
            if( userId!=null){
                boolean blacklisted = verificationUserBlackManage.verificationCouponBlack(userId);
                if(blacklisted){
                    return new ObjectResult();
                }
            }
        }
        //参数非空校验
        fieldNotNull(dto, "moduleId");
        // Coupon pages come from the coupon service, not the gift-pack service used above.
        return ObjectResult.ok(cmsModuleGiftPackCouponService.giftPackCouponPage(dto));
    }

}
