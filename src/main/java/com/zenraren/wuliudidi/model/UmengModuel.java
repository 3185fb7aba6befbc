/*
 * Message payload whose only field is a nested extra bean holding a jump target and two ids, all
 * strings.
 */
package com.zenraren.wuliudidi.model;

public class UmengModuel {

    /**
     * This stays null until set, so check getExtra() before reading the jump target.
     */
    private ExtraBean extra;

    public ExtraBean getExtra() {
        return extra;
    }

    public void setExtra(ExtraBean extra) {
        this.extra = extra;
    }

    /**
     * It is static, so it can be created and filled on its own, without an outer instance.
     */
    public static class ExtraBean {
        private String jumpTarget;
        private String auctionId;
        private String bidItemId;

        public String getJumpTarget() {
            return jumpTarget;
        }

        public void setJumpTarget(String jumpTarget) {
            this.jumpTarget = jumpTarget;
        }

        public String getAuctionId() {
            return auctionId;
        }

        public void setAuctionId(String auctionId) {
            this.auctionId = auctionId;
        }

        public String getBidItemId() {
            return bidItemId;
        }

        public void setBidItemId(String bidItemId) {
            this.bidItemId = bidItemId;
        }
    }
}
