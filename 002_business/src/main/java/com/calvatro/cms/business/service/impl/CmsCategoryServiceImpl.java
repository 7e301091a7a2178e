/*
 * Manages CMS categories and keeps each category's platform rows in CmsPlatformService in step.
 * The list methods load categories, index them by id, and then fill in direct children and
 * platform lists on the same objects. The caller therefore receives the enriched list. The save,
 * availability and delete operations write through the inherited add, update and updateFields
 * methods first, then touch the platform rows. Deleting a category, or replacing its platforms,
 * marks rows with isDeleted instead of removing them.
 */
package com.calvatro.cms.business.service.impl;

import com.alibaba.fastjson.JSONObject;
import com.github.pagehelper.Page;
import com.github.pagehelper.PageHelper;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.calvatro.cms.business.enums.CmsPlatformEnum;
import com.calvatro.cms.business.enums.PageHandleEnum;
import com.calvatro.cms.business.mapper.CmsCategoryMapper;
import com.calvatro.cms.business.service.CmsCategoryService;
import com.calvatro.cms.business.service.CmsPageService;
import com.calvatro.cms.business.service.CmsPlatformService;
import com.calvatro.cms.business.support.CmsLinkSupport;
import com.calvatro.cms.business.utils.GetPinyinUtils;
import com.calvatro.cms.constants.CmsConstants;
import com.calvatro.cms.constants.CmsPlatformConstants;
import com.calvatro.cms.constants.CommonConstants;
import com.calvatro.cms.enums.CmsPlatformObjType;
import com.calvatro.cms.model.dto.CmsCategoryDTO;
import com.calvatro.cms.model.po.CmsCategoryPO;
import com.calvatro.cms.model.vo.CmsCategoryVO;
import com.calvatro.cms.model.vo.CmsPageVO;
import com.calvatro.cms.model.vo.CmsPlatformVO;
import com.calvatro.common.utils.numeric.LongUtil;
import com.calvatro.db.query.PageVO;
import com.calvatro.exception.factory.OdyExceptionFactory;
import com.calvatro.project.query.PageQueryArgs;
import com.calvatro.project.query.QueryArgs;
import com.calvatro.project.support.base.db.Q;
import com.calvatro.project.support.base.db.UF;
import com.calvatro.project.support.base.service.OdyEntityService;

import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Service;

/**
 * CMS分类
 */
@Service
public class CmsCategoryServiceImpl extends OdyEntityService<CmsCategoryPO, CmsCategoryVO, PageQueryArgs, QueryArgs, CmsCategoryMapper> implements CmsCategoryService {

    /**
     * Returned by getMapper, so the inherited get, list, addWithTx and update methods all run
     * through this mapper.
     */
    @Resource
    private CmsCategoryMapper mapper;
    @Resource
    private CmsPlatformService cmsPlatformService;
    @Resource
    private CmsPageService cmsPageService;
    @Resource
    private CmsLinkSupport cmsLinkSupport;

    @Override
    protected CmsCategoryMapper getMapper() {
        return this.mapper;
    }

    /**
     * Upper bound on levelValue: a parent at level 999999 would give a child level 1000000, which
     * save rejects with 110029.
     */
    private static final Integer CATEGORY_MAX_LEVEL = 999999;

    @Override
    public PageVO<CmsCategoryVO> listPageForBack(PageQueryArgs args) {
        //设置分页
        PageHelper.startPage(args.getPage(), args.getLimit());
        // startPage affects only the next query, so the mapper call must follow it directly;
        // PageHelper then returns a Page, which makes this cast work and carries the total.
        Page<CmsCategoryVO> page = (Page) this.mapper.listCategory(args.getFilters());
        List<CmsCategoryVO> categoryList = page.getResult();
        if (CollectionUtils.isNotEmpty(categoryList)) {
            //将查询的分类集合转换为map，key为分类ID
            Map<Long, CmsCategoryVO> categoryMap = categoryList.stream().collect(Collectors.toMap(CmsCategoryVO::getId, Function.identity()));
            //设置二级的子分类集合
            setChildCategoryList(categoryMap, true);
            //设置投放平台集合
            setPlatformList(categoryMap);
        }
        // The total counts every matching row across all pages, while categoryList holds only the
        // current page.
        return new PageVO<>(page.getTotal(), categoryList);
    }

