/*
 * Carries one page of query results: the inherited list and total plus the current page number,
 * the total page count and a list of navigation categories, which the annotation says come from
 * search. The four-argument constructor fills everything at once and stores pageNow and totalPage
 * as given, so the caller must compute the page count itself.
 */
package com.calvatro.cms.model.vo;

import com.google.common.collect.Lists;
import com.calvatro.page.PageResult;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

@ApiModel(value="分页result")
public class CmsPageResult<T> extends PageResult<T> implements Serializable {

    private static final long serialVersionUID = -4241716452095920402L;
    @ApiModelProperty(value = "总页数")
    private int totalPage;

    @ApiModelProperty(value = "当前页")
    private int pageNow;

    /**
     * Starts as an empty Guava ArrayList, so getNavCategoryList returns a list rather than null
     * unless setNavCategoryList is given null.
     */
    @ApiModelProperty(value = "导航的分类列表，数据由搜索返回")
    private List<NavCategoryVO> navCategoryList = Lists.newArrayList();

    /**
     * Leaves pageNow and totalPage at 0 until their setters are called.
     */
    public CmsPageResult() {
        super();
    }

    public CmsPageResult(List<T> listObj, int total, int pageNow, int totalPage) {
        super();
        setListObj(listObj);
        setTotal(total);
        this.pageNow = pageNow;
        this.totalPage = totalPage;
    }

    public int getPageNow() {
        return pageNow;
    }

    public void setPageNow(int pageNow) {
        this.pageNow = pageNow;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }

    public List<NavCategoryVO> getNavCategoryList() {
        return navCategoryList;
    }

    public void setNavCategoryList(List<NavCategoryVO> navCategoryList) {
        this.navCategoryList = navCategoryList;
    }

}
