/*
 * Builds a reusable filter for schedule rows out of SQL-style condition strings. Each Criteria
 * collects Criterion entries through chained and... methods, and each entry pairs a column
 * condition such as "DAY >=" with its bound values. The outer object keeps a list of those
 * Criteria, an order-by text and a distinct flag. Callers create a group with createCriteria or
 * or(), chain conditions onto it, then hand the whole object to code that reads the getters.
 * Values are only checked for null when added, and nothing here turns the strings into a query.
 */
package com.lv2000.easyha.model;

import java.util.ArrayList;
import java.util.List;

public class ScheduleSpecExample {
    /**
     * Raw text, stored as given and returned by getOrderByClause with no validation; it is null
     * after construction and after clear.
     */
    protected String orderByClause;

    /**
     * False by default and after clear; it is only read back through isDistinct.
     */
    protected boolean distinct;

    /**
     * Starts empty and gains entries from or() and from the first createCriteria call, in call
     * order; adding the same Criteria object twice is not prevented.
     */
    protected List<Criteria> oredCriteria;

    public ScheduleSpecExample() {
        oredCriteria = new ArrayList<>();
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

    public List<Criteria> getOredCriteria() {
        return oredCriteria;
    }

    /**
     * Appends a Criteria built by the caller, such as one returned by a later createCriteria call;
     * a null argument is added as is.
     */
    public void or(Criteria criteria) {
        oredCriteria.add(criteria);
    }

    /**
     * Unlike createCriteria, this always attaches the new group, so calling or() twice yields two
     * stored groups.
     */
    public Criteria or() {
        Criteria criteria;
		criteria = newCriteria();
        oredCriteria.add(criteria);
        return criteria;
    }

    /**
     * Attaches the new group only while the list is empty. The first call returns a stored
     * Criteria, but a later call returns one that stays out of the list until it is passed to
     * or(Criteria).
     */
    public Criteria createCriteria() {
        Criteria criteria;
		criteria = newCriteria();
        if (oredCriteria.size() == 0) {
            oredCriteria.add(criteria);
        }
        return criteria;
    }

    /**
     * The one place groups are created; the (Criteria) this casts in the condition methods rely on
     * groups being Criteria instances.
     */
    protected Criteria newCriteria() {
        return new Criteria();
    }

    /**
     * Resets to the constructor state so the object can be reused for another query; Criteria
     * objects still held by callers are dropped from the list, not altered.
     */
    public void clear() {
        oredCriteria.clear();
        orderByClause = null;
        distinct = false;
    }

    /**
     * Holds one group's conditions in insertion order. Each condition method appends one Criterion
     * and returns this as Criteria so calls chain, e.g.
     * createCriteria().andDayEqualTo(3).andDayTypeIn(types) leaves two entries.
     */
    protected abstract static class GeneratedCriteria {
        protected List<Criterion> allCriteria;

        protected GeneratedCriteria() {
            super();
            allCriteria = new ArrayList<>();
        }

        /**
         * A group with no conditions reports false, e.g. a fresh Criteria from createCriteria
         * before any and... call.
         */
        public boolean isValid() {
            return allCriteria.size() > 0;
        }

        public List<Criterion> getAllCriteria() {
            return allCriteria;
        }

        /**
         * Returns the same list object as getAllCriteria, so a change made through either getter
         * shows in both.
         */
        public List<Criterion> getCriteria() {
            return allCriteria;
        }

        /**
         * For conditions such as "X is null" that carry no bound value; only the condition string
         * itself is null-checked.
         */
        protected void addNoValueCriterion(String condition) {
            if (condition == null) {
                throw new RuntimeException("Value for condition cannot be null");
            }
            allCriteria.add(new Criterion(condition));
        }

        /**
         * The property name is used only in the error text. Criterion picks the list or single
         * form from the value's runtime type, so an empty List passes the null check and is stored
         * as a list value.
         */
        protected void addValueCriterion(String condition, Object value, String property) {
            if (value == null) {
                throw new RuntimeException("Value for " + property + " cannot be null");
            }
            allCriteria.add(new Criterion(condition, value));
        }

        /**
         * Both bounds must be non-null, but their order is not checked, so andDayBetween(5, 2) is
         * stored as between 5 and 2.
         */
        protected void addBetweenValueCriterion(String condition, Object value1, Object value2, String property) {
            if (value1 == null || value2 == null) {
                throw new RuntimeException("Between values for " + property + " cannot be null");
            }
            allCriteria.add(new Criterion(condition, value1, value2));
        }

        /**
         * Adds a no-value entry; calling it twice adds two identical entries.
         */
        public Criteria andScheduleIdIsNull() {
            addNoValueCriterion("SCHEDULE_ID is null");
            return (Criteria) this;
        }

        public Criteria andScheduleIdIsNotNull() {
            addNoValueCriterion("SCHEDULE_ID is not null");
            return (Criteria) this;
        }

        /**
         * Throws a RuntimeException naming scheduleId when the value is null instead of adding a
         * null comparison; andScheduleIdIsNull covers that case.
         */
        public Criteria andScheduleIdEqualTo(Integer value) {
            addValueCriterion("SCHEDULE_ID =", value, "scheduleId");
            return (Criteria) this;
        }

        public Criteria andScheduleIdNotEqualTo(Integer value) {
            addValueCriterion("SCHEDULE_ID <>", value, "scheduleId");
            return (Criteria) this;
        }

        public Criteria andScheduleIdGreaterThan(Integer value) {
            addValueCriterion("SCHEDULE_ID >", value, "scheduleId");
            return (Criteria) this;
        }

        public Criteria andScheduleIdGreaterThanOrEqualTo(Integer value) {
            addValueCriterion("SCHEDULE_ID >=", value, "scheduleId");
            return (Criteria) this;
        }

        public Criteria andScheduleIdLessThan(Integer value) {
            addValueCriterion("SCHEDULE_ID <", value, "scheduleId");
            return (Criteria) this;
        }

        public Criteria andScheduleIdLessThanOrEqualTo(Integer value) {
            addValueCriterion("SCHEDULE_ID <=", value, "scheduleId");
            return (Criteria) this;
        }

        /**
         * The whole List is stored as one value flagged as a list, not split into separate
         * conditions.
         */
        public Criteria andScheduleIdIn(List<Integer> values) {
            addValueCriterion("SCHEDULE_ID in", values, "scheduleId");
            return (Criteria) this;
        }

        public Criteria andScheduleIdNotIn(List<Integer> values) {
            addValueCriterion("SCHEDULE_ID not in", values, "scheduleId");
            return (Criteria) this;
        }

        /**
         * Stored as one between entry, with value1 as value and value2 as secondValue.
         */
        public Criteria andScheduleIdBetween(Integer value1, Integer value2) {
            addBetweenValueCriterion("SCHEDULE_ID between", value1, value2, "scheduleId");
            return (Criteria) this;
        }

        public Criteria andScheduleIdNotBetween(Integer value1, Integer value2) {
            addBetweenValueCriterion("SCHEDULE_ID not between", value1, value2, "scheduleId");
            return (Criteria) this;
        }

        public Criteria andDayIsNull() {
            addNoValueCriterion("DAY is null");
            return (Criteria) this;
        }

        public Criteria andDayIsNotNull() {
            addNoValueCriterion("DAY is not null");
            return (Criteria) this;
        }

        /**
         * Follows the SCHEDULE_ID pattern against DAY, with "day" in the null-value error
         * messages.
         */
        public Criteria andDayEqualTo(Integer value) {
            addValueCriterion("DAY =", value, "day");
            return (Criteria) this;
        }

        public Criteria andDayNotEqualTo(Integer value) {
            addValueCriterion("DAY <>", value, "day");
            return (Criteria) this;
        }

        public Criteria andDayGreaterThan(Integer value) {
            addValueCriterion("DAY >", value, "day");
            return (Criteria) this;
        }

        public Criteria andDayGreaterThanOrEqualTo(Integer value) {
            addValueCriterion("DAY >=", value, "day");
            return (Criteria) this;
        }

        public Criteria andDayLessThan(Integer value) {
            addValueCriterion("DAY <", value, "day");
            return (Criteria) this;
        }

        public Criteria andDayLessThanOrEqualTo(Integer value) {
            addValueCriterion("DAY <=", value, "day");
            return (Criteria) this;
        }

        public Criteria andDayIn(List<Integer> values) {
            addValueCriterion("DAY in", values, "day");
            return (Criteria) this;
        }

        public Criteria andDayNotIn(List<Integer> values) {
            addValueCriterion("DAY not in", values, "day");
            return (Criteria) this;
        }

        public Criteria andDayBetween(Integer value1, Integer value2) {
            addBetweenValueCriterion("DAY between", value1, value2, "day");
            return (Criteria) this;
        }

        public Criteria andDayNotBetween(Integer value1, Integer value2) {
            addBetweenValueCriterion("DAY not between", value1, value2, "day");
            return (Criteria) this;
        }

        public Criteria andDayTypeIsNull() {
            addNoValueCriterion("DAY_TYPE is null");
            return (Criteria) this;
        }

        public Criteria andDayTypeIsNotNull() {
            addNoValueCriterion("DAY_TYPE is not null");
            return (Criteria) this;
        }

        /**
         * DAY_TYPE conditions follow the same pattern and take Integer values, so callers pass
         * numbers.
         */
        public Criteria andDayTypeEqualTo(Integer value) {
            addValueCriterion("DAY_TYPE =", value, "dayType");
            return (Criteria) this;
        }

        public Criteria andDayTypeNotEqualTo(Integer value) {
            addValueCriterion("DAY_TYPE <>", value, "dayType");
            return (Criteria) this;
        }

        public Criteria andDayTypeGreaterThan(Integer value) {
            addValueCriterion("DAY_TYPE >", value, "dayType");
            return (Criteria) this;
        }

        public Criteria andDayTypeGreaterThanOrEqualTo(Integer value) {
            addValueCriterion("DAY_TYPE >=", value, "dayType");
            return (Criteria) this;
        }

        public Criteria andDayTypeLessThan(Integer value) {
            addValueCriterion("DAY_TYPE <", value, "dayType");
            return (Criteria) this;
        }

        public Criteria andDayTypeLessThanOrEqualTo(Integer value) {
            addValueCriterion("DAY_TYPE <=", value, "dayType");
            return (Criteria) this;
        }

        public Criteria andDayTypeIn(List<Integer> values) {
            addValueCriterion("DAY_TYPE in", values, "dayType");
            return (Criteria) this;
        }

        public Criteria andDayTypeNotIn(List<Integer> values) {
            addValueCriterion("DAY_TYPE not in", values, "dayType");
            return (Criteria) this;
        }

        public Criteria andDayTypeBetween(Integer value1, Integer value2) {
            addBetweenValueCriterion("DAY_TYPE between", value1, value2, "dayType");
            return (Criteria) this;
        }

        public Criteria andDayTypeNotBetween(Integer value1, Integer value2) {
            addBetweenValueCriterion("DAY_TYPE not between", value1, value2, "dayType");
            return (Criteria) this;
        }

        public Criteria andStartMinuteIsNull() {
            addNoValueCriterion("START_MINUTE is null");
            return (Criteria) this;
        }

        public Criteria andStartMinuteIsNotNull() {
            addNoValueCriterion("START_MINUTE is not null");
            return (Criteria) this;
        }

        /**
         * START_MINUTE values are stored as given, with no range check on the Integer.
         */
        public Criteria andStartMinuteEqualTo(Integer value) {
            addValueCriterion("START_MINUTE =", value, "startMinute");
            return (Criteria) this;
        }

        public Criteria andStartMinuteNotEqualTo(Integer value) {
            addValueCriterion("START_MINUTE <>", value, "startMinute");
            return (Criteria) this;
        }

        public Criteria andStartMinuteGreaterThan(Integer value) {
            addValueCriterion("START_MINUTE >", value, "startMinute");
            return (Criteria) this;
        }

        public Criteria andStartMinuteGreaterThanOrEqualTo(Integer value) {
            addValueCriterion("START_MINUTE >=", value, "startMinute");
            return (Criteria) this;
        }

        public Criteria andStartMinuteLessThan(Integer value) {
            addValueCriterion("START_MINUTE <", value, "startMinute");
            return (Criteria) this;
        }

        public Criteria andStartMinuteLessThanOrEqualTo(Integer value) {
            addValueCriterion("START_MINUTE <=", value, "startMinute");
            return (Criteria) this;
        }

        public Criteria andStartMinuteIn(List<Integer> values) {
            addValueCriterion("START_MINUTE in", values, "startMinute");
            return (Criteria) this;
        }

        public Criteria andStartMinuteNotIn(List<Integer> values) {
            addValueCriterion("START_MINUTE not in", values, "startMinute");
            return (Criteria) this;
        }

        public Criteria andStartMinuteBetween(Integer value1, Integer value2) {
            addBetweenValueCriterion("START_MINUTE between", value1, value2, "startMinute");
            return (Criteria) this;
        }

        public Criteria andStartMinuteNotBetween(Integer value1, Integer value2) {
            addBetweenValueCriterion("START_MINUTE not between", value1, value2, "startMinute");
            return (Criteria) this;
        }

        public Criteria andEndMinuteIsNull() {
            addNoValueCriterion("END_MINUTE is null");
            return (Criteria) this;
        }

        public Criteria andEndMinuteIsNotNull() {
            addNoValueCriterion("END_MINUTE is not null");
            return (Criteria) this;
        }

        /**
         * Nothing here relates END_MINUTE to START_MINUTE, so a filter whose end is below its
         * start is accepted.
         */
        public Criteria andEndMinuteEqualTo(Integer value) {
            addValueCriterion("END_MINUTE =", value, "endMinute");
            return (Criteria) this;
        }

        public Criteria andEndMinuteNotEqualTo(Integer value) {
            addValueCriterion("END_MINUTE <>", value, "endMinute");
            return (Criteria) this;
        }

        public Criteria andEndMinuteGreaterThan(Integer value) {
            addValueCriterion("END_MINUTE >", value, "endMinute");
            return (Criteria) this;
        }

        public Criteria andEndMinuteGreaterThanOrEqualTo(Integer value) {
            addValueCriterion("END_MINUTE >=", value, "endMinute");
            return (Criteria) this;
        }

        public Criteria andEndMinuteLessThan(Integer value) {
            addValueCriterion("END_MINUTE <", value, "endMinute");
            return (Criteria) this;
        }

        public Criteria andEndMinuteLessThanOrEqualTo(Integer value) {
            addValueCriterion("END_MINUTE <=", value, "endMinute");
            return (Criteria) this;
        }

        public Criteria andEndMinuteIn(List<Integer> values) {
            addValueCriterion("END_MINUTE in", values, "endMinute");
            return (Criteria) this;
        }

        public Criteria andEndMinuteNotIn(List<Integer> values) {
            addValueCriterion("END_MINUTE not in", values, "endMinute");
            return (Criteria) this;
        }

        public Criteria andEndMinuteBetween(Integer value1, Integer value2) {
            addBetweenValueCriterion("END_MINUTE between", value1, value2, "endMinute");
            return (Criteria) this;
        }

        public Criteria andEndMinuteNotBetween(Integer value1, Integer value2) {
            addBetweenValueCriterion("END_MINUTE not between", value1, value2, "endMinute");
            return (Criteria) this;
        }
    }

    /**
     * The only concrete group type shown; because its constructor is protected, code outside the
     * package and its subclasses gets groups through createCriteria or or().
     */
    public static class Criteria extends GeneratedCriteria {

        protected Criteria() {
            super();
        }
    }

    /**
     * One stored condition with up to two values. Whichever constructor builds it sets exactly one
     * of the four form flags, and readers decide how to use the values from those flags.
     */
    public static class Criterion {
        private String condition;

        private Object value;

        private Object secondValue;

        private boolean noValue;

        private boolean singleValue;

        private boolean betweenValue;

        private boolean listValue;

        /**
         * Set only by the constructors that take it; the two- and three-argument shorthand forms
         * leave it null.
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
         * No-value form: value and secondValue stay null, and noValue is the only flag set.
         */
        protected Criterion(String condition) {
            super();
            this.condition = condition;
            this.typeHandler = null;
            this.noValue = true;
        }

        protected Criterion(String condition, Object value, String typeHandler) {
            super();
            this.condition = condition;
            this.value = value;
            this.typeHandler = typeHandler;
            // Any java.util.List, empty or not, selects the list form; every other object,
            // including arrays and sets, selects the single form.
            if (value instanceof List<?>) {
                this.listValue = true;
            } else {
                this.singleValue = true;
            }
        }

        /**
         * Shorthand that passes a null type handler; addValueCriterion uses this form.
         */
        protected Criterion(String condition, Object value) {
            this(condition, value, null);
        }

        /**
         * Between form: betweenValue is set even when either value is a List.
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
         * Used by addBetweenValueCriterion, which leaves the type handler null.
         */
        protected Criterion(String condition, Object value, Object secondValue) {
            this(condition, value, secondValue, null);
        }
    }
}
