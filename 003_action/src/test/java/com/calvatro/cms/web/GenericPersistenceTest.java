/*
 * Runs the program's generic persistence layer and its custom SQL statements against the database
 * the Spring Boot context is configured with. The layer covers service add, get, partial update,
 * soft delete and delete, the Q condition builder, paging with listPage and PageHelper,
 * single-column selects, aliased joins through EntityQueryParam, and the mapper statements for
 * pages and categories. Each test creates its own rows and filters every read by the instance's
 * run tag or by a random id from unique(), so rows left from earlier runs never reach an
 * assertion. moduleRows builds the four-row fixture shared by the list, page and select tests.
 */
package com.calvatro.cms.web;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;

import com.calvatro.cms.business.mapper.CmsCategoryMapper;
import com.calvatro.cms.business.mapper.CmsModuleDataMapper;
import com.calvatro.cms.business.mapper.CmsPageMapper;
import com.calvatro.cms.business.mapper.CmsPlatformMapper;
import com.calvatro.cms.business.mapper.CmsTemplateMapper;
import com.calvatro.cms.business.service.CmsCategoryService;
import com.calvatro.cms.business.service.CmsModuleDataService;
import com.calvatro.cms.business.service.CmsPageChannelService;
import com.calvatro.cms.business.service.CmsPageService;
import com.calvatro.cms.business.service.CmsTemplateService;
import com.calvatro.cms.model.dto.CmsPageDTO;
import com.calvatro.cms.model.dto.CmsTemplateDTO;
import com.calvatro.cms.model.po.CmsCategoryPO;
import com.calvatro.cms.model.po.CmsModuleDataPO;
import com.calvatro.cms.model.po.CmsPageChannelPO;
import com.calvatro.cms.model.po.CmsPagePO;
import com.calvatro.cms.model.po.CmsPlatformPO;
import com.calvatro.cms.model.vo.CmsCategoryVO;
import com.calvatro.cms.model.vo.CmsModuleDataVO;
import com.calvatro.cms.model.vo.CmsPageChannelVO;
import com.calvatro.cms.model.vo.CmsPageVO;
import com.calvatro.cms.model.vo.CmsTemplateVO;
import com.calvatro.db.mybatis.AbstractQueryFilterParam;
import com.calvatro.db.mybatis.EntityQueryParam;
import com.calvatro.db.mybatis.UpdateFieldParam;
import com.calvatro.db.query.PageVO;
import com.calvatro.project.query.PageQueryArgs;
import com.calvatro.project.support.base.db.Q;
import com.calvatro.project.support.base.db.UF;
import com.github.pagehelper.Page;
import com.github.pagehelper.PageHelper;

import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ThreadLocalRandom;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;

/** The generic persistence layer and the custom SQL, as the program's own mappers and services use them. */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.DEFINED_PORT)
@AutoConfigureMockMvc
class GenericPersistenceTest {

    @Autowired private CmsTemplateService templateService;
    @Autowired private CmsTemplateMapper templateMapper;
    @Autowired private CmsModuleDataService moduleDataService;
    @Autowired private CmsModuleDataMapper moduleDataMapper;
    @Autowired private CmsPageService pageService;
    @Autowired private CmsPageMapper pageMapper;
    @Autowired private CmsPageChannelService pageChannelService;
    @Autowired private CmsCategoryService categoryService;
    @Autowired private CmsCategoryMapper categoryMapper;
    @Autowired private CmsPlatformMapper platformMapper;
    @Autowired private JdbcTemplate jdbc;

    /**
     * Base-36 nanoTime prefixed with "t". JUnit 5 creates a new instance for each test method by
     * default, so each test gets its own tag, which it writes into names, codes and channels.
     */
    private final String run = "t" + Long.toString(System.nanoTime(), 36);

    /**
     * Random in [1e9, 1e12). It keys module and shop ids so they are unlikely to meet earlier
     * rows, and it also supplies ids that should match nothing, as at 187 and 289.
     */
    private static long unique() {
        return ThreadLocalRandom.current().nextLong(1_000_000_000L, 1_000_000_000_000L);
    }

    /**
     * Noon in the system zone on day d of one fixed month, so day(2) is earlier than day(3) and
     * the inclusive createTime range at 156 selects exactly rows 2 and 3.
     */
    private static Date day(int d) {
        return Date.from(LocalDateTime.of(2001, 1, d, 12, 0).atZone(ZoneId.systemDefault()).toInstant());
    }

