/*
 * Builds in-memory query filters over the CTRL_ID, KEEP_HISTORY_DAYS, KEEP_TREND_DAYS,
 * KEEP_NOTE_DAYS, KEEP_EVENT_DAYS, LATEST_TREND_DATE, LAST_PROC_TREND_TIME and VALID_FLAG columns,
 * plus an ordering string and a distinct flag. The outer object holds a list of Criteria groups,
 * and each group collects Criterion entries appended by its chained and-prefixed methods. Each
 * Criterion pairs an SQL fragment such as "CTRL_ID >=" with no value, one value, a list, or two
 * bounds, and flags which shape it holds. Nothing here renders SQL; the getters expose the state
 * to whatever builds the statement. A typical sequence is createCriteria or or(), then chained
 * and-calls, optional setOrderByClause and setDistinct, then hand-off, with clear() resetting the
 * whole object for reuse.
 */
package com.lv2000.easyha.model;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

/**
 * Mutable holder that is not synchronized, so one instance should be filled and read by one thread
 * at a time.
 */
public class HouseKeeperCtrlExample {
    /**
     * Raw ordering text, kept exactly as given; null (the initial state and the state after clear)
     * means no ordering was requested.
     */
    protected String orderByClause;

    /**
     * Defaults to false and is set back to false by clear().
     */
    protected boolean distinct;

    /**
     * Groups of conditions in the order they were added; the list is created once in the
     * constructor and is emptied but never replaced, so references from getOredCriteria stay
     * current.
     */
    protected List<Criteria> oredCriteria;

    /**
     * Starts with no groups, so the first createCriteria call is the one that registers a group.
     */
    public HouseKeeperCtrlExample() {
        oredCriteria = new ArrayList<Criteria>();
    }

    public void setOrderByClause(String orderByClause) {
        this.orderByClause = orderByClause;
    }

    public String getOrderByClause() {
        return orderByClause;
    }

    public void setDistinct(boolean distinct) {
        this.distinct = distinct;
    }

    public boolean isDistinct() {
        return distinct;
    }

    /**
     * Returns the live list, not a copy, so callers that add or remove entries change this example
     * directly.
     */
    public List<Criteria> getOredCriteria() {
        return oredCriteria;
    }

    /**
     * Appends a group built elsewhere without checking it for null or for duplicates; adding the
     * same Criteria twice puts it in the list twice.
     */
    public void or(Criteria criteria) {
        oredCriteria.add(criteria);
    }

    /**
     * Always creates and registers a new empty group, even when the list already holds groups, and
     * returns it for chaining.
     */
    public Criteria or() {
        Criteria criteria = createCriteriaInternal();
        oredCriteria.add(criteria);
        return criteria;
    }

    /**
     * Registers the new group only when the list is empty. For example, the first call on a fresh
     * example adds group A and returns it; a second call returns group B without adding it, so
     * conditions on B have no effect unless B is passed to or(Criteria).
     */
    public Criteria createCriteria() {
        Criteria criteria = createCriteriaInternal();
        // The size check makes the first created group become the one in the list without the
        // caller having to call or().
        if (oredCriteria.size() == 0) {
            oredCriteria.add(criteria);
        }
        return criteria;
    }

    /**
     * Single place where groups are instantiated, used by both or() and createCriteria, so a
     * subclass can override it to supply a different Criteria.
     */
    protected Criteria createCriteriaInternal() {
        Criteria criteria = new Criteria();
        return criteria;
    }

    /**
     * Empties the group list in place and resets ordering and distinct, returning the object to
     * its freshly constructed state.
     */
    public void clear() {
        oredCriteria.clear();
        orderByClause = null;
        distinct = false;
    }

    /**
     * Holds the condition list and all the per-column builder methods; each builder appends one
     * Criterion and returns this group cast to Criteria so calls can be chained.
     */
    protected abstract static class GeneratedCriteria {
        /**
         * Conditions in call order; duplicates are kept as separate entries.
         */
        protected List<Criterion> criterions;