    @Override
    public List<CmsCategoryVO> listForBack(QueryArgs args) {
        List<CmsCategoryVO> categoryList = this.mapper.listCategory(args.getFilters());
        if (CollectionUtils.isNotEmpty(categoryList)) {
            //将查询的分类集合转换为map，key为分类ID
            Map<Long, CmsCategoryVO> categoryMap = categoryList.stream().collect(Collectors.toMap(CmsCategoryVO::getId, Function.identity()));
            //设置二级的子分类集合
            setChildCategoryList(categoryMap, true);
            //设置投放平台集合
            setPlatformList(categoryMap);
        }
        return categoryList;
    }

    @Override
    public List<CmsCategoryVO> listForFront(QueryArgs args) {
        List<CmsCategoryVO> categoryList = this.mapper.listCategory(args.getFilters());
        if (CollectionUtils.isNotEmpty(categoryList)) {
            //将查询的分类集合转换为map，key为分类ID
            Map<Long, CmsCategoryVO> categoryMap = categoryList.stream().collect(Collectors.toMap(CmsCategoryVO::getId, Function.identity()));
            //设置二级的子分类集合
            setChildCategoryList(categoryMap, false);
        }
        return categoryList;
    }

    @Override
    public List<CmsCategoryVO> listTreeForBack(QueryArgs args) {
        // Children are not attached here by query; listToTree links them from this flat list, so
        // only categories returned by the filters can appear in the tree.
        List<CmsCategoryVO> categoryList = this.mapper.listCategory(args.getFilters());
        if (CollectionUtils.isNotEmpty(categoryList)) {
            //将查询的分类集合转换为map，key为分类ID
            Map<Long, CmsCategoryVO> categoryMap = categoryList.stream().collect(Collectors.toMap(CmsCategoryVO::getId, Function.identity()));
            //设置投放平台集合
            setPlatformList(categoryMap);
        }
        //将分类集合转换为树型结构
        return this.listToTree(categoryList);
    }

