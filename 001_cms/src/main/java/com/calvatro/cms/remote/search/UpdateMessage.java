package com.calvatro.cms.remote.search;

import java.io.Serializable;
import java.util.List;

/**
 * 搜索索引更新消息
 * <p>
 * Sent as JSON over MQ: the ids whose index must be rebuilt, what kind of id they are, and the
 * company they belong to. For example {"ids":[1,2],"type":"cms_module_id","companyId":30}.
 */
public class UpdateMessage implements Serializable {

    private static final long serialVersionUID = 4016354107711183512L;

    /**
     * 需要更新索引的id
     */
    private List<Long> ids;

    /**
     * id的类型
     */
    private UpdateType type;

    /**
     * 公司id
     */
    private Long companyId;

    public UpdateMessage(List<Long> ids, UpdateType type, Long companyId) {
        this.ids = ids;
        this.type = type;
        this.companyId = companyId;
    }

    public List<Long> getIds() {
        return ids;
    }

    public void setIds(List<Long> ids) {
        this.ids = ids;
    }

    public UpdateType getType() {
        return type;
    }

    public void setType(UpdateType type) {
        this.type = type;
    }

    public Long getCompanyId() {
        return companyId;
    }

    public void setCompanyId(Long companyId) {
        this.companyId = companyId;
    }
}
