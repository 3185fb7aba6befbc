/*
 * One selectable entry in a truck type list: a caption, an int picture value and a checked flag
 * that callers toggle.
 */
package com.zenraren.wuliudidi.model;

public class ChooseTruckTypeModel {

    /**
     * Starts false; only setChecked changes it.
     */
    private boolean isChecked;

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    private String txtStatement;
    private int pic;

    public String getTxtStatement() {
        return txtStatement;
    }

    public void setTxtStatement(String txtStatement) {
        this.txtStatement = txtStatement;
    }

    public int getPic() {
        return pic;
    }

    public void setPic(int pic) {
        this.pic = pic;
    }
}