    @Override
    public void saveOrUpdateCmsCategoryWithTx(CmsCategoryDTO cmsCategoryDTO) throws Exception {
        // The id may be null (create), but the platform ids, name and parent id are all required,
        // so every category saved here has a parent.
        if (cmsCategoryDTO == null || StringUtils.isBlank(cmsCategoryDTO.getPlatformIds()) || StringUtils.isBlank(cmsCategoryDTO.getCategoryName()) || cmsCategoryDTO.getSuperCategory() == null) {
            if (logger.isWarnEnabled()) {
                logger.warn("CmsNewCategoryWriteManageImpl.saveOrUpdateCmsCategoryWithTx param is null,param:{}", JSONObject.toJSONString(cmsCategoryDTO));
            }
            throw OdyExceptionFactory.businessException("110025");
        }
        //设置当前层级
        CmsCategoryVO superCategory = this.get(new Q().eq("id", cmsCategoryDTO.getSuperCategory()));
        if (superCategory == null) {
            throw OdyExceptionFactory.businessException("110025");
        }
        cmsCategoryDTO.setLevelValue(superCategory.getLevelValue() + 1);
        cmsCategoryDTO.setCategoryType(superCategory.getCategoryType());
        if (cmsCategoryDTO.getLevelValue() > CATEGORY_MAX_LEVEL) {
            throw OdyExceptionFactory.businessException("110029");
        }
        //新增
        if (cmsCategoryDTO.getId() == null) {
            // Names must be unique across all categories; the lookup filters on categoryName
            // alone, not on type or parent.
            if (checkCmsCategoryName(null, cmsCategoryDTO.getCategoryName())) {
                throw OdyExceptionFactory.businessException("110030");
            }
            //前台排序值是否为空
            Integer maxSortValue = null;
            // With no sort value given, the new category goes after its siblings (same level,
            // parent and type).
            if (cmsCategoryDTO.getSortValue() == null) {
                maxSortValue = getCmsCategorySortValue(cmsCategoryDTO.getLevelValue(), cmsCategoryDTO.getSuperCategory(), cmsCategoryDTO.getCategoryType());
                cmsCategoryDTO.setSortValue(maxSortValue);
            }

            cmsCategoryDTO.setSuperCategory(superCategory.getId());
            // The code is built from the name's initials as returned by GetPinyinUtils, plus "_"
            // and the level, so a level-2 category's code ends in "_2"; codes are not checked for
            // uniqueness.
            cmsCategoryDTO.setCategoryCode(GetPinyinUtils.getPinYinHeadChar(cmsCategoryDTO.getCategoryName()) + "_" + cmsCategoryDTO.getLevelValue());
            //否 后台创建不改变
            cmsCategoryDTO.setIsSystem(0);
            //新增 cms分类表
            // The generated id must be set before the platform rows are inserted, since they
            // reference it.
            cmsCategoryDTO.setId(this.addWithTx(cmsCategoryDTO));

            //新增 cms投放平台表
            this.cmsPlatformService.insertCmsPagePlatformsWithTx(CmsPlatformConstants.OBJ_TYPE_2, cmsCategoryDTO.getId(), cmsCategoryDTO.getPlatformIds());
        } else {
            // On update, the category may keep its own name; only another category holding the
            // same name counts as a clash.
            if (checkCmsCategoryName(cmsCategoryDTO.getId(), cmsCategoryDTO.getCategoryName())) {
                throw OdyExceptionFactory.businessException("110030");
            }
            // Set before checkCmsArticle, which returns false at once when objType is 0.
            cmsCategoryDTO.setObjType(CmsPlatformObjType.CMS_CATEGORY.getCode());
            //  后台：pc/h5  小程序：小程序  app：app
            if (!checkCmsArticle(cmsCategoryDTO, cmsCategoryDTO.getPlatformIds())) {
                if (!cmsCategoryDTO.getPlatformIds().contains(CmsPlatformEnum.PC.getPlatform().toString())) {
                    throw OdyExceptionFactory.businessException("110031");
                }
                if (!cmsCategoryDTO.getPlatformIds().contains(CmsPlatformEnum.H5.getPlatform().toString())) {
                    throw OdyExceptionFactory.businessException("110032");
                }

            }
            //修改 先将投放平台置删除再新增
            CmsPlatformVO cmsPlatform = new CmsPlatformVO();
            cmsPlatform.setObjId(cmsCategoryDTO.getId());
            cmsPlatform.setObjType(CmsPlatformObjType.CMS_CATEGORY.getCode());
            // Existing platform rows for this category are soft-deleted first, and the new
            // platform ids are inserted after the update, so the saved set replaces the old one.
            this.cmsPlatformService.updateFieldsByParamWithTx(new UF("isDeleted", CmsConstants.YES).eq("objType", cmsPlatform.getObjType()).eq("objId", cmsPlatform.getObjId()));

            // If the parent is unchanged, the sibling query also finds this category's own row, so
            // a category with the highest sort value gets that value plus one.
            if (cmsCategoryDTO.getSortValue() == null) {
                cmsCategoryDTO.setSortValue(getCmsCategorySortValue(cmsCategoryDTO.getLevelValue(), cmsCategoryDTO.getSuperCategory(), cmsCategoryDTO.getCategoryType()));
            }
            this.updateWithTx(cmsCategoryDTO);

            //新增 cms投放平台表
            this.cmsPlatformService.insertCmsPagePlatformsWithTx(CmsPlatformConstants.OBJ_TYPE_2, cmsCategoryDTO.getId(), cmsCategoryDTO.getPlatformIds());
        }
    }

    private Boolean checkCmsCategoryName(Long categoryId, String categoryName) {
        if (StringUtils.isBlank(categoryName) && logger.isWarnEnabled()) {
            logger.warn("CmsNewCategoryWriteManageImpl.checkCmsCategoryName param is null,categoryName:{}", categoryName);
            return false;
        }

        try {
            // Only ids are selected, and only for categories with exactly this name.
            List<CmsCategoryVO> categoryList = this.list(new Q("id").eq("categoryName", categoryName));
            // Create (null id): any match is a clash. Update: the loop returns true on the first
            // match whose id differs, so a match on the category itself alone gives false.
            if (categoryId == null) {
                return CollectionUtils.isNotEmpty(categoryList);
            } else {
                if (CollectionUtils.isNotEmpty(categoryList)) {
                    for (CmsCategoryVO categoryVO : categoryList) {
                        if (!categoryVO.getId().equals(categoryId)) {
                            return true;
                        }
                    }
                }
            }
        } catch (Exception e) {
            OdyExceptionFactory.log(e);
            logger.info("CmsNewCategoryWriteManageImpl.checkCmsCategoryName is error", e);
        }
        return false;
    }

