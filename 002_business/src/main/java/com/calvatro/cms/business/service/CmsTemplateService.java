/*
 * Declares the template service: the inherited generic base operations over Long-keyed template
 * records, plus a transactional add and a lookup that returns one template together with its floor
 * information.
 */
package com.calvatro.cms.business.service;

import com.calvatro.cms.model.dto.CmsTemplateDTO;
import com.calvatro.cms.model.po.CmsTemplatePO;
import com.calvatro.cms.model.vo.CmsTemplateVO;
import com.calvatro.project.base.IBaseService;
import com.calvatro.project.base.IEntity;
import com.calvatro.project.query.PageQueryArgs;
import com.calvatro.project.query.QueryArgs;

/**
 * Only the two methods below are template-specific; everything else comes from the generic base
 * service.
 */
public interface CmsTemplateService extends
        IBaseService<Long, CmsTemplatePO, IEntity, CmsTemplateVO, PageQueryArgs, QueryArgs> {


    /**
     * 添加模板|限定带事务
     *
     * @param cmsTemplateDTO
     * @return
     */
    CmsTemplateVO addTemplateWithTx(CmsTemplateDTO cmsTemplateDTO);

    /**
     * 根据模板id，返回模板及楼层信息
     *
     * @param templateId
     * @return
     */
    CmsTemplateVO getTemplateInfo(Long templateId);

}
