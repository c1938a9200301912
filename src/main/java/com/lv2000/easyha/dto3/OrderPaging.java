package com.lv2000.easyha.dto3;

/**
 * ORDER BY clause with an optional Derby row window; passed to an Example's setOrderByClause.
 * A limit of 0 reads all rows from the offset on; with no order given the rows go by clock.
 */
public class OrderPaging {
	private int offset;
	private int limit;
	private String orderBy;

	public OrderPaging(String orderBy) {
		this(0, 0, orderBy);
	}

	public OrderPaging(int offset, int limit, String orderBy) {
		this.offset = offset;
		this.limit = limit;
		this.orderBy = orderBy;
	}

	public String toSql() {
		StringBuilder sb = new StringBuilder(orderBy == null ? "clock" : orderBy);
		if (offset > 0 || limit > 0) {
			sb.append(" OFFSET ").append(offset).append(" ROWS");
			if (limit > 0) {
				sb.append(" FETCH NEXT ").append(limit).append(" ROWS ONLY");
			}
		}
		return sb.toString();
	}
}