    @Override
    public Integer getCmsCategorySortValue(Integer levelValue, Long superCategory, Integer categoryType) {
        CmsCategoryDTO categoryDTO = new CmsCategoryDTO();
        categoryDTO.setSuperCategory(superCategory);
        categoryDTO.setLevelValue(levelValue);
        categoryDTO.setCategoryType(categoryType);
        Integer maxSortValue = 0;

        Q q = new Q();
        q.eq("categoryType", categoryDTO.getCategoryType());
        if (categoryDTO.getLevelValue() != null) {
            q.eq("levelValue", categoryDTO.getLevelValue());
        }
        if (categoryDTO.getSuperCategory() != null) {
            q.eq("superCategory", categoryDTO.getSuperCategory());
        }
        if (StringUtils.isNotBlank(categoryDTO.getCategoryName())) {
            q.like("categoryName", categoryDTO.getCategoryName());
        }
        if (categoryDTO.getIsAvailable() != null) {
            q.eq("isAvailable", categoryDTO.getIsAvailable());
        }
        // Ascending sortValue puts the largest value last; among equal sort values, the most
        // recently updated row comes first.
        q.asc("sortValue").desc("updateTime");
        List<CmsCategoryVO> categoryVOList = this.list(q.selectAll());
        if (CollectionUtils.isNotEmpty(categoryVOList)) {
            maxSortValue = categoryVOList.get(categoryVOList.size() - 1).getSortValue() + 1;
        }
        return maxSortValue;
    }

    @Override
    public boolean checkCmsArticle(CmsCategoryDTO cmsCategory, String cmsPlatforms) {
        boolean rs = false;
        if (LongUtil.isBlank(cmsCategory.getId()) || StringUtils.isBlank(cmsPlatforms) || 0 == cmsCategory.getObjType()) {
            return rs;
        }
        try {
            String[] platforms = cmsPlatforms.split(",");
            // Platforms are split on commas with no trimming, so " 2" is a different value from
            // "2".
            List<CmsPageVO> list = this.cmsPageService.list(new Q("id").eq("categoryId", cmsCategory.getId()).notIn("platform",platforms));
            int count = list.size();
            if (0 == count) {
                rs = true;
            }
        } catch (Exception e) {
            // Query failures are not swallowed here; they surface as business exception 110017.
            logger.error("CmsArticleWriteManageImpl.checkCmsArticle is error", e);
            throw OdyExceptionFactory.businessException(e, "110017");
        }
        return rs;
    }

    @Override
    public void updateIsAvailableWithTx(CmsCategoryDTO categoryDTO) throws Exception {
        if (categoryDTO == null || categoryDTO.getId() == null || categoryDTO.getIsAvailable() == null) {
            if (logger.isWarnEnabled()) {
                logger.info("CmsNewCategoryWriteManageImpl.updateIsAvailableWithTx param is null");
            }

            throw OdyExceptionFactory.businessException("110025");
        }
        //更新 cms分类表，子级是否可用同步父级
        UF update = new UF("isAvailable", categoryDTO.getIsAvailable());
        // The brackets group the OR, giving isAvailable = v WHERE (id = X OR superCategory = X).
        update.leftBracket().eq("id", categoryDTO.getId()).or().eq("superCategory", categoryDTO.getId()).rightBracket();
        this.updateFieldsByParamWithTx(update);
        //更新在线平台表
        this.cmsPlatformService.updateFieldsByParamWithTx(new UF("isAvailable", categoryDTO.getIsAvailable()).eq("objId", categoryDTO.getId()).eq("objType", CmsPlatformConstants.OBJ_TYPE_2));
    }

    @Override
    public void deleteCmsCategoryWithTx(CmsCategoryDTO categoryDTO) {
        if (categoryDTO == null || categoryDTO.getId() == null) {
            if (logger.isWarnEnabled()) {
                logger.info("CmsNewCategoryWriteManageImpl.deleteCmsCategoryWithTx param is null");
            }

            throw OdyExceptionFactory.businessException("110025");
        }
        //删除前校验是否有子分类，有则不允许删除
        List<CmsCategoryVO> cmsCategoryList = this.list(new Q().eq("superCategory", categoryDTO.getId()).selectAll());
        if (CollectionUtils.isNotEmpty(cmsCategoryList)) {
            throw OdyExceptionFactory.businessException("110027");
        }

        // Only pages of type INFO_DETAILS block deletion; pages of other types in this category do
        // not.
        List<CmsPageVO> list = this.cmsPageService.list(new Q("id").eq("type", PageHandleEnum.INFO_DETAILS.getType()).eq("categoryId", categoryDTO.getId()));
        Integer count = list.size();
        //删除前校验是否存在投放的文章，有则不允许删除
        if (count > 0) {
            throw OdyExceptionFactory.businessException("110028");
        }

        //更新 cms投放平台表
        CmsPlatformVO cmsPlatform = new CmsPlatformVO();
        cmsPlatform.setObjId(categoryDTO.getId());
        cmsPlatform.setObjType(CmsPlatformObjType.CMS_CATEGORY.getCode());
        this.updateFieldsByParamWithTx(new UF("isDeleted", CmsConstants.YES).eq("id", categoryDTO.getId()));
        this.cmsPlatformService.updateFieldsByParamWithTx(new UF("isDeleted", CmsConstants.YES).eq("objId", cmsPlatform.getObjId()).eq("objType", cmsPlatform.getObjType()));
    }

