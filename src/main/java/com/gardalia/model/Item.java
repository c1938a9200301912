/*
 * Holds one record's values as a mutable bean. No constructor or initializer sets any field, so
 * every boxed field and reference starts null, and each setter stores its argument as given
 * without checks. Callers fill it through the setters and read it back through the getters in any
 * order. The only computed value is the item-type short name, which is derived from itemType on
 * each call rather than stored. The String text fields sit beside the Integer id fields, but
 * nothing in the class keeps the two in step.
 */
package com.gardalia.model;

import com.lv2000.easyha.common.vo.type.CommandType;

import java.util.Date;

public class Item {
    
    private Integer eid;

    private Integer itemId;

    private Integer hostId;

    /**
     * Kept as a raw Integer with no range check, and possibly null. getItemTypeDesc passes
     * whatever is stored here straight to CommandType, unchanged.
     */
    private Integer itemType;

    /**
     * An Integer rather than a boolean, so besides null any int can be stored; the class itself
     * gives no meaning to particular values.
     */
    private Integer validFlag;

    private String description;

    private Integer intervalLength;

    private String commandPath;

    /**
     * condictionNo1 to condictionNo3 are three independent String slots of the same shape; each
     * has its own getter and setter, and none is validated or trimmed.
     */
    private String condictionNo1;

    private String condictionNo2;

    private String condictionNo3;

    /**
     * parameterNo1 to parameterNo3 follow the same three-slot pattern as the condictionNo fields
     * and are stored exactly as given.
     */
    private String parameterNo1;

    private String parameterNo2;

    private String parameterNo3;

    private String httpLink;

    private Integer scheduleId;

    /**
     * The setter keeps the caller's Date reference instead of a copy, so changing that Date
     * afterwards also changes what getUpdateTime returns; the same holds for createTime.
     */
    private Date updateTime;

    private Integer applicationId;

    private Integer jdbcId;

    private String sqlStatement;

    private Integer startAtClock;

    private Integer timeOutInSec;

    private Integer startOnTriggerId;

    /**
     * Stored as an Integer like validFlag. Nothing here links it to pingHost, so pingHost may be
     * set while this is null, or the reverse.
     */
    private Integer pingEnabledFlag;

    private String pingHost;

    private Integer proxyId;
    
    /**
     * friendlyDesc and the five String fields after it hold text beside the Integer id fields.
     * Setting hostId, applicationId, jdbcId, scheduleId or proxyId leaves these texts as they
     * were, because they are never recomputed from the ids.
     */
    private String friendlyDesc;
    
    private String hostDesc;
    
    private String appName;
    
    private String jdbcDesc;
    
    private String scheduleName;
    
    private String proxyDesc;

    private Date createTime;

    public Integer getEid() {
        return eid;
    }

    public void setEid(Integer eid) {
        this.eid = eid;
    }

    public Integer getItemId() {
        return itemId;
    }

    public void setItemId(Integer itemId) {
        this.itemId = itemId;
    }

    public Integer getHostId() {
        return hostId;
    }

    public void setHostId(Integer hostId) {
        this.hostId = hostId;
    }

    public Integer getItemType() {
        return itemType;
    }

    public void setItemType(Integer itemType) {
        this.itemType = itemType;
    }

    public Integer getValidFlag() {
        return validFlag;
    }

