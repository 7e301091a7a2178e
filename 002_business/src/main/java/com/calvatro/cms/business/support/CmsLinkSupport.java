/*
 * Builds page links from URL templates stored under a code in PageInfoManager. The template's
 * ${name} placeholders are filled from params, and any query parameters left unfilled are
 * stripped. When fullDoamin is true, the access domain from DomainFacade is put in front. The
 * two-argument overload passes false, so it never calls DomainFacade and returns a relative link.
 */
package com.calvatro.cms.business.support;

import com.calvatro.cms.business.soa.facade.ouser.DomainFacade;
import com.calvatro.cms.business.utils.URLUtils;
import com.calvatro.cms.enums.DomainTypeEnum;
import com.calvatro.project.support.config.page.PageInfoManager;

import java.util.Map;

import javax.annotation.Resource;

import org.apache.commons.collections.MapUtils;
import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Component;

@Component
public class CmsLinkSupport {

    @Resource
    private PageInfoManager pageInfoManager;

    @Resource
    private DomainFacade domainFacade;


    /**
     * link 解析函数
     *
     * @param params
     * @param code
     * @return
     */
    public String getLink(Map<String, String> params, String code) {
        return getLink(params, code, false, null, null);
    }

    /**
     * link 解析函数
     *
     * @param params
     * @param code
     * @param fullDoamin 是否需要完整域名
     * @param appId
     * @param domainType
     * @return
     */
    public String getLink(Map<String, String> params, String code, Boolean fullDoamin, String appId, DomainTypeEnum domainType) {
        String link =  pageInfoManager.getStringByKey(code);
        // Placeholders are only filled when both params and the template are present; with empty
        // params the template comes back untouched, placeholders included.
        if (MapUtils.isNotEmpty(params) && StringUtils.isNotBlank(link)) {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                String key = entry.getKey();
                String value = entry.getValue();
                // A key named itemid, in any letter case, fills the ${mpId} placeholder instead of
                // ${itemid}.
                if ("itemid".equalsIgnoreCase(key)) {
                    key = "mpId";
                }
                // Blank values are skipped, so their placeholder stays in place for the cleanup
                // below to remove.
                if (StringUtils.isNotBlank(value)) {
                    link = link.replace("${" + key + "}", value);
                }
            }
            // For "/p?a=${a}&b=2" with no value for a, the first pattern finds nothing, the second
            // gives "/p?&b=2", and the third collapses that to "/p?b=2".
            link = link.replaceAll("&\\w+=\\$\\{\\w+}", "");
            link = link.replaceAll("\\?\\w+=\\$\\{\\w+}", "?");
            link = link.replaceAll("\\?&", "?");
        }
        // fullDoamin is unboxed here, so it must not be null on this overload.
        if (fullDoamin) {
            // 根据前台页面实际域名拼接url信息
            String accessDomain = domainFacade.getAccessDomain(appId, domainType);
            // A blank link still gets the domain, so the result is the domain alone before
            // ensureUrl runs.
            link = accessDomain + (StringUtils.isNotBlank(link) ? link : "");
            link = URLUtils.ensureUrl(link);
        }
        return link;
    }
}