    /**
     * @Description: 设置投放平台集合
     * @Param: [categoryMap]
     **/
    private void setPlatformList(Map<Long, CmsCategoryVO> categoryMap) {
        // One query loads the platform rows for every id in the map, restricted to a few columns.
        List<CmsPlatformVO> platformList = this.cmsPlatformService.list(new Q("id", "objId", "objType", "platform", "isAvailable").in("objId", categoryMap.keySet()).eq("objType", CmsPlatformObjType.CMS_CATEGORY.getCode()));
        Map<Long, List<CmsPlatformVO>> platformMap = Maps.newHashMap();
        for (CmsPlatformVO platform : platformList) {
            // Groups the rows by objId, so each category id maps to all of its platform rows.
            List<CmsPlatformVO> groupPlatformList = platformMap.get(platform.getObjId());
            if (groupPlatformList == null) {
                groupPlatformList = Lists.newArrayList();
            }
            groupPlatformList.add(platform);
            platformMap.put(platform.getObjId(), groupPlatformList);
        }
        for (CmsCategoryVO category : categoryMap.values()) {
            List<CmsPlatformVO> categoryPlatformList = platformMap.get(category.getId());
            // A category with no platform rows gets null here, not an empty list.
            category.setPlatformList(categoryPlatformList);
        }
    }

    /**
     * @Description: 设置二级的子分类集合
     * @Param: [categoryMap]
     **/
    private void setChildCategoryList(Map<Long, CmsCategoryVO> categoryMap, Boolean setPlatform) {
        // One query loads the direct children of every category in the map; grandchildren are not
        // loaded.
        List<CmsCategoryVO> childCategoryList = this.list((new Q()).in("superCategory", categoryMap.keySet()));
        if (CollectionUtils.isNotEmpty(childCategoryList)) {
            //将查询的子分类集合转换为map，key为分类ID
            Map<Long, CmsCategoryVO> childCategoryMap = childCategoryList.stream().collect(Collectors.toMap(CmsCategoryVO::getId, Function.identity()));
            //设置投放平台集合
            if (setPlatform) {
                setPlatformList(childCategoryMap);
            }
            //以分类方式遍历查询的二级分类集合接口
            for (CmsCategoryVO childCategory : childCategoryList) {
                // Each child is appended to its parent's children in the order the query returned
                // it.
                CmsCategoryVO superCategory = categoryMap.get(childCategory.getSuperCategory());
                if (superCategory != null) {
                    //添加到二级分类列表的子分类集合中
                    superCategory.addChildren(childCategory);
                }
            }
        }
    }

    /**
     * A category becomes a root only when its levelValue equals CommonConstants.ZERO; findChildren
     * fills in each root's subtree.
     */
    public List<CmsCategoryVO> listToTree(List<CmsCategoryVO> list){
        List<CmsCategoryVO> treeList = Lists.newArrayList();
        for (CmsCategoryVO tree : list) {
            if(CommonConstants.ZERO.equals(tree.getLevelValue())){
                treeList.add(findChildren(tree, list));
            }
        }
        return treeList;
    }

    /**
     * Each call scans the whole list for nodes whose superCategory is this node's id and recurses
     * into them, so building a tree of n nodes costs about n² comparisons. Nodes are changed in
     * place, so running it twice on the same list adds every child twice.
     */
    private CmsCategoryVO findChildren(CmsCategoryVO tree, List<CmsCategoryVO> list) {
        for (CmsCategoryVO node : list) {
            if(node.getSuperCategory().equals(tree.getId())){
                tree.addChildren(findChildren(node,list));
            }
        }
        return tree;
    }
}