    @Test
    void serviceAddsGetsUpdatesAndSoftDeletes() {
        CmsTemplateDTO dto = new CmsTemplateDTO();
        dto.setName(run);
        dto.setRemark("r1");
        dto.setPlatform(2);
        // addWithTx both returns the new id and writes it back into the DTO, which the assert
        // checks.
        Long id = templateService.addWithTx(dto);
        assertEquals(id, dto.getId());
        CmsTemplateVO vo = templateService.getById(id);
        assertEquals(run, vo.getName());
        // Neither isDeleted nor createTime was set on the DTO, so the add path fills them in: 0
        // and the current time.
        assertEquals(Integer.valueOf(0), vo.getIsDeleted());
        assertNotNull(vo.getCreateTime());

        // Only id and remark are set. updateWithTx leaves the null fields (name, platform) as they
        // were, as the asserts at 103 and 104 show.
        CmsTemplateDTO part = new CmsTemplateDTO();
        part.setId(id);
        part.setRemark("r2");
        templateService.updateWithTx(part);
        vo = templateService.getById(id);
        assertEquals("r2", vo.getRemark());
        assertEquals(run, vo.getName());
        assertEquals(Integer.valueOf(2), vo.getPlatform());

        // Naming the field makes updateFieldsByIdWithTx write it even when it is null, which
        // updateWithTx would skip; other fields stay untouched.
        part.setRemark(null);
        templateService.updateFieldsByIdWithTx(part, "remark");
        vo = templateService.getById(id);
        assertNull(vo.getRemark());
        assertEquals(run, vo.getName());

        // Soft delete through an update by condition. Afterwards getById and count both miss the
        // row while the raw SQL at 115 still finds it with is_deleted = 1, so the generic reads
        // add the deletion filter themselves.
        templateService.updateFieldsByParamWithTx(new UF("isDeleted", 1).eq("id", id));
        assertNull(templateService.getById(id));
        assertEquals(Integer.valueOf(0), templateMapper.count(new Q().eq("name", run)));
        assertEquals(Integer.valueOf(1), jdbc.queryForObject("select count(*) from cms_template where id = ? and is_deleted = 1", Integer.class, id));

        // deletesWithTx removes the row physically, and it does so even though the row is already
        // soft-deleted.
        templateService.deletesWithTx(new Long[] {id});
        assertEquals(Integer.valueOf(0), jdbc.queryForObject("select count(*) from cms_template where id = ?", Integer.class, id));
    }

    /** Four rows of one new module (mpId 1..4, sortValue 10..40, created on 1..4 Jan 2001); the fourth soft-deleted. */
    private long moduleRows() {
        long moduleId = unique();
        // The second code carries a quote, so the like at 153 and the string results at 191 must
        // work with a value that holds an SQL quote character.
        String[] codes = {"A-x", "A-y'q", "B-z", "B-w"};
        for (int i = 1; i <= 4; i++) {
            CmsModuleDataPO po = new CmsModuleDataPO();
            po.setModuleId(moduleId);
            po.setMpId((long) i);
            po.setMpCode(codes[i - 1]);
            po.setSortValue(i * 10);
            // Rows 2 and 4 get remark "r" and rows 1 and 3 get null. The nvl test at 157 and the
            // bracketed or at 158 depend on this split.
            po.setRemark(i % 2 == 0 ? "r" : null);
            po.setCreateTime(day(i));
            moduleDataService.addWithTx(po);
        }
        // Soft-deletes row 4, so every generic read below sees only mpIds 1 to 3, even when a
        // condition names 4 (148, 177).
        moduleDataService.updateFieldsByParamWithTx(new UF("isDeleted", 1).eq("moduleId", moduleId).eq("mpId", 4L));
        return moduleId;
    }

    /**
     * mpIds of the rows in returned order, so each assertion checks both which rows match and
     * their order.
     */
    private List<Long> mpIds(AbstractQueryFilterParam<?> query) {
        return moduleDataService.list(query).stream().map(CmsModuleDataVO::getMpId).collect(Collectors.toList());
    }