        protected GeneratedCriteria() {
            super();
            criterions = new ArrayList<Criterion>();
        }

        /**
         * True once at least one condition has been added; a group from createCriteria or or()
         * with no and-calls reports false.
         */
        public boolean isValid() {
            return criterions.size() > 0;
        }

        /**
         * Returns the same live list as getCriteria.
         */
        public List<Criterion> getAllCriteria() {
            return criterions;
        }

        /**
         * Returns the live condition list, so edits through it change this group.
         */
        public List<Criterion> getCriteria() {
            return criterions;
        }

        /**
         * Adds a condition that carries no value, used for the is null and is not null tests; a
         * null fragment is rejected with a RuntimeException.
         */
        protected void addCriterion(String condition) {
            if (condition == null) {
                throw new RuntimeException("Value for condition cannot be null");
            }
            criterions.add(new Criterion(condition));
        }

        /**
         * Adds a single-value or list condition; the property name only feeds the error message. A
         * List value, such as the one from an In method, produces a list Criterion, and anything
         * else produces a single-value one. Only null is rejected, so an empty List is accepted
         * here.
         */
        protected void addCriterion(String condition, Object value, String property) {
            if (value == null) {
                throw new RuntimeException("Value for " + property + " cannot be null");
            }
            criterions.add(new Criterion(condition, value));
        }

        /**
         * Adds a two-bound condition for between and not between; either bound being null throws.
         * The bounds are stored in the given order and are not compared, so (10, 5) is kept as is.
         */
        protected void addCriterion(String condition, Object value1, Object value2, String property) {
            if (value1 == null || value2 == null) {
                throw new RuntimeException("Between values for " + property + " cannot be null");
            }
            criterions.add(new Criterion(condition, value1, value2));
        }

        /**
         * Rewraps a java.util.Date as a java.sql.Date with the same millisecond value so the
         * column is bound as the JDBC DATE type, then delegates to the single-value path; the null
         * check comes first because getTime would otherwise fail on null.
         */
        protected void addCriterionForJDBCDate(String condition, Date value, String property) {
            if (value == null) {
                throw new RuntimeException("Value for " + property + " cannot be null");
            }
            addCriterion(condition, new java.sql.Date(value.getTime()), property);
        }

        /**
         * Unlike the generic list path, this one rejects an empty list as well as null, and
         * converts each element to java.sql.Date. A null element inside the list would fail on
         * getTime with a NullPointerException.
         */
        protected void addCriterionForJDBCDate(String condition, List<Date> values, String property) {
            if (values == null || values.size() == 0) {
                throw new RuntimeException("Value list for " + property + " cannot be null or empty");
            }
            // The converted list is a new ArrayList, so it is recognised as a List and stored as a
            // list Criterion; the caller's list is not kept.
            List<java.sql.Date> dateList = new ArrayList<java.sql.Date>();
            Iterator<Date> iterator = values.iterator();
            while (iterator.hasNext()) {
                dateList.add(new java.sql.Date(iterator.next().getTime()));
            }
            addCriterion(condition, dateList, property);
        }

        /**
         * Both bounds are checked before either is converted, so a null in either position throws
         * the between-specific message rather than failing on getTime.
         */
        protected void addCriterionForJDBCDate(String condition, Date value1, Date value2, String property) {
            if (value1 == null || value2 == null) {
                throw new RuntimeException("Between values for " + property + " cannot be null");
            }
            addCriterion(condition, new java.sql.Date(value1.getTime()), new java.sql.Date(value2.getTime()), property);
        }

        /**
         * The CTRL_ID builders cover the twelve operators that each column below repeats: is null,
         * is not null, the six comparisons, in, not in, between and not between.
         */
        public Criteria andCtrlIdIsNull() {
            addCriterion("CTRL_ID is null");
            // The cast holds for instances created through createCriteriaInternal, which are
            // Criteria objects.
            return (Criteria) this;
        }

