/*
 * A data holder of five Integer fields, the item id, trigger id, clock, span and status, with
 * plain getters and setters and no logic.
 */
package com.lv2000.easyha.model;

public class TriggerFireSummary {
    /**
     * Each field starts as null, and the setters accept null and store every value unchanged.
     */
    private Integer itemId;

    private Integer triggerId;

    private Integer clock;

    /**
     * Stored without any check of its sign or of how it relates to clock.
     */
    private Integer span;

    private Integer status;

    public Integer getItemId() {
        return itemId;
    }

    public void setItemId(Integer itemId) {
        this.itemId = itemId;
    }

    public Integer getTriggerId() {
        return triggerId;
    }

    public void setTriggerId(Integer triggerId) {
        this.triggerId = triggerId;
    }

    public Integer getClock() {
        return clock;
    }

    public void setClock(Integer clock) {
        this.clock = clock;
    }

    public Integer getSpan() {
        return span;
    }

    public void setSpan(Integer span) {
        this.span = span;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }
}