    @Test
    void listsByConditionsOrderAndProjection() {
        long m = moduleRows();
        assertEquals(Arrays.asList(1L, 2L, 3L), mpIds(new Q().eq("moduleId", m).asc("sortValue")));
        assertEquals(Arrays.asList(3L, 2L, 1L), mpIds(new Q().eq("moduleId", m).desc("sortValue")));
        // 4 is named in the list but is soft-deleted, leaving 1 and 3.
        assertEquals(Arrays.asList(1L, 3L), mpIds(new Q().eq("moduleId", m).in("mpId", Arrays.asList(1L, 3L, 4L)).asc("mpId")));
        // in accepts any Collection (a singleton set here). notIn at 152 shows that arrays are
        // accepted too.
        assertEquals(Arrays.asList(2L), mpIds(new Q().eq("moduleId", m).in("mpId", Collections.singleton(2L))));
        assertEquals(Arrays.asList(1L, 3L), mpIds(new Q().eq("moduleId", m).neq("mpId", 2L).asc("mpId")));
        assertEquals(Arrays.asList(2L, 3L), mpIds(new Q().eq("moduleId", m).notIn("mpId", Arrays.asList(1L)).asc("mpId")));
        assertEquals(Arrays.asList(2L, 3L), mpIds(new Q().eq("moduleId", m).notIn("mpCode", new String[] {"A-x"}).asc("mpId")));
        // like matches the text anywhere in the value. likePrefix at 154 matches only at the
        // start, giving B-z, since B-w is deleted.
        assertEquals(Arrays.asList(2L), mpIds(new Q().eq("moduleId", m).like("mpCode", "y'q")));
        assertEquals(Arrays.asList(3L), mpIds(new Q().eq("moduleId", m).likePrefix("mpCode", "B-")));
        // Both bounds are 20, so the range is an equality: only sortValue 20, which is mpId 2.
        assertEquals(Arrays.asList(2L), mpIds(new Q().eq("moduleId", m).gte("sortValue", 20).lte("sortValue", 20)));
        // The bounds accept both a Date and an Instant, and both are inclusive: day(2) to day(3)
        // gives rows 2 and 3.
        assertEquals(Arrays.asList(2L, 3L), mpIds(new Q().eq("moduleId", m).gte("createTime", day(2)).lte("createTime", day(3).toInstant()).asc("mpId")));
        // nvl matches rows whose remark is null: 1 and 3.
        assertEquals(Arrays.asList(1L, 3L), mpIds(new Q().eq("moduleId", m).nvl("remark").asc("mpId")));
        // The brackets group (mpId = 1 or remark = 'r') under the moduleId condition. Row 1
        // matches by id and row 2 by remark; row 4 also has "r" but is deleted.
        assertEquals(Arrays.asList(1L, 2L), mpIds(new Q().eq("moduleId", m)
                .leftBracket().eq("mpId", 1L).or().eq("remark", "r").rightBracket().asc("mpId")));

        // Q("mpId") selects that one column only, so the other fields come back null, as the next
        // asserts show.
        CmsModuleDataVO only = moduleDataService.get(new Q("mpId").eq("moduleId", m).eq("mpId", 3L));
        assertEquals(Long.valueOf(3L), only.getMpId());
        assertNull(only.getMpCode());
        assertNull(only.getModuleId());
    }

    @Test
    void pagesQueriesAndFilters() {
        long m = moduleRows();
        // Page 2 of size 2 over 3 live rows ordered by sortValue: total 3, a single row, and that
        // row is the third (mpId 3).
        PageVO<CmsModuleDataVO> page = moduleDataService.listPage(new Q().eq("moduleId", m).asc("sortValue"), 2, 2);
        assertEquals(3, page.getTotal());
        assertEquals(Long.valueOf(3L), page.getList().get(0).getMpId());
        assertEquals(1, page.getList().size());

        // A list value in the filters map restricts by membership. Of 2, 3 and 4 only 2 and 3 are
        // live, so the total is 2 while a page of size 1 holds one row.
        PageQueryArgs args = new PageQueryArgs(1, 1);
        args.getFilters().put("moduleId", m);
        args.getFilters().put("mpId", Arrays.asList(2, 3, 4));
        page = moduleDataService.listPage(args);
        assertEquals(2, page.getTotal());
        assertEquals(1, page.getList().size());
    }

