/*
 * Declares a Feign client that posts a list of question ids as JSON to the ddjk-community service
 * and returns the raw answer response as a string.
 */
package com.calvatro.cms.business.service.answer;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;

/**
 * AnswerServiceImpl is registered as the fallback for this client.
 */
@FeignClient(value = "ddjk-community", fallback = AnswerServiceImpl.class)
public interface AnswerService {

    /**
     * 根据问题查询回答
     * @param questionIds
     * @return
     */
    @RequestMapping(method = RequestMethod.POST, consumes = "application/json", value = "/community/answer/queryByQuestionIdsOrderLikeCount")
    String queryAnswerByIds(@RequestBody List<Long> questionIds);
}
