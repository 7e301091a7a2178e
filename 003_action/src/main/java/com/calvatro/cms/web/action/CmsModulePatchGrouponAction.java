/*
 * Serves the paged groupon module listing under /cmsModulePatchGroupon. The logged-in user's id is
 * checked first; a blacklisted user gets an ObjectResult from the no-arg constructor, not ok(...).
 * Anonymous users and users without an id skip that check. The body must then carry moduleId, page
 * and limit before CmsModulePatchGrouponService builds the page.
 */
package com.calvatro.cms.web.action;

import com.calvatro.cms.business.service.CmsModulePatchGrouponService;
import com.calvatro.cms.business.service.VerificationUserBlackManage;
import com.calvatro.cms.model.dto.CmsModulePatchGrouponDTO;
import com.calvatro.cms.model.vo.CmsModulePatchGrouponVO;
import com.calvatro.cms.model.vo.CmsPageResult;
import com.calvatro.project.model.vo.ObjectResult;
import com.calvatro.project.support.base.controller.BaseController;
import com.calvatro.user.client.api.UserContainer;

import io.swagger.annotations.ApiOperation;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * @Description 拼团栏目服务接口
 **/
@RequestMapping("/cmsModulePatchGroupon")
@RestController
public class CmsModulePatchGrouponAction extends BaseController {
    @Resource
    private CmsModulePatchGrouponService service;

    @Resource
    private VerificationUserBlackManage verificationUserBlackManage;

    @ApiOperation(value = "分页查询拼团栏目信息")
    @PostMapping("/listPage")
    public ObjectResult<CmsPageResult<CmsModulePatchGrouponVO>>listPage(@RequestBody CmsModulePatchGrouponDTO dto){
        /*1.黑名单校验*/
        if(UserContainer.getUserInfo()!=null){
            // Uses the group blacklist, as the groupon endpoints in CmsModuleAction do. The check
            // runs before dto is validated.
            Long userId = UserContainer.getUserInfo().getUserId();
            if(userId!=null){
                boolean blacklisted = verificationUserBlackManage.verificationGroupBlack(userId);
                if(blacklisted){
                    return new ObjectResult();
                }
            }
        }
        notNull(dto);
        fieldNotNull(dto, "moduleId");
        // Paging here uses page and limit, not the currentPage and itemsPerPage fields of the
        // gift-pack listing.
        fieldNotNull(dto, "page");
        fieldNotNull(dto, "limit");
        // The service's page result is wrapped as sent, with no defaults filled in for paging.
        return ObjectResult.ok(service.listPage(dto));
    }


}
