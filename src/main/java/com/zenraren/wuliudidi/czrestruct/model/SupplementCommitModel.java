/*
 * Carries an id plus front and back picture strings; the same three names appear in
 * SupplementaryModel, but the two classes share no code or state.
 */
package com.zenraren.wuliudidi.czrestruct.model;

public class SupplementCommitModel {

    private String frontPic;
    private String backPic;
    private String id;

    public String getFrontPic() {
        return frontPic;
    }

    public void setFrontPic(String frontPic) {
        this.frontPic = frontPic;
    }

    public String getBackPic() {
        return backPic;
    }

    public void setBackPic(String backPic) {
        this.backPic = backPic;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