        public Criteria andCtrlIdIsNotNull() {
            addCriterion("CTRL_ID is not null");
            return (Criteria) this;
        }

        /**
         * A null value throws a RuntimeException naming ctrlId instead of adding a comparison
         * against null; is null tests use andCtrlIdIsNull.
         */
        public Criteria andCtrlIdEqualTo(Integer value) {
            addCriterion("CTRL_ID =", value, "ctrlId");
            return (Criteria) this;
        }

        public Criteria andCtrlIdNotEqualTo(Integer value) {
            addCriterion("CTRL_ID <>", value, "ctrlId");
            return (Criteria) this;
        }

        public Criteria andCtrlIdGreaterThan(Integer value) {
            addCriterion("CTRL_ID >", value, "ctrlId");
            return (Criteria) this;
        }

        public Criteria andCtrlIdGreaterThanOrEqualTo(Integer value) {
            addCriterion("CTRL_ID >=", value, "ctrlId");
            return (Criteria) this;
        }

        public Criteria andCtrlIdLessThan(Integer value) {
            addCriterion("CTRL_ID <", value, "ctrlId");
            return (Criteria) this;
        }

        public Criteria andCtrlIdLessThanOrEqualTo(Integer value) {
            addCriterion("CTRL_ID <=", value, "ctrlId");
            return (Criteria) this;
        }

        /**
         * The list object is stored as the value; a null list throws, while an empty list is
         * accepted.
         */
        public Criteria andCtrlIdIn(List<Integer> values) {
            addCriterion("CTRL_ID in", values, "ctrlId");
            return (Criteria) this;
        }

        public Criteria andCtrlIdNotIn(List<Integer> values) {
            addCriterion("CTRL_ID not in", values, "ctrlId");
            return (Criteria) this;
        }

        /**
         * For example, andCtrlIdBetween(1, 10) stores "CTRL_ID between" with value 1 and second
         * value 10, with betweenValue true.
         */
        public Criteria andCtrlIdBetween(Integer value1, Integer value2) {
            addCriterion("CTRL_ID between", value1, value2, "ctrlId");
            return (Criteria) this;
        }

        public Criteria andCtrlIdNotBetween(Integer value1, Integer value2) {
            addCriterion("CTRL_ID not between", value1, value2, "ctrlId");
            return (Criteria) this;
        }

        /**
         * The KEEP_HISTORY_DAYS builders follow the CTRL_ID pattern with Integer values, and
         * errors name keepHistoryDays.
         */
        public Criteria andKeepHistoryDaysIsNull() {
            addCriterion("KEEP_HISTORY_DAYS is null");
            return (Criteria) this;
        }

        public Criteria andKeepHistoryDaysIsNotNull() {
            addCriterion("KEEP_HISTORY_DAYS is not null");
            return (Criteria) this;
        }

        public Criteria andKeepHistoryDaysEqualTo(Integer value) {
            addCriterion("KEEP_HISTORY_DAYS =", value, "keepHistoryDays");
            return (Criteria) this;
        }

        public Criteria andKeepHistoryDaysNotEqualTo(Integer value) {
            addCriterion("KEEP_HISTORY_DAYS <>", value, "keepHistoryDays");
            return (Criteria) this;
        }

        public Criteria andKeepHistoryDaysGreaterThan(Integer value) {
            addCriterion("KEEP_HISTORY_DAYS >", value, "keepHistoryDays");
            return (Criteria) this;
        }

        public Criteria andKeepHistoryDaysGreaterThanOrEqualTo(Integer value) {
            addCriterion("KEEP_HISTORY_DAYS >=", value, "keepHistoryDays");
            return (Criteria) this;
        }

