/*
 * Maintains page_info key/value settings, reads dictionary codes by category and exposes two Redis
 * key tools. set and batchSet both go through updatePageInfo. That method looks up the existing
 * entry in the pool, then updates it while keeping its parent key and sort, or adds it if none
 * exists. Whenever a request leaves the pool blank, ConfigManager's default pool is used. The
 * dictionary endpoints read codes from ConfigManager by category.
 */
package com.calvatro.cms.web.action;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.calvatro.cache.RedisCacheProxy;
import com.calvatro.cms.model.dto.CmsConfigDTO;
import com.calvatro.project.model.vo.ListResult;
import com.calvatro.project.model.vo.ObjectResult;
import com.calvatro.project.model.vo.Result;
import com.calvatro.project.support.base.controller.BaseController;
import com.calvatro.project.support.config.code.Code;
import com.calvatro.project.support.config.code.ConfigManager;
import com.calvatro.project.support.config.page.PageInfo;
import com.calvatro.project.support.config.page.PageInfoDTO;
import com.calvatro.project.support.config.page.PageInfoManager;
import com.calvatro.util.value.ValueUtils;

import io.swagger.annotations.ApiOperation;

import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/config")
public class CmsConfigAction extends BaseController {

    @Resource
    private PageInfoManager pageInfoManager;

    @Resource
    private ConfigManager configManager;

    @Resource
    private RedisCacheProxy redisCacheProxy;

    @ApiOperation("保存page_info配置")
    @PostMapping("/set")
    public Result set(@RequestBody CmsConfigDTO dto) {
        // key and value must be present, while desc and pool are optional.
        this.notNull(dto);
        this.fieldNotNull(dto, "key");
        this.fieldNotNull(dto, "value");
        updatePageInfo(dto);
        return Result.OK;
    }

    @ApiOperation("更新page_info配置")
    @PostMapping("/batchSet")
    public Result batchSet(@RequestBody List<CmsConfigDTO> list) {
        // These two fixed cache entries are removed before any update, even when the list is null
        // or empty, so an empty call only clears them.
        redisCacheProxy.remove("category:1:0");
        redisCacheProxy.remove("category:2:0");
        // Entries are saved one at a time in list order, each with its own pool lookup, and unlike
        // set no field checks are made.
        if (CollectionUtils.isNotEmpty(list)) {
            for (CmsConfigDTO dto : list) {
                updatePageInfo(dto);
            }
        }
        return Result.OK;
    }

    @ApiOperation("查询page_info配置")
    @PostMapping("/list")
    public ListResult<PageInfo> list(@RequestBody CmsConfigDTO dto) {
        this.notNull(dto);
        // An empty keyList passes this check and simply yields an empty result.
        this.fieldNotNull(dto, "keyList");
        String pool = ValueUtils.ifBlank(dto.getPool(), this.configManager.getPool());
        List<PageInfo> pageInfoList = Lists.newArrayList();
        if (CollectionUtils.isNotEmpty(dto.getKeyList())) {
            for (String key : dto.getKeyList()) {
                // The result keeps keyList's order with one element per key, holding whatever
                // getByKey returns; updatePageInfo treats a null from it as "not found".
                PageInfo pageInfo = this.pageInfoManager.getByKey(pool, key);
                pageInfoList.add(pageInfo);
            }
        }
        return ListResult.ok(pageInfoList);
    }

    @GetMapping("cacheKeyList")
    public ObjectResult<Set<String>> cacheKeyList(@RequestParam("key") String key){
        // The key is passed unchanged to RedisCacheProxy.keys, so the response holds whatever keys
        // that lookup matches, and nothing is removed.
        Set<String> keys = this.redisCacheProxy.keys(key);
        return ObjectResult.ok(keys);
    }

    @GetMapping("clearCache")
    public ObjectResult<Set<String>> clearCache(@RequestParam("key") String key){
        // Matching keys are fetched first, then removed one by one, and the returned set is
        // exactly the keys that were deleted.
        Set<String> keys = this.redisCacheProxy.keys(key);
        for(String deleteKey:keys) {
            this.redisCacheProxy.remove(deleteKey);
        }
        return ObjectResult.ok(keys);
    }


    /**
     * Upserts one page_info entry; set and batchSet both rely on it.
     */
    private void updatePageInfo(CmsConfigDTO dto) {
        String pool = ValueUtils.ifBlank(dto.getPool(), this.configManager.getPool());
        PageInfo oldInfo = this.pageInfoManager.getByKey(pool, dto.getKey());
        PageInfoDTO info = new PageInfoDTO();
        info.setKey(dto.getKey());
        info.setValue(dto.getValue());
        info.setNote(dto.getDesc());
        // parentKey and sort are carried over from the stored entry, so the update sends them back
        // with the new value instead of leaving them unset in the DTO.
        if (oldInfo != null) {
            info.setParentKey(oldInfo.getParentKey());
            info.setSort(oldInfo.getSort());
            this.pageInfoManager.update(pool, ImmutableList.of(info));
        } else {
            // A new entry gets only key, value and note, while parentKey and sort stay unset.
            this.pageInfoManager.add(pool, ImmutableList.of(info));
        }
    }

    @ApiOperation("根据category查询字典")
    @GetMapping("/listByCategory/{category}")
    public ListResult<Code> listByCategory(@PathVariable("category") String category) {
        // The category is checked against Code's "category" field before the lookup.
        this.fieldNotNull(Code.class, "category", category);
        return ListResult.ok(this.configManager.list(category));
    }



    @ApiOperation(value = "根据传入的categoryList，返回相应数组",
            notes ="{\"categorys\":[\"status\",\"management_state\"]} , categorys 是要查询字典表的类型串"
    )
    @PostMapping("/listByCategorys")
    public ObjectResult<Map<String, List<Code>>> listByCategorys(@RequestBody Map<String, Object> param) {
        // A body without "categorys" fails here, before conversion.
        this.notNull(param.get("categorys"));
        // Each category becomes one map key, so duplicates collapse:
        // {"categorys":["status","status"]} gives a single "status" entry, looked up twice.
        List<String> categories = ValueUtils.convert(param.get("categorys"), List.class);
        Map<String, List<Code>> data = Maps.newHashMapWithExpectedSize(categories.size());
        for (String category : categories) {
            data.put(category, this.configManager.list(category));
        }
        return ObjectResult.ok(data);
    }

}
