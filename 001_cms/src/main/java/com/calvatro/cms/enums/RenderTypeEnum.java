/*
 * Maps the module render mode codes 0 (automatic) and 1 (tab) to constants, and of() turns a
 * stored code back into a constant.
 */
package com.calvatro.cms.enums;

public enum RenderTypeEnum {
    AUTO(0),
    TAB(1);

    private Integer renderType;
    private RenderTypeEnum(Integer renderType) {
        this.renderType = renderType;
    }

    public Integer getRenderType() {
        return renderType;
    }

    /**
     * A null argument or any code other than 0 and 1 returns null.
     */
    public static RenderTypeEnum of(Integer renderType){
        if (renderType != null){
            for (RenderTypeEnum value : RenderTypeEnum.values()) {
                if (renderType.equals(value.renderType)){
                    return value;
                }
            }
        }

        return null;
    }
}
