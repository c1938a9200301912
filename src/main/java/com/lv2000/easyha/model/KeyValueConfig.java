/*
 * Plain holder of one number and one text value under an id; both may be set, either may be null,
 * and nothing here chooses between them.
 */
package com.lv2000.easyha.model;

/**
 * One setting kept in the database, by numeric id.
 */
public class KeyValueConfig {
    private Integer id;

    private Integer intVal;

    private String strVal;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getIntVal() {
        return intVal;
    }

    public void setIntVal(Integer intVal) {
        this.intVal = intVal;
    }

    public String getStrVal() {
        return strVal;
    }

    public void setStrVal(String strVal) {
        this.strVal = strVal;
    }
}