        public Criteria andKeepHistoryDaysLessThan(Integer value) {
            addCriterion("KEEP_HISTORY_DAYS <", value, "keepHistoryDays");
            return (Criteria) this;
        }

        public Criteria andKeepHistoryDaysLessThanOrEqualTo(Integer value) {
            addCriterion("KEEP_HISTORY_DAYS <=", value, "keepHistoryDays");
            return (Criteria) this;
        }

        public Criteria andKeepHistoryDaysIn(List<Integer> values) {
            addCriterion("KEEP_HISTORY_DAYS in", values, "keepHistoryDays");
            return (Criteria) this;
        }

        public Criteria andKeepHistoryDaysNotIn(List<Integer> values) {
            addCriterion("KEEP_HISTORY_DAYS not in", values, "keepHistoryDays");
            return (Criteria) this;
        }

        public Criteria andKeepHistoryDaysBetween(Integer value1, Integer value2) {
            addCriterion("KEEP_HISTORY_DAYS between", value1, value2, "keepHistoryDays");
            return (Criteria) this;
        }

        public Criteria andKeepHistoryDaysNotBetween(Integer value1, Integer value2) {
            addCriterion("KEEP_HISTORY_DAYS not between", value1, value2, "keepHistoryDays");
            return (Criteria) this;
        }

        /**
         * KEEP_TREND_DAYS builders, Integer-valued, with errors naming keepTrendDays.
         */
        public Criteria andKeepTrendDaysIsNull() {
            addCriterion("KEEP_TREND_DAYS is null");
            return (Criteria) this;
        }

        public Criteria andKeepTrendDaysIsNotNull() {
            addCriterion("KEEP_TREND_DAYS is not null");
            return (Criteria) this;
        }

        public Criteria andKeepTrendDaysEqualTo(Integer value) {
            addCriterion("KEEP_TREND_DAYS =", value, "keepTrendDays");
            return (Criteria) this;
        }

        public Criteria andKeepTrendDaysNotEqualTo(Integer value) {
            addCriterion("KEEP_TREND_DAYS <>", value, "keepTrendDays");
            return (Criteria) this;
        }

        public Criteria andKeepTrendDaysGreaterThan(Integer value) {
            addCriterion("KEEP_TREND_DAYS >", value, "keepTrendDays");
            return (Criteria) this;
        }

        public Criteria andKeepTrendDaysGreaterThanOrEqualTo(Integer value) {
            addCriterion("KEEP_TREND_DAYS >=", value, "keepTrendDays");
            return (Criteria) this;
        }

        public Criteria andKeepTrendDaysLessThan(Integer value) {
            addCriterion("KEEP_TREND_DAYS <", value, "keepTrendDays");
            return (Criteria) this;
        }

        public Criteria andKeepTrendDaysLessThanOrEqualTo(Integer value) {
            addCriterion("KEEP_TREND_DAYS <=", value, "keepTrendDays");
            return (Criteria) this;
        }

        public Criteria andKeepTrendDaysIn(List<Integer> values) {
            addCriterion("KEEP_TREND_DAYS in", values, "keepTrendDays");
            return (Criteria) this;
        }

        public Criteria andKeepTrendDaysNotIn(List<Integer> values) {
            addCriterion("KEEP_TREND_DAYS not in", values, "keepTrendDays");
            return (Criteria) this;
        }

        public Criteria andKeepTrendDaysBetween(Integer value1, Integer value2) {
            addCriterion("KEEP_TREND_DAYS between", value1, value2, "keepTrendDays");
            return (Criteria) this;
        }

        public Criteria andKeepTrendDaysNotBetween(Integer value1, Integer value2) {
            addCriterion("KEEP_TREND_DAYS not between", value1, value2, "keepTrendDays");
            return (Criteria) this;
        }

        /**
         * KEEP_NOTE_DAYS builders, Integer-valued, with errors naming keepNoteDays.
         */
        public Criteria andKeepNoteDaysIsNull() {
            addCriterion("KEEP_NOTE_DAYS is null");
            return (Criteria) this;
        }

