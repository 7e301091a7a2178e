/*
 * Reads typed settings out of a module's JSON variable string; each constant pairs a JSON key with
 * the class its value is converted to.
 */
package com.calvatro.cms.enums;

import com.alibaba.fastjson.JSONObject;

import org.apache.commons.lang3.StringUtils;

public enum ModuleVarEnum {
    DISPLAY_NUM("displayNum", Integer.class),
    DATA_SORT_ROLE("dataSortRole", Integer.class);

    private String var;
    private Class valClass;

    ModuleVarEnum(String var, Class valClass) {
        this.var = var;
        this.valClass = valClass;
    }

    public String getVar() {
        return var;
    }

    /**
     * Parses the JSON on every call, and blank input or a missing key gives null; for example
     * DISPLAY_NUM on {"displayNum":5} gives Integer 5. The cast is unchecked, so assigning the
     * result to a type other than valClass fails at the caller.
     */
    public <T> T getValue(String json){
        if (StringUtils.isNotBlank(json)){
            JSONObject jsonObject = JSONObject.parseObject(json);
            if (jsonObject.containsKey(this.var)) {
                return (T) jsonObject.getObject(var, valClass);
            }
        }
        return null;
    }
}
