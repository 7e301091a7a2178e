/*
 * Stand-in: promotion-system SOA response (a group-buy theme; the row fields are those of its first product).
 */
package ody.soa.promotion.response;

import java.util.List;

public class PatchGrouponThemeListResponse extends PatchGrouponGetPatchGrouponThemeListResponse {

    /** ref ids of all product rows of the theme */
    private List<Long> refIdList;

    public List<Long> getRefIdList() {
        return refIdList;
    }

    public void setRefIdList(List<Long> refIdList) {
        this.refIdList = refIdList;
    }
}