        public Criteria andKeepNoteDaysIsNotNull() {
            addCriterion("KEEP_NOTE_DAYS is not null");
            return (Criteria) this;
        }

        public Criteria andKeepNoteDaysEqualTo(Integer value) {
            addCriterion("KEEP_NOTE_DAYS =", value, "keepNoteDays");
            return (Criteria) this;
        }

        public Criteria andKeepNoteDaysNotEqualTo(Integer value) {
            addCriterion("KEEP_NOTE_DAYS <>", value, "keepNoteDays");
            return (Criteria) this;
        }

        public Criteria andKeepNoteDaysGreaterThan(Integer value) {
            addCriterion("KEEP_NOTE_DAYS >", value, "keepNoteDays");
            return (Criteria) this;
        }

        public Criteria andKeepNoteDaysGreaterThanOrEqualTo(Integer value) {
            addCriterion("KEEP_NOTE_DAYS >=", value, "keepNoteDays");
            return (Criteria) this;
        }

        public Criteria andKeepNoteDaysLessThan(Integer value) {
            addCriterion("KEEP_NOTE_DAYS <", value, "keepNoteDays");
            return (Criteria) this;
        }

        public Criteria andKeepNoteDaysLessThanOrEqualTo(Integer value) {
            addCriterion("KEEP_NOTE_DAYS <=", value, "keepNoteDays");
            return (Criteria) this;
        }

        public Criteria andKeepNoteDaysIn(List<Integer> values) {
            addCriterion("KEEP_NOTE_DAYS in", values, "keepNoteDays");
            return (Criteria) this;
        }

        public Criteria andKeepNoteDaysNotIn(List<Integer> values) {
            addCriterion("KEEP_NOTE_DAYS not in", values, "keepNoteDays");
            return (Criteria) this;
        }

        public Criteria andKeepNoteDaysBetween(Integer value1, Integer value2) {
            addCriterion("KEEP_NOTE_DAYS between", value1, value2, "keepNoteDays");
            return (Criteria) this;
        }

        public Criteria andKeepNoteDaysNotBetween(Integer value1, Integer value2) {
            addCriterion("KEEP_NOTE_DAYS not between", value1, value2, "keepNoteDays");
            return (Criteria) this;
        }

        /**
         * KEEP_EVENT_DAYS builders, Integer-valued, with errors naming keepEventDays.
         */
        public Criteria andKeepEventDaysIsNull() {
            addCriterion("KEEP_EVENT_DAYS is null");
            return (Criteria) this;
        }

        public Criteria andKeepEventDaysIsNotNull() {
            addCriterion("KEEP_EVENT_DAYS is not null");
            return (Criteria) this;
        }

        public Criteria andKeepEventDaysEqualTo(Integer value) {
            addCriterion("KEEP_EVENT_DAYS =", value, "keepEventDays");
            return (Criteria) this;
        }

        public Criteria andKeepEventDaysNotEqualTo(Integer value) {
            addCriterion("KEEP_EVENT_DAYS <>", value, "keepEventDays");
            return (Criteria) this;
        }

        public Criteria andKeepEventDaysGreaterThan(Integer value) {
            addCriterion("KEEP_EVENT_DAYS >", value, "keepEventDays");
            return (Criteria) this;
        }

        public Criteria andKeepEventDaysGreaterThanOrEqualTo(Integer value) {
            addCriterion("KEEP_EVENT_DAYS >=", value, "keepEventDays");
            return (Criteria) this;
        }

        public Criteria andKeepEventDaysLessThan(Integer value) {
            addCriterion("KEEP_EVENT_DAYS <", value, "keepEventDays");
            return (Criteria) this;
        }

        public Criteria andKeepEventDaysLessThanOrEqualTo(Integer value) {
            addCriterion("KEEP_EVENT_DAYS <=", value, "keepEventDays");
            return (Criteria) this;
        }

