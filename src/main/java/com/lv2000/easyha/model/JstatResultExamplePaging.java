package com.lv2000.easyha.model;

/**
 * JstatResultExample that also selects one page of the ordered rows: skip offset rows, then
 * return at most rows rows.
 */
public class JstatResultExamplePaging extends JstatResultExample {
    protected int offset;

    protected int rows;

    public void setPagingClause(int offset, int rows) {
        this.offset = offset;
        this.rows = rows;
    }

    public int getOffset() {
        return offset;
    }

    public int getRows() {
        return rows;
    }
}