    @Test
    void selectsMaxSingleColumnsAndCountsAndUpdatesByConditions() {
        long m = moduleRows();
        // ${sortValue} is replaced by that field's column and the result is aliased. max over 10,
        // 20 and 30 is 30, because row 4 (40) is deleted.
        assertEquals(Integer.valueOf(30), moduleDataMapper.getForInteger(new Q().select("max(${sortValue})", "maxSortValue").eq("moduleId", m)));
        // An aggregate over no rows comes back as null, not 0.
        assertNull(moduleDataMapper.getForInteger(new Q().select("max(${sortValue})", "maxSortValue").eq("moduleId", unique())));
        assertEquals(Long.valueOf(2L), moduleDataMapper.getForLong(new Q("mpId").eq("moduleId", m).eq("sortValue", 20)));
        assertEquals("B-z", moduleDataMapper.getForString(new Q("mpCode").eq("moduleId", m).eq("mpId", 3L)));
        assertEquals(Arrays.asList(1L, 2L, 3L), moduleDataMapper.listForLong(new Q("mpId").eq("moduleId", m).asc("mpId")));
        assertEquals(Arrays.asList("A-x", "A-y'q", "B-z"), moduleDataMapper.listForString(new Q("mpCode").eq("moduleId", m).asc("mpId")));
        assertEquals(Integer.valueOf(3), moduleDataMapper.count(new Q().eq("moduleId", m)));

        // updateField with an in condition soft-deletes rows 1 and 2, leaving only 3 visible.
        moduleDataMapper.updateField(new UpdateFieldParam().update("isDeleted", 1).eq("moduleId", m).in("mpId", Arrays.asList(1L, 2L)));
        assertEquals(Arrays.asList(3L), mpIds(new Q().eq("moduleId", m)));
    }

    /**
     * Adds a page named with the run tag and returns its id. categoryId may be null.
     */
    private Long page(Long categoryId, int type, int platform, int isDraft, String lang) {
        CmsPagePO po = new CmsPagePO();
        po.setName(run);
        po.setCategoryId(categoryId);
        po.setType(type);
        po.setPlatform(platform);
        po.setIsDraft(isDraft);
        po.setLang(lang);
        return pageService.addWithTx(po);
    }

    /**
     * Adds a channel row for the page and returns its id. shopId may be null.
     */
    private Long channel(Long pageId, String channel, Long shopId, int status, int isAvailable) {
        CmsPageChannelPO po = new CmsPageChannelPO();
        po.setPageId(pageId);
        po.setChannel(channel);
        po.setShopId(shopId);
        po.setStatus(status);
        po.setIsAvailable(isAvailable);
        return pageChannelService.addWithTx(po);
    }

    @Test
    void joinsPageChannelsToTheirPages() {
        Long en = page(null, 1, 1, 0, "en_US");
        Long zh = page(null, 1, 1, 0, "zh_CN");
        Long enChannel = channel(en, run, null, 1, 1);
        channel(zh, run, null, 1, 1);
        // Each side gets its own alias and its own select and conditions. Channels need channel =
        // run and status 1, pages need lang en_US and platform 1, and the join matches pc.pageId
        // to p.id. Only the English page's channel passes both sides.
        EntityQueryParam pc = new EntityQueryParam(CmsPageChannelVO.class, "pc");
        pc.select("id").eq("channel", run).eq("status", 1);
        EntityQueryParam p = new EntityQueryParam(CmsPagePO.class, "p");
        p.select("name").eq("lang", "en_US").eq("platform", 1);
        pc.join(p).on("pageId", "id");
        List<CmsPageChannelVO> found = pageChannelService.list(pc);
        assertEquals(1, found.size());
        assertEquals(enChannel, found.get(0).getId());
    }