        public Criteria andKeepEventDaysIn(List<Integer> values) {
            addCriterion("KEEP_EVENT_DAYS in", values, "keepEventDays");
            return (Criteria) this;
        }

        public Criteria andKeepEventDaysNotIn(List<Integer> values) {
            addCriterion("KEEP_EVENT_DAYS not in", values, "keepEventDays");
            return (Criteria) this;
        }

        public Criteria andKeepEventDaysBetween(Integer value1, Integer value2) {
            addCriterion("KEEP_EVENT_DAYS between", value1, value2, "keepEventDays");
            return (Criteria) this;
        }

        public Criteria andKeepEventDaysNotBetween(Integer value1, Integer value2) {
            addCriterion("KEEP_EVENT_DAYS not between", value1, value2, "keepEventDays");
            return (Criteria) this;
        }

        public Criteria andLatestTrendDateIsNull() {
            addCriterion("LATEST_TREND_DATE is null");
            return (Criteria) this;
        }

        public Criteria andLatestTrendDateIsNotNull() {
            addCriterion("LATEST_TREND_DATE is not null");
            return (Criteria) this;
        }

        /**
         * LATEST_TREND_DATE value builders go through addCriterionForJDBCDate, so each Date is
         * sent as java.sql.Date rather than as the caller's object.
         */
        public Criteria andLatestTrendDateEqualTo(Date value) {
            addCriterionForJDBCDate("LATEST_TREND_DATE =", value, "latestTrendDate");
            return (Criteria) this;
        }

        public Criteria andLatestTrendDateNotEqualTo(Date value) {
            addCriterionForJDBCDate("LATEST_TREND_DATE <>", value, "latestTrendDate");
            return (Criteria) this;
        }

        public Criteria andLatestTrendDateGreaterThan(Date value) {
            addCriterionForJDBCDate("LATEST_TREND_DATE >", value, "latestTrendDate");
            return (Criteria) this;
        }

        public Criteria andLatestTrendDateGreaterThanOrEqualTo(Date value) {
            addCriterionForJDBCDate("LATEST_TREND_DATE >=", value, "latestTrendDate");
            return (Criteria) this;
        }

        public Criteria andLatestTrendDateLessThan(Date value) {
            addCriterionForJDBCDate("LATEST_TREND_DATE <", value, "latestTrendDate");
            return (Criteria) this;
        }

        public Criteria andLatestTrendDateLessThanOrEqualTo(Date value) {
            addCriterionForJDBCDate("LATEST_TREND_DATE <=", value, "latestTrendDate");
            return (Criteria) this;
        }

        /**
         * An empty date list throws here, whereas the Integer In builders accept an empty list.
         */
        public Criteria andLatestTrendDateIn(List<Date> values) {
            addCriterionForJDBCDate("LATEST_TREND_DATE in", values, "latestTrendDate");
            return (Criteria) this;
        }

        public Criteria andLatestTrendDateNotIn(List<Date> values) {
            addCriterionForJDBCDate("LATEST_TREND_DATE not in", values, "latestTrendDate");
            return (Criteria) this;
        }

        public Criteria andLatestTrendDateBetween(Date value1, Date value2) {
            addCriterionForJDBCDate("LATEST_TREND_DATE between", value1, value2, "latestTrendDate");
            return (Criteria) this;
        }

        public Criteria andLatestTrendDateNotBetween(Date value1, Date value2) {
            addCriterionForJDBCDate("LATEST_TREND_DATE not between", value1, value2, "latestTrendDate");
            return (Criteria) this;
        }

        /**
         * LAST_PROC_TREND_TIME builders use the generic addCriterion path, so the caller's Date
         * objects are stored unchanged rather than converted to java.sql.Date.
         */
        public Criteria andLastProcTrendTimeIsNull() {
            addCriterion("LAST_PROC_TREND_TIME is null");
            return (Criteria) this;
        }

