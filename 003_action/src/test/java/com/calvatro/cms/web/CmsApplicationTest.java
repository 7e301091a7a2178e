/*
 * Starts the whole application on its fixed port and checks, through the database it is configured
 * with, that the schema holds all eleven CMS tables.
 */
package com.calvatro.cms.web;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;

@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.DEFINED_PORT)
@AutoConfigureMockMvc
class CmsApplicationTest {

    @Autowired
    private JdbcTemplate jdbcTemplate;

    @Test
    void startsWithTheTablesOfEveryEntity() {
        // Only tables of the current schema whose names are in the list are counted, so the
        // expected 11 is the number of names listed; adding or dropping a name here means changing
        // the count.
        assertEquals(Integer.valueOf(11), jdbcTemplate.queryForObject("select count(*) from information_schema.tables"
                + " where table_schema = database() and table_name in ('cms_page', 'cms_page_channel', 'cms_module',"
                + " 'cms_module_data', 'cms_module_ref', 'cms_template', 'cms_page_sync', 'cms_category',"
                + " 'cms_platform', 'image_material', 'news_material')", Integer.class));
    }
}
