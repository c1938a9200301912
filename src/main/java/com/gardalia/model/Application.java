/*
 * Plain data holder with two Integer ids and a String name, each with a bare getter and setter;
 * nothing checks or derives a value, so any field, or all of them, may be null.
 */
package com.gardalia.model;

/**
 * Cloud copy of an application; eid names the installation it came from.
 */
public class Application {
    private Integer eid;

    private Integer applicationId;

    private String name;

    public Integer getEid() {
        return eid;
    }

    public void setEid(Integer eid) {
        this.eid = eid;
    }

    public Integer getApplicationId() {
        return applicationId;
    }

    public void setApplicationId(Integer applicationId) {
        this.applicationId = applicationId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