        public Criteria andLastProcTrendTimeIsNotNull() {
            addCriterion("LAST_PROC_TREND_TIME is not null");
            return (Criteria) this;
        }

        public Criteria andLastProcTrendTimeEqualTo(Date value) {
            addCriterion("LAST_PROC_TREND_TIME =", value, "lastProcTrendTime");
            return (Criteria) this;
        }

        public Criteria andLastProcTrendTimeNotEqualTo(Date value) {
            addCriterion("LAST_PROC_TREND_TIME <>", value, "lastProcTrendTime");
            return (Criteria) this;
        }

        public Criteria andLastProcTrendTimeGreaterThan(Date value) {
            addCriterion("LAST_PROC_TREND_TIME >", value, "lastProcTrendTime");
            return (Criteria) this;
        }

        public Criteria andLastProcTrendTimeGreaterThanOrEqualTo(Date value) {
            addCriterion("LAST_PROC_TREND_TIME >=", value, "lastProcTrendTime");
            return (Criteria) this;
        }

        public Criteria andLastProcTrendTimeLessThan(Date value) {
            addCriterion("LAST_PROC_TREND_TIME <", value, "lastProcTrendTime");
            return (Criteria) this;
        }

        public Criteria andLastProcTrendTimeLessThanOrEqualTo(Date value) {
            addCriterion("LAST_PROC_TREND_TIME <=", value, "lastProcTrendTime");
            return (Criteria) this;
        }

        /**
         * The Date list is stored as given, with no emptiness check and no per-element conversion.
         */
        public Criteria andLastProcTrendTimeIn(List<Date> values) {
            addCriterion("LAST_PROC_TREND_TIME in", values, "lastProcTrendTime");
            return (Criteria) this;
        }

        public Criteria andLastProcTrendTimeNotIn(List<Date> values) {
            addCriterion("LAST_PROC_TREND_TIME not in", values, "lastProcTrendTime");
            return (Criteria) this;
        }

        public Criteria andLastProcTrendTimeBetween(Date value1, Date value2) {
            addCriterion("LAST_PROC_TREND_TIME between", value1, value2, "lastProcTrendTime");
            return (Criteria) this;
        }

        public Criteria andLastProcTrendTimeNotBetween(Date value1, Date value2) {
            addCriterion("LAST_PROC_TREND_TIME not between", value1, value2, "lastProcTrendTime");
            return (Criteria) this;
        }

        /**
         * VALID_FLAG builders, Integer-valued, with errors naming validFlag.
         */
        public Criteria andValidFlagIsNull() {
            addCriterion("VALID_FLAG is null");
            return (Criteria) this;
        }

        public Criteria andValidFlagIsNotNull() {
            addCriterion("VALID_FLAG is not null");
            return (Criteria) this;
        }

        /**
         * For example, andValidFlagEqualTo(1) stores "VALID_FLAG =" with the single value 1.
         */
        public Criteria andValidFlagEqualTo(Integer value) {
            addCriterion("VALID_FLAG =", value, "validFlag");
            return (Criteria) this;
        }

        public Criteria andValidFlagNotEqualTo(Integer value) {
            addCriterion("VALID_FLAG <>", value, "validFlag");
            return (Criteria) this;
        }

        public Criteria andValidFlagGreaterThan(Integer value) {
            addCriterion("VALID_FLAG >", value, "validFlag");
            return (Criteria) this;
        }

        public Criteria andValidFlagGreaterThanOrEqualTo(Integer value) {
            addCriterion("VALID_FLAG >=", value, "validFlag");
            return (Criteria) this;
        }

        public Criteria andValidFlagLessThan(Integer value) {
            addCriterion("VALID_FLAG <", value, "validFlag");
            return (Criteria) this;
        }

