/*
 * Declares a Feign client that posts article ids to the ddjk-community findByIds endpoint and
 * returns the raw response string; ArticleServiceImpl is its fallback.
 */
package com.calvatro.cms.business.service.article;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;

@FeignClient(value = "ddjk-community", fallback = ArticleServiceImpl.class)
public interface ArticleService {

    @RequestMapping(method = RequestMethod.POST, consumes = "application/json", value = "/community/article/findByIds")
    String queryArticleByIds(@RequestBody List<Long> articleIds);

}
