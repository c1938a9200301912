/*
 * Holds one disk-free row: the file system, the mount point, and size, used, available and
 * usedPercent as boxed Integers, any of which may be null.
 */
package com.lv2000.easyha.dto.vo;

public class DiskFreeVo {
	String fileSystem;
	Integer size;
	Integer used;
	Integer available;
	Integer usedPercent;
	String mountedOn;

	/**
	 * Lists all six fields in declaration order; string concatenation prints a null field as
	 * "null", so a missing size shows as "size=null".
	 */
	@Override
	public String toString() {
		return "DiskFreeVo [fileSystem=" + fileSystem + ", size=" + size + ", used=" + used + ", availiable="
				+ available + ", usedPercent=" + usedPercent + ", mountedOn=" + mountedOn + "]";
	}

	public Integer getAvailable() {
		return available;
	}

	public void setAvailable(Integer available) {
		this.available = available;
	}

	public String getFileSystem() {
		return fileSystem;
	}

	public void setFileSystem(String fileSystem) {
		this.fileSystem = fileSystem;
	}

	public Integer getSize() {
		return size;
	}

	public void setSize(Integer size) {
		this.size = size;
	}

	public Integer getUsed() {
		return used;
	}

	public void setUsed(Integer used) {
		this.used = used;
	}

	public Integer getUsedPercent() {
		return usedPercent;
	}

	public void setUsedPercent(Integer usedPercent) {
		this.usedPercent = usedPercent;
	}


	public String getMountedOn() {
		return mountedOn;
	}

	public void setMountedOn(String mountedOn) {
		this.mountedOn = mountedOn;
	}
}
