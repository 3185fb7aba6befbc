package com.zenraren.wuliudidi.model;

/**
 * A push message (custom JSON with id, type, typeStr and jump), posted on the EventBus.
 */
public class MessageEvent {

    private String id;
    private String type;
    private String typeStr;
    private String jump;

    public MessageEvent() {
    }

    public MessageEvent(MessageEvent other) {
        this.id = other.id;
        this.type = other.type;
        this.typeStr = other.typeStr;
        this.jump = other.jump;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTypeStr() {
        return typeStr;
    }

    public void setTypeStr(String typeStr) {
        this.typeStr = typeStr;
    }

    public String getJump() {
        return jump;
    }

    public void setJump(String jump) {
        this.jump = jump;
    }
}
