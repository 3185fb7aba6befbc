/*
 * Three string fields with getters and setters; the no-argument constructor leaves all three null.
 */
package com.zenraren.wuliudidi.model;

/**
 * A push message (custom JSON with id, type and jump), posted on the EventBus.
 */
public class MessageEvent {

    private String id;
    private String type;
    private String jump;

    public MessageEvent() {
    }

    /**
     * Copies the three fields one by one, so a later setter on either object leaves the other
     * unchanged. A null argument throws NullPointerException.
     */
    public MessageEvent(MessageEvent other) {
        this.id = other.id;
        this.type = other.type;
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

    public String getJump() {
        return jump;
    }

    public void setJump(String jump) {
        this.jump = jump;
    }
}
