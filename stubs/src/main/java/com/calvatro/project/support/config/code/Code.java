/*
 * Stand-in for the maker's dictionary entry (not served by any registry): one config_code row, the
 * display name of a code within a category.
 */
package com.calvatro.project.support.config.code;

public class Code {

    private String category;
    private String code;
    private String name;

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
