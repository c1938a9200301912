/*
 * Plain bean for one trend row: its id, the item and field it summarises, its clock, and the three
 * aggregates with their sample count. Every field is a nullable wrapper, so an unset value reads
 * as null rather than zero.
 */
package com.lv2000.easyha.model;

/**
 * Hourly min/max/avg of one field of an item, over cnt samples.
 */
public class Trend {
    private Integer trendId;

    private Integer clock;

    private Integer itemId;

    private Integer fieldId;

    private Double minVal;

    private Double maxVal;

    private Double avgVal;

    /**
     * Together with avgVal this lets a caller rebuild the total, e.g. an average of 2.5 over 4
     * samples is a sum of 10.
     */
    private Integer cnt;

    public Integer getTrendId() {
        return trendId;
    }

    public void setTrendId(Integer trendId) {
        this.trendId = trendId;
    }

    public Integer getClock() {
        return clock;
    }

    public void setClock(Integer clock) {
        this.clock = clock;
    }

    public Integer getItemId() {
        return itemId;
    }

    public void setItemId(Integer itemId) {
        this.itemId = itemId;
    }

    public Integer getFieldId() {
        return fieldId;
    }

    public void setFieldId(Integer fieldId) {
        this.fieldId = fieldId;
    }

    public Double getMinVal() {
        return minVal;
    }

    public void setMinVal(Double minVal) {
        this.minVal = minVal;
    }

    public Double getMaxVal() {
        return maxVal;
    }

    public void setMaxVal(Double maxVal) {
        this.maxVal = maxVal;
    }

    public Double getAvgVal() {
        return avgVal;
    }

    public void setAvgVal(Double avgVal) {
        this.avgVal = avgVal;
    }

    public Integer getCnt() {
        return cnt;
    }

    public void setCnt(Integer cnt) {
        this.cnt = cnt;
    }
}
