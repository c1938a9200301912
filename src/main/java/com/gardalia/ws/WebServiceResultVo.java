package com.gardalia.ws;

import java.util.List;

/**
 * Result of a cloud service call: success flag, error messages, an optional command for the
 * client (e.g. "stop_sync") and a payload (apply returns "eid,token").
 */
public class WebServiceResultVo {
	boolean success;
	List<String> errMsg;
	String command;
	String payload;

	public boolean isSuccess() {
		return success;
	}

	public void setSuccess(boolean success) {
		this.success = success;
	}

	public List<String> getErrMsg() {
		return errMsg;
	}

	public void setErrMsg(List<String> errMsg) {
		this.errMsg = errMsg;
	}

	public String getCommand() {
		return command;
	}

	public void setCommand(String command) {
		this.command = command;
	}

	public String getPayload() {
		return payload;
	}

	public void setPayload(String payload) {
		this.payload = payload;
	}
}
