package com.lv2000.easyha.model;

/**
 * Availability of an item over span seconds from clock: status 1 no data, 2 up, 3 down, 4
 * network issue.
 */
public class AvailabilityDetail {
    private Integer itemId;

    private Integer clock;

    private Integer span;

    private Integer status;

    public Integer getItemId() {
        return itemId;
    }

    public void setItemId(Integer itemId) {
        this.itemId = itemId;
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