    @Test
    void listPageStatementFiltersAndPages() {
        CmsCategoryPO category = new CmsCategoryPO();
        category.setCategoryCode(run);
        category.setCategoryName(run);
        category.setSuperCategory(0L);
        // The category's code and name are both the run tag, and its superCategory is 0.
        Long categoryId = categoryService.addWithTx(category);
        Long p1 = page(categoryId, 3, 1, 0, "zh_CN");
        Long p2 = page(categoryId, 3, 1, 1, "zh_CN");
        Long p3 = page(categoryId, 4, 2, 0, "zh_CN");

        Map<String, Object> filters = new HashMap<>();
        filters.put("categoryCode", run);
        filters.put("isDraft", 0);
        // categoryCode is resolved through the page's category, and isDraft 0 drops p2. The
        // statement lists later pages first, as p3 before p1 here and p2 before p1 at 253 show.
        assertEquals(Arrays.asList(p3, p1), ids(pageMapper.listPage(filters)));
        filters.clear();
        filters.put("categoryId", categoryId);
        filters.put("type", 3);
        assertEquals(Arrays.asList(p2, p1), ids(pageMapper.listPage(filters)));
        filters.remove("type");
        filters.put("platform", 2);
        assertEquals(Arrays.asList(p3), ids(pageMapper.listPage(filters)));

        filters.remove("platform");
        // PageHelper.startPage applies to the next mapper query on this thread, whose result is
        // then a Page carrying the total. Page 2 of size 2 over p3, p2 and p1 holds only p1.
        PageHelper.startPage(2, 2);
        Page<CmsPageVO> paged = (Page<CmsPageVO>) pageMapper.listPage(filters);
        assertEquals(3, paged.getTotal());
        assertEquals(Arrays.asList(p1), ids(paged.getResult()));
    }

    private static List<Long> ids(List<CmsPageVO> pages) {
        return pages.stream().map(CmsPageVO::getId).collect(Collectors.toList());
    }

    @Test
    void releasePageIdsComeFromReleasedAvailableChannels() {
        // Each page after released fails exactly one condition: channel status 0, channel not
        // available, page type 2, lang en_US, or the page being soft-deleted (278 to 280). Only
        // released passes every one.
        long shop = unique();
        Long released = page(null, 1, 1, 0, "zh_CN");
        channel(released, run, shop, 1, 1);
        channel(page(null, 1, 1, 0, "zh_CN"), run, shop, 0, 1);
        channel(page(null, 1, 1, 0, "zh_CN"), run, shop, 1, 0);
        channel(page(null, 2, 1, 0, "zh_CN"), run, shop, 1, 1);
        channel(page(null, 1, 1, 0, "en_US"), run, shop, 1, 1);
        Long deleted = page(null, 1, 1, 0, "zh_CN");
        channel(deleted, run, shop, 1, 1);
        pageService.updateFieldsByParamWithTx(new UF("isDeleted", 1).eq("id", deleted));

        CmsPageDTO dto = new CmsPageDTO();
        dto.setType(1);
        dto.setChannel(run);
        dto.setShopId(shop);
        dto.setPlatform(1);
        dto.setLang("zh_CN");
        assertEquals(Arrays.asList(released), pageMapper.getReleasePageId(dto));
        // A shop with no channels gives an empty list, not null.
        dto.setShopId(unique());
        assertEquals(Collections.emptyList(), pageMapper.getReleasePageId(dto));
    }

    @Test
    void listCategoryByCodeAndPlatform() {
        // Two categories share the name run and differ in code (run + i). Each is linked to
        // platform i + 1 by a CmsPlatformPO row with objType 2.
        Long[] ids = new Long[2];
        for (int i = 0; i < 2; i++) {
            CmsCategoryPO category = new CmsCategoryPO();
            category.setCategoryCode(run + i);
            category.setCategoryName(run);
            category.setSuperCategory(0L);
            ids[i] = categoryService.addWithTx(category);
            CmsPlatformPO platform = new CmsPlatformPO();
            platform.setObjType(2);
            platform.setObjId(ids[i]);
            platform.setPlatform(i + 1);
            platformMapper.insert(platform);
        }
        Map<String, Object> filters = new HashMap<>();
        filters.put("categoryCode", run + 0);
        // The code alone selects the first category. The name matches both, and platform 2 then
        // keeps only the second.
        assertEquals(Arrays.asList(ids[0]), categoryIds(categoryMapper.listCategory(filters)));
        filters.clear();
        filters.put("categoryName", run);
        filters.put("platform", 2);
        assertEquals(Arrays.asList(ids[1]), categoryIds(categoryMapper.listCategory(filters)));
    }

    private static List<Long> categoryIds(List<CmsCategoryVO> list) {
        return list.stream().map(CmsCategoryVO::getId).collect(Collectors.toList());
    }
}
