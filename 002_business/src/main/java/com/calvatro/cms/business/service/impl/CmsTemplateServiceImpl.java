/*
 * Manages page templates and the pages built from them. Adding a template inserts it only when no
 * id is given, reloads it by id, creates a new page linked to it with the requested type and
 * platform, and returns the template with just that page attached. Reading a template attaches
 * every page whose templateId matches.
 */
package com.calvatro.cms.business.service.impl;

import com.google.common.collect.ImmutableList;
import com.calvatro.cms.business.mapper.CmsTemplateMapper;
import com.calvatro.cms.business.service.CmsPageService;
import com.calvatro.cms.business.service.CmsTemplateService;
import com.calvatro.cms.constants.CmsPageConstants;
import com.calvatro.cms.model.dto.CmsPageDTO;
import com.calvatro.cms.model.dto.CmsTemplateDTO;
import com.calvatro.cms.model.po.CmsTemplatePO;
import com.calvatro.cms.model.vo.CmsPageVO;
import com.calvatro.cms.model.vo.CmsTemplateVO;
import com.calvatro.exception.factory.OdyExceptionFactory;
import com.calvatro.project.query.PageQueryArgs;
import com.calvatro.project.query.QueryArgs;
import com.calvatro.project.support.base.db.Q;
import com.calvatro.project.support.base.service.OdyEntityService;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service
public class CmsTemplateServiceImpl extends OdyEntityService<CmsTemplatePO, CmsTemplateVO, PageQueryArgs, QueryArgs, CmsTemplateMapper> implements CmsTemplateService {
    @Resource
    private CmsTemplateMapper mapper;
    @Resource
    private CmsPageService cmsPageService;
    @Override
    protected CmsTemplateMapper getMapper() {
        return mapper;
    }

    /**
     * 保存模板(若无id),并为其新建一个page
     * @param dto
     * @return
     */
    @Override
    public CmsTemplateVO addTemplateWithTx(CmsTemplateDTO dto){
        // The non-system flag is set on the dto, but it is only stored when the dto is inserted;
        // with an existing id the template row is not written.
        dto.setIsSystemTemplate(CmsPageConstants.IS_TEMPLATE_NO);
        if(dto.getId() == null){
            Long id = addWithTx(dto);
            dto.setId(id);
        }
        // Reloading also checks a caller-supplied id; an unknown id raises 110034 before any page
        // is created.
        CmsTemplateVO template = getById(dto.getId());
        if(template == null){
            throw OdyExceptionFactory.businessException("110034");
        }
        CmsPageDTO pageDTO = new CmsPageDTO();
        pageDTO.setType(dto.getPageType());
        pageDTO.setPlatform(dto.getPlatform());
        pageDTO.setTemplateId(template.getId());
        Long pageId = cmsPageService.addPageWithTx(pageDTO);
        // The page is read back by id so the result shows it as stored.
        CmsPageVO page = cmsPageService.getById(pageId);
        // The attached list is immutable and holds only the new page, not other pages already made
        // from the same template.
        template.setPageList(ImmutableList.of(page));
        return template;
    }

    @Override
    public CmsTemplateVO getTemplateInfo(Long id) {
		// An unknown id raises 110034 before the pages are looked up.
		CmsTemplateVO template = this.getById(id);
		if(template == null) {
			throw OdyExceptionFactory.businessException("110034");
		}
		List<CmsPageVO> pageList = cmsPageService.list(new Q().eq("templateId",id));
		template.setPageList(pageList);
		return template;
	}


}
