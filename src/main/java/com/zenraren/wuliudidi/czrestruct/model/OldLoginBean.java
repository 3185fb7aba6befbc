/*
 * Holds a user's login data: several id strings, name and phone strings, three role flags, an
 * organization type code with its text, a list of entrance names, an untyped authentication list
 * and a list of organization role entries. Every member is a field with a plain getter and setter,
 * so nothing is validated or derived.
 */
package com.zenraren.wuliudidi.czrestruct.model;

import java.util.List;

public class OldLoginBean {

    /**
     * realName : 无
     * cifUserId : null
     * uicUserId : null
     * currentRole : false
     * enterpriseGoodsowner : false
     * freightGoodsowner : false
     * organizationType : -1
     * organizationTypeText :
     * loginEntranceEnumSet : ["TRANSPORTER","GOODS_OWNER","FINANCIAL_CENTER","SHIPPER","REPUBLIC_SOUL"]
     * userAuthenticationList : []
     * userOrganizationList : [{"roleType":5,"roleTypeText":"货主"},{"roleType":3,"roleTypeText":"运输业户"}]
     */

    private String userId;
    /**
     * realName and showName are independent strings. Setting one does not fill in the other.
     */
    private String realName;
    private String showName;
    private String cellphone;
    /**
     * The id fields are strings, and the sample shows cifUserId and uicUserId as null. Callers
     * must handle null rather than assume an id is present.
     */
    private String cifUserId;
    private String fundUserId;
    private String uicUserId;
    /**
     * These three flags are primitive booleans, so an absent value reads as false, the same as the
     * sample's explicit false.
     */
    private boolean currentRole;
    private boolean enterpriseGoodsowner;
    private boolean freightGoodsowner;
    /**
     * organizationType is a primitive int and is -1 in the sample. An absent value reads as 0,
     * which cannot be told apart from a real 0.
     */
    private int organizationType;
    private String organizationTypeText;
    /**
     * Holds entrance names as plain strings, for example the five values in the sample, with no
     * check against any fixed set.
     */
    private List<String> loginEntranceEnumSet;
    /**
     * The wildcard element type means the stored objects have no declared type here. The sample
     * list is empty, so callers must cast each element themselves.
     */
    private List<?> userAuthenticationList;
    private List<UserOrganizationListBean> userOrganizationList;

    public String getCellphone() {
        return cellphone;
    }

    public void setCellphone(String cellphone) {
        this.cellphone = cellphone;
    }

    public String getCifUserId() {
        return cifUserId;
    }

    public void setCifUserId(String cifUserId) {
        this.cifUserId = cifUserId;
    }

    public boolean isCurrentRole() {
        return currentRole;
    }

    public void setCurrentRole(boolean currentRole) {
        this.currentRole = currentRole;
    }

    public boolean isEnterpriseGoodsowner() {
        return enterpriseGoodsowner;
    }

    public void setEnterpriseGoodsowner(boolean enterpriseGoodsowner) {
        this.enterpriseGoodsowner = enterpriseGoodsowner;
    }

    public boolean isFreightGoodsowner() {
        return freightGoodsowner;
    }

    public void setFreightGoodsowner(boolean freightGoodsowner) {
        this.freightGoodsowner = freightGoodsowner;
    }

    public String getFundUserId() {
        return fundUserId;
    }

    public void setFundUserId(String fundUserId) {
        this.fundUserId = fundUserId;
    }

    public int getOrganizationType() {
        return organizationType;
    }

    public void setOrganizationType(int organizationType) {
        this.organizationType = organizationType;
    }

    public String getOrganizationTypeText() {
        return organizationTypeText;
    }

    public void setOrganizationTypeText(String organizationTypeText) {
        this.organizationTypeText = organizationTypeText;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getShowName() {
        return showName;
    }

    public void setShowName(String showName) {
        this.showName = showName;
    }

    public String getUicUserId() {
        return uicUserId;
    }

    public void setUicUserId(String uicUserId) {
        this.uicUserId = uicUserId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public List<String> getLoginEntranceEnumSet() {
        return loginEntranceEnumSet;
    }

    public void setLoginEntranceEnumSet(List<String> loginEntranceEnumSet) {
        this.loginEntranceEnumSet = loginEntranceEnumSet;
    }

    public List<?> getUserAuthenticationList() {
        return userAuthenticationList;
    }

    public void setUserAuthenticationList(List<?> userAuthenticationList) {
        this.userAuthenticationList = userAuthenticationList;
    }

    public List<UserOrganizationListBean> getUserOrganizationList() {
        return userOrganizationList;
    }

    public void setUserOrganizationList(List<UserOrganizationListBean> userOrganizationList) {
        this.userOrganizationList = userOrganizationList;
    }

    /**
     * Pairs a numeric roleType with its display text. The sample's two entries give 5 and 3, and
     * nothing here ties a code to its text.
     */
    public static class UserOrganizationListBean {
        /**
         * roleType : 5
         * roleTypeText : 货主
         */

        private int roleType;
        private String roleTypeText;

        public int getRoleType() {
            return roleType;
        }

        public void setRoleType(int roleType) {
            this.roleType = roleType;
        }

        public String getRoleTypeText() {
            return roleTypeText;
        }

        public void setRoleTypeText(String roleTypeText) {
            this.roleTypeText = roleTypeText;
        }
    }
}
