/*
 * Bundles a dialog id with a title, a body and two button labels, all given at construction. The
 * four text fields are public as well as having getters, so any code can overwrite them later.
 * dialogID is private and has no setter, so it keeps its constructed value.
 */
package com.zenraren.wuliudidi.czrestruct.model;

/**
 * Texts of the auth-status dialog; dialogID is handed back to the click callback.
 */
public class DialogBean {

    private int dialogID;
    public String title;
    public String content;
    public String leftText;
    public String rightText;

    public DialogBean(int dialogID, String title, String content, String leftText, String rightText) {
        this.dialogID = dialogID;
        this.title = title;
        this.content = content;
        this.leftText = leftText;
        this.rightText = rightText;
    }

    public int getDialogID() {
        return dialogID;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getLeftText() {
        return leftText;
    }

    public String getRightText() {
        return rightText;
    }
}
