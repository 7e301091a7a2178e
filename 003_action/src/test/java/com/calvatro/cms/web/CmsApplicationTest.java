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
    void startsOnTheCmsDatabase() {
        assertEquals("cms", jdbcTemplate.queryForObject("select database()", String.class));
    }
}