        public Criteria andValidFlagLessThanOrEqualTo(Integer value) {
            addCriterion("VALID_FLAG <=", value, "validFlag");
            return (Criteria) this;
        }

        public Criteria andValidFlagIn(List<Integer> values) {
            addCriterion("VALID_FLAG in", values, "validFlag");
            return (Criteria) this;
        }

        public Criteria andValidFlagNotIn(List<Integer> values) {
            addCriterion("VALID_FLAG not in", values, "validFlag");
            return (Criteria) this;
        }

        public Criteria andValidFlagBetween(Integer value1, Integer value2) {
            addCriterion("VALID_FLAG between", value1, value2, "validFlag");
            return (Criteria) this;
        }

        public Criteria andValidFlagNotBetween(Integer value1, Integer value2) {
            addCriterion("VALID_FLAG not between", value1, value2, "validFlag");
            return (Criteria) this;
        }
    }

    /**
     * Concrete group type returned by every builder; it adds nothing to GeneratedCriteria.
     */
    public static class Criteria extends GeneratedCriteria {

        /**
         * Protected, so outside code gets instances through createCriteria or or() on the example.
         */
        protected Criteria() {
            super();
        }
    }

    /**
     * One condition; each constructor sets exactly one of noValue, singleValue, listValue and
     * betweenValue to true, and readers can branch on that flag.
     */
    public static class Criterion {
        /**
         * SQL fragment such as "KEEP_NOTE_DAYS <"; the value, when present, is kept separately and
         * is not spliced into this text.
         */
        private String condition;

        /**
         * The only value, the lower bound of a between, or the List for in and not in.
         */
        private Object value;

        /**
         * Upper bound, set only by the between constructors and null otherwise.
         */
        private Object secondValue;

        private boolean noValue;

        private boolean singleValue;

        private boolean betweenValue;

        private boolean listValue;

        /**
         * Never set to a non-null value by the builders in this class, because they call the
         * constructors that pass null.
         */
        private String typeHandler;

        public String getCondition() {
            return condition;
        }

        public Object getValue() {
            return value;
        }

        public Object getSecondValue() {
            return secondValue;
        }

        public boolean isNoValue() {
            return noValue;
        }

        public boolean isSingleValue() {
            return singleValue;
        }

        public boolean isBetweenValue() {
            return betweenValue;
        }

        public boolean isListValue() {
            return listValue;
        }

        public String getTypeHandler() {
            return typeHandler;
        }

        /**
         * No-value form for is null and is not null; value and secondValue stay null.
         */
        protected Criterion(String condition) {
            super();
            this.condition = condition;
            this.typeHandler = null;
            this.noValue = true;
        }

        /**
         * Chooses list or single by the runtime type of value: a List of 3 ids sets listValue, and
         * an Integer 7 sets singleValue.
         */
        protected Criterion(String condition, Object value, String typeHandler) {
            super();
            this.condition = condition;
            this.value = value;
            this.typeHandler = typeHandler;
            // A null value would fall to the single branch, but the addCriterion callers reject
            // null before reaching here.
            if (value instanceof List<?>) {
                this.listValue = true;
            } else {
                this.singleValue = true;
            }
        }

        /**
         * Delegates with a null type handler, which is the path every single-value and list
         * builder uses.
         */
        protected Criterion(String condition, Object value) {
            this(condition, value, null);
        }

        /**
         * Between form; it flags betweenValue without inspecting either bound, so a List passed as
         * a bound is still treated as a between.
         */
        protected Criterion(String condition, Object value, Object secondValue, String typeHandler) {
            super();
            this.condition = condition;
            this.value = value;
            this.secondValue = secondValue;
            this.typeHandler = typeHandler;
            this.betweenValue = true;
        }

        /**
         * Delegates with a null type handler; used by all the between and not between builders.
         */
        protected Criterion(String condition, Object value, Object secondValue) {
            this(condition, value, secondValue, null);
        }
    }
}