    public void setValidFlag(Integer validFlag) {
        this.validFlag = validFlag;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public Integer getIntervalLength() {
        return intervalLength;
    }

    public void setIntervalLength(Integer intervalLength) {
        this.intervalLength = intervalLength;
    }

    public String getCommandPath() {
        return commandPath;
    }

    public void setCommandPath(String commandPath) {
        this.commandPath = commandPath;
    }

    public String getCondictionNo1() {
        return condictionNo1;
    }

    public void setCondictionNo1(String condictionNo1) {
        this.condictionNo1 = condictionNo1;
    }

    public String getCondictionNo2() {
        return condictionNo2;
    }

    public void setCondictionNo2(String condictionNo2) {
        this.condictionNo2 = condictionNo2;
    }

    public String getCondictionNo3() {
        return condictionNo3;
    }

    public void setCondictionNo3(String condictionNo3) {
        this.condictionNo3 = condictionNo3;
    }

    public String getParameterNo1() {
        return parameterNo1;
    }

    public void setParameterNo1(String parameterNo1) {
        this.parameterNo1 = parameterNo1;
    }

    public String getParameterNo2() {
        return parameterNo2;
    }

    public void setParameterNo2(String parameterNo2) {
        this.parameterNo2 = parameterNo2;
    }

    public String getParameterNo3() {
        return parameterNo3;
    }

    public void setParameterNo3(String parameterNo3) {
        this.parameterNo3 = parameterNo3;
    }

    public String getHttpLink() {
        return httpLink;
    }

    public void setHttpLink(String httpLink) {
        this.httpLink = httpLink;
    }

    public Integer getScheduleId() {
        return scheduleId;
    }

    public void setScheduleId(Integer scheduleId) {
        this.scheduleId = scheduleId;
    }

    public Date getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(Date updateTime) {
        this.updateTime = updateTime;
    }

    public Integer getApplicationId() {
        return applicationId;
    }

    public void setApplicationId(Integer applicationId) {
        this.applicationId = applicationId;
    }

    public Integer getJdbcId() {
        return jdbcId;
    }

    public void setJdbcId(Integer jdbcId) {
        this.jdbcId = jdbcId;
    }

    public String getSqlStatement() {
        return sqlStatement;
    }

    public void setSqlStatement(String sqlStatement) {
        this.sqlStatement = sqlStatement;
    }

    public Integer getStartAtClock() {
        return startAtClock;
    }

    public void setStartAtClock(Integer startAtClock) {
        this.startAtClock = startAtClock;
    }

    public Integer getTimeOutInSec() {
        return timeOutInSec;
    }

    public void setTimeOutInSec(Integer timeOutInSec) {
        this.timeOutInSec = timeOutInSec;
    }

    public Integer getStartOnTriggerId() {
        return startOnTriggerId;
    }

    public void setStartOnTriggerId(Integer startOnTriggerId) {
        this.startOnTriggerId = startOnTriggerId;
    }

    public Integer getPingEnabledFlag() {
        return pingEnabledFlag;
    }

    public void setPingEnabledFlag(Integer pingEnabledFlag) {
        this.pingEnabledFlag = pingEnabledFlag;
    }

    public String getPingHost() {
        return pingHost;
    }

    public void setPingHost(String pingHost) {
        this.pingHost = pingHost;
    }

    public Integer getProxyId() {
        return proxyId;
    }

    public void setProxyId(Integer proxyId) {
        this.proxyId = proxyId;
    }

	public String getFriendlyDesc() {
		return friendlyDesc;
	}

	public void setFriendlyDesc(String friendlyDesc) {
		this.friendlyDesc = friendlyDesc;
	}
	
	public String getHostDesc() {
		return hostDesc;
	}

	public void setHostDesc(String hostDesc) {
		this.hostDesc = hostDesc;
	}

	public String getAppName() {
		return appName;
	}

	public void setAppName(String appName) {
		this.appName = appName;
	}

	public String getJdbcDesc() {
		return jdbcDesc;
	}

	public void setJdbcDesc(String jdbcDesc) {
		this.jdbcDesc = jdbcDesc;
	}

	public String getScheduleName() {
		return scheduleName;
	}

	public void setScheduleName(String scheduleName) {
		this.scheduleName = scheduleName;
	}

	public String getProxyDesc() {
		return proxyDesc;
	}

	public void setProxyDesc(String proxyDesc) {
		this.proxyDesc = proxyDesc;
	}

	public Date getCreateTime() {
		return createTime;
	}

	public void setCreateTime(Date createTime) {
		this.createTime = createTime;
	}
	
	/**
	 * Computed on every call from the current itemType and never cached, so it follows the latest
	 * setItemType; it has no setter because nothing is stored.
	 */
	public String getItemTypeDesc() {
		return CommandType.getCommandTypeShortName(itemType);
	}
}
