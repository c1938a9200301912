/*
 * Holds query conditions on the trend columns TREND_ID, CLOCK, ITEM_ID, FIELD_ID, MIN_VAL,
 * MAX_VAL, AVG_VAL and CNT as plain data, together with an order-by string and a distinct flag.
 * The conditions are kept in two levels: this object owns a list of Criteria groups, and each
 * group owns a list of Criterion entries. A caller opens a group with createCriteria or or(), then
 * chains and... methods on it. Each of those methods checks its arguments, appends one Criterion
 * pairing a column-and-operator fragment with its values, and returns the same group. No SQL is
 * built here; code that reads getOredCriteria and the Criterion flags decides how fragments and
 * values are joined.
 */
package com.lv2000.easyha.model;

import java.util.ArrayList;
import java.util.List;

public class TrendExample {
    /**
     * Stored and returned exactly as given, with no check of its content; null means no ordering
     * was set, and clear() puts it back to null.
     */
    protected String orderByClause;

    /**
     * Starts false, because it is a primitive field, and clear() resets it to false.
     */
    protected boolean distinct;

    /**
     * Each entry is one group of conditions, kept in the order it was added. The list is created
     * in the constructor and is never replaced afterwards, so it is never null.
     */
    protected List<Criteria> oredCriteria;

    /**
     * Starts with no groups and no ordering, which is also the state that clear() restores.
     */
    public TrendExample() {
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
     * Returns the live list rather than a copy, so adding to it or removing from it through this
     * reference changes this example directly.
     */
    public List<Criteria> getOredCriteria() {
        return oredCriteria;
    }

    /**
     * Appends the given group without a null check and without looking for duplicates. Passing the
     * same group twice puts it in the list twice. This is how a group built by a later
     * createCriteria call gets registered.
     */
    public void or(Criteria criteria) {
        oredCriteria.add(criteria);
    }

    /**
     * Unlike createCriteria, this always appends the new group, so three calls leave three more
     * groups in the list.
     */
    public Criteria or() {
        Criteria criteria = newCriteria();
        oredCriteria.add(criteria);
        return criteria;
    }

    /**
     * Registers the new group only when the list is empty. For example, the first call on a fresh
     * example returns group A and adds it. A second call returns a new group B that is not added,
     * so conditions placed on B do not appear in getOredCriteria unless B is passed to
     * or(Criteria).
     */
    public Criteria createCriteria() {
        Criteria criteria = newCriteria();
        if (oredCriteria.size() == 0) {
            oredCriteria.add(criteria);
        }
        return criteria;
    }

    /**
     * Both createCriteria and or() obtain their groups here, so this is the single point where
     * group instances are created.
     */
    protected Criteria newCriteria() {
        Criteria criteria = new Criteria();
        return criteria;
    }

    /**
     * Empties the group list in place instead of replacing it, so a reference obtained earlier
     * from getOredCriteria sees the now-empty list.
     */
    public void clear() {
        oredCriteria.clear();
        orderByClause = null;
        distinct = false;
    }

    /**
     * Stores the conditions of one group in insertion order. Every and... method adds exactly one
     * Criterion through one of the three add helpers and returns this object cast to Criteria, so
     * calls can be chained. The cast holds for the Criteria instances that newCriteria creates.
     */
    protected abstract static class GeneratedCriteria {
        /**
         * Created empty in the constructor and only appended to, so it is never null and its order
         * matches the order of the and... calls.
         */
        protected List<Criterion> criteria;

        protected GeneratedCriteria() {
            super();
            criteria = new ArrayList<Criterion>();
        }

        /**
         * Returns false for a group that has had no condition added, for example a group just
         * returned by or() with nothing chained onto it.
         */
        public boolean isValid() {
            return criteria.size() > 0;
        }

        /**
         * Returns the same live list as getCriteria, not a copy.
         */
        public List<Criterion> getAllCriteria() {
            return criteria;
        }

        public List<Criterion> getCriteria() {
            return criteria;
        }

        /**
         * Used for the is null and is not null forms, where the fragment alone is the whole
         * condition. A null fragment throws; the and... methods always pass string literals.
         */
        protected void addNoValueCriterion(String condition) {
            if (condition == null) {
                throw new RuntimeException("Value for condition cannot be null");
            }
            criteria.add(new Criterion(condition));
        }

        /**
         * Rejects a null value with a RuntimeException whose message names the property. For
         * example, andClockEqualTo(null) throws "Value for clock cannot be null". An empty list is
         * not null, so it is accepted and stored as a list value.
         */
        protected void addValueCriterion(String condition, Object value, String property) {
            if (value == null) {
                throw new RuntimeException("Value for " + property + " cannot be null");
            }
            criteria.add(new Criterion(condition, value));
        }

        /**
         * Throws if either bound is null. The order of the bounds is not checked:
         * andCntBetween(10, 5) stores value 10 and secondValue 5 exactly as given.
         */
        protected void addBetweenValueCriterion(String condition, Object value1, Object value2, String property) {
            if (value1 == null || value2 == null) {
                throw new RuntimeException("Between values for " + property + " cannot be null");
            }
            criteria.add(new Criterion(condition, value1, value2));
        }

        /**
         * The TREND_ID methods below show the pattern repeated for every column: is null and is
         * not null take no value; comparison operators take one value; in and not in take a list;
         * between and not between take two bounds.
         */
        public Criteria andTrendIdIsNull() {
            addNoValueCriterion("TREND_ID is null");
            return (Criteria) this;
        }

        public Criteria andTrendIdIsNotNull() {
            addNoValueCriterion("TREND_ID is not null");
            return (Criteria) this;
        }

        /**
         * The third argument is used only in the exception message when the value is null; it is
         * not stored in the Criterion.
         */
        public Criteria andTrendIdEqualTo(Integer value) {
            addValueCriterion("TREND_ID =", value, "trendId");
            return (Criteria) this;
        }

        public Criteria andTrendIdNotEqualTo(Integer value) {
            addValueCriterion("TREND_ID <>", value, "trendId");
            return (Criteria) this;
        }

        public Criteria andTrendIdGreaterThan(Integer value) {
            addValueCriterion("TREND_ID >", value, "trendId");
            return (Criteria) this;
        }

        public Criteria andTrendIdGreaterThanOrEqualTo(Integer value) {
            addValueCriterion("TREND_ID >=", value, "trendId");
            return (Criteria) this;
        }

        public Criteria andTrendIdLessThan(Integer value) {
            addValueCriterion("TREND_ID <", value, "trendId");
            return (Criteria) this;
        }

        public Criteria andTrendIdLessThanOrEqualTo(Integer value) {
            addValueCriterion("TREND_ID <=", value, "trendId");
            return (Criteria) this;
        }

        /**
         * The list is stored as the value itself, and Criterion marks it as a list value because
         * it is a List instance. A null list throws, but an empty list is kept.
         */
        public Criteria andTrendIdIn(List<Integer> values) {
            addValueCriterion("TREND_ID in", values, "trendId");
            return (Criteria) this;
        }

        public Criteria andTrendIdNotIn(List<Integer> values) {
            addValueCriterion("TREND_ID not in", values, "trendId");
            return (Criteria) this;
        }

        /**
         * The fragment ends with the keyword only, and the two bounds are kept apart as value and
         * secondValue.
         */
        public Criteria andTrendIdBetween(Integer value1, Integer value2) {
            addBetweenValueCriterion("TREND_ID between", value1, value2, "trendId");
            return (Criteria) this;
        }

        public Criteria andTrendIdNotBetween(Integer value1, Integer value2) {
            addBetweenValueCriterion("TREND_ID not between", value1, value2, "trendId");
            return (Criteria) this;
        }

        /**
         * CLOCK takes Integer arguments, the same as TREND_ID, ITEM_ID, FIELD_ID and CNT.
         */
        public Criteria andClockIsNull() {
            addNoValueCriterion("CLOCK is null");
            return (Criteria) this;
        }

        public Criteria andClockIsNotNull() {
            addNoValueCriterion("CLOCK is not null");
            return (Criteria) this;
        }

        /**
         * The same Integer single-value path as andTrendIdEqualTo, applied to CLOCK.
         */
        public Criteria andClockEqualTo(Integer value) {
            addValueCriterion("CLOCK =", value, "clock");
            return (Criteria) this;
        }

        public Criteria andClockNotEqualTo(Integer value) {
            addValueCriterion("CLOCK <>", value, "clock");
            return (Criteria) this;
        }

        public Criteria andClockGreaterThan(Integer value) {
            addValueCriterion("CLOCK >", value, "clock");
            return (Criteria) this;
        }

        public Criteria andClockGreaterThanOrEqualTo(Integer value) {
            addValueCriterion("CLOCK >=", value, "clock");
            return (Criteria) this;
        }

        public Criteria andClockLessThan(Integer value) {
            addValueCriterion("CLOCK <", value, "clock");
            return (Criteria) this;
        }

        public Criteria andClockLessThanOrEqualTo(Integer value) {
            addValueCriterion("CLOCK <=", value, "clock");
            return (Criteria) this;
        }

        public Criteria andClockIn(List<Integer> values) {
            addValueCriterion("CLOCK in", values, "clock");
            return (Criteria) this;
        }

        public Criteria andClockNotIn(List<Integer> values) {
            addValueCriterion("CLOCK not in", values, "clock");
            return (Criteria) this;
        }

        public Criteria andClockBetween(Integer value1, Integer value2) {
            addBetweenValueCriterion("CLOCK between", value1, value2, "clock");
            return (Criteria) this;
        }

        public Criteria andClockNotBetween(Integer value1, Integer value2) {
            addBetweenValueCriterion("CLOCK not between", value1, value2, "clock");
            return (Criteria) this;
        }

        /**
         * The same set of methods again, applied to ITEM_ID.
         */
        public Criteria andItemIdIsNull() {
            addNoValueCriterion("ITEM_ID is null");
            return (Criteria) this;
        }

        public Criteria andItemIdIsNotNull() {
            addNoValueCriterion("ITEM_ID is not null");
            return (Criteria) this;
        }

        public Criteria andItemIdEqualTo(Integer value) {
            addValueCriterion("ITEM_ID =", value, "itemId");
            return (Criteria) this;
        }

        public Criteria andItemIdNotEqualTo(Integer value) {
            addValueCriterion("ITEM_ID <>", value, "itemId");
            return (Criteria) this;
        }

        public Criteria andItemIdGreaterThan(Integer value) {
            addValueCriterion("ITEM_ID >", value, "itemId");
            return (Criteria) this;
        }

        public Criteria andItemIdGreaterThanOrEqualTo(Integer value) {
            addValueCriterion("ITEM_ID >=", value, "itemId");
            return (Criteria) this;
        }

        public Criteria andItemIdLessThan(Integer value) {
            addValueCriterion("ITEM_ID <", value, "itemId");
            return (Criteria) this;
        }

        public Criteria andItemIdLessThanOrEqualTo(Integer value) {
            addValueCriterion("ITEM_ID <=", value, "itemId");
            return (Criteria) this;
        }

        public Criteria andItemIdIn(List<Integer> values) {
            addValueCriterion("ITEM_ID in", values, "itemId");
            return (Criteria) this;
        }

        public Criteria andItemIdNotIn(List<Integer> values) {
            addValueCriterion("ITEM_ID not in", values, "itemId");
            return (Criteria) this;
        }

        public Criteria andItemIdBetween(Integer value1, Integer value2) {
            addBetweenValueCriterion("ITEM_ID between", value1, value2, "itemId");
            return (Criteria) this;
        }

        public Criteria andItemIdNotBetween(Integer value1, Integer value2) {
            addBetweenValueCriterion("ITEM_ID not between", value1, value2, "itemId");
            return (Criteria) this;
        }

        /**
         * The same set of methods again, applied to FIELD_ID.
         */
        public Criteria andFieldIdIsNull() {
            addNoValueCriterion("FIELD_ID is null");
            return (Criteria) this;
        }

        public Criteria andFieldIdIsNotNull() {
            addNoValueCriterion("FIELD_ID is not null");
            return (Criteria) this;
        }

        public Criteria andFieldIdEqualTo(Integer value) {
            addValueCriterion("FIELD_ID =", value, "fieldId");
            return (Criteria) this;
        }

        public Criteria andFieldIdNotEqualTo(Integer value) {
            addValueCriterion("FIELD_ID <>", value, "fieldId");
            return (Criteria) this;
        }

        public Criteria andFieldIdGreaterThan(Integer value) {
            addValueCriterion("FIELD_ID >", value, "fieldId");
            return (Criteria) this;
        }

        public Criteria andFieldIdGreaterThanOrEqualTo(Integer value) {
            addValueCriterion("FIELD_ID >=", value, "fieldId");
            return (Criteria) this;
        }

        public Criteria andFieldIdLessThan(Integer value) {
            addValueCriterion("FIELD_ID <", value, "fieldId");
            return (Criteria) this;
        }

        public Criteria andFieldIdLessThanOrEqualTo(Integer value) {
            addValueCriterion("FIELD_ID <=", value, "fieldId");
            return (Criteria) this;
        }

        public Criteria andFieldIdIn(List<Integer> values) {
            addValueCriterion("FIELD_ID in", values, "fieldId");
            return (Criteria) this;
        }

        public Criteria andFieldIdNotIn(List<Integer> values) {
            addValueCriterion("FIELD_ID not in", values, "fieldId");
            return (Criteria) this;
        }

        public Criteria andFieldIdBetween(Integer value1, Integer value2) {
            addBetweenValueCriterion("FIELD_ID between", value1, value2, "fieldId");
            return (Criteria) this;
        }

        public Criteria andFieldIdNotBetween(Integer value1, Integer value2) {
            addBetweenValueCriterion("FIELD_ID not between", value1, value2, "fieldId");
            return (Criteria) this;
        }

        /**
         * MIN_VAL, MAX_VAL and AVG_VAL take Double arguments and List<Double> for in and not in;
         * the nullability checks are the same as for the Integer columns.
         */
        public Criteria andMinValIsNull() {
            addNoValueCriterion("MIN_VAL is null");
            return (Criteria) this;
        }

        public Criteria andMinValIsNotNull() {
            addNoValueCriterion("MIN_VAL is not null");
            return (Criteria) this;
        }

        /**
         * Stores the Double as given, with no rounding or tolerance applied here, so the value is
         * compared exactly as passed.
         */
        public Criteria andMinValEqualTo(Double value) {
            addValueCriterion("MIN_VAL =", value, "minVal");
            return (Criteria) this;
        }

        public Criteria andMinValNotEqualTo(Double value) {
            addValueCriterion("MIN_VAL <>", value, "minVal");
            return (Criteria) this;
        }

        public Criteria andMinValGreaterThan(Double value) {
            addValueCriterion("MIN_VAL >", value, "minVal");
            return (Criteria) this;
        }

        public Criteria andMinValGreaterThanOrEqualTo(Double value) {
            addValueCriterion("MIN_VAL >=", value, "minVal");
            return (Criteria) this;
        }

        public Criteria andMinValLessThan(Double value) {
            addValueCriterion("MIN_VAL <", value, "minVal");
            return (Criteria) this;
        }

        public Criteria andMinValLessThanOrEqualTo(Double value) {
            addValueCriterion("MIN_VAL <=", value, "minVal");
            return (Criteria) this;
        }

        /**
         * A null list throws; an empty List<Double> is accepted and stored as a list value.
         */
        public Criteria andMinValIn(List<Double> values) {
            addValueCriterion("MIN_VAL in", values, "minVal");
            return (Criteria) this;
        }

        public Criteria andMinValNotIn(List<Double> values) {
            addValueCriterion("MIN_VAL not in", values, "minVal");
            return (Criteria) this;
        }

        public Criteria andMinValBetween(Double value1, Double value2) {
            addBetweenValueCriterion("MIN_VAL between", value1, value2, "minVal");
            return (Criteria) this;
        }

        public Criteria andMinValNotBetween(Double value1, Double value2) {
            addBetweenValueCriterion("MIN_VAL not between", value1, value2, "minVal");
            return (Criteria) this;
        }

        /**
         * The same Double-typed set of methods, applied to MAX_VAL.
         */
        public Criteria andMaxValIsNull() {
            addNoValueCriterion("MAX_VAL is null");
            return (Criteria) this;
        }

        public Criteria andMaxValIsNotNull() {
            addNoValueCriterion("MAX_VAL is not null");
            return (Criteria) this;
        }

        public Criteria andMaxValEqualTo(Double value) {
            addValueCriterion("MAX_VAL =", value, "maxVal");
            return (Criteria) this;
        }

        public Criteria andMaxValNotEqualTo(Double value) {
            addValueCriterion("MAX_VAL <>", value, "maxVal");
            return (Criteria) this;
        }

        public Criteria andMaxValGreaterThan(Double value) {
            addValueCriterion("MAX_VAL >", value, "maxVal");
            return (Criteria) this;
        }

        public Criteria andMaxValGreaterThanOrEqualTo(Double value) {
            addValueCriterion("MAX_VAL >=", value, "maxVal");
            return (Criteria) this;
        }

        public Criteria andMaxValLessThan(Double value) {
            addValueCriterion("MAX_VAL <", value, "maxVal");
            return (Criteria) this;
        }

        public Criteria andMaxValLessThanOrEqualTo(Double value) {
            addValueCriterion("MAX_VAL <=", value, "maxVal");
            return (Criteria) this;
        }

        public Criteria andMaxValIn(List<Double> values) {
            addValueCriterion("MAX_VAL in", values, "maxVal");
            return (Criteria) this;
        }

        public Criteria andMaxValNotIn(List<Double> values) {
            addValueCriterion("MAX_VAL not in", values, "maxVal");
            return (Criteria) this;
        }

        public Criteria andMaxValBetween(Double value1, Double value2) {
            addBetweenValueCriterion("MAX_VAL between", value1, value2, "maxVal");
            return (Criteria) this;
        }

        public Criteria andMaxValNotBetween(Double value1, Double value2) {
            addBetweenValueCriterion("MAX_VAL not between", value1, value2, "maxVal");
            return (Criteria) this;
        }

        /**
         * The same Double-typed set of methods, applied to AVG_VAL.
         */
        public Criteria andAvgValIsNull() {
            addNoValueCriterion("AVG_VAL is null");
            return (Criteria) this;
        }

        public Criteria andAvgValIsNotNull() {
            addNoValueCriterion("AVG_VAL is not null");
            return (Criteria) this;
        }

        public Criteria andAvgValEqualTo(Double value) {
            addValueCriterion("AVG_VAL =", value, "avgVal");
            return (Criteria) this;
        }

        public Criteria andAvgValNotEqualTo(Double value) {
            addValueCriterion("AVG_VAL <>", value, "avgVal");
            return (Criteria) this;
        }

        public Criteria andAvgValGreaterThan(Double value) {
            addValueCriterion("AVG_VAL >", value, "avgVal");
            return (Criteria) this;
        }

        public Criteria andAvgValGreaterThanOrEqualTo(Double value) {
            addValueCriterion("AVG_VAL >=", value, "avgVal");
            return (Criteria) this;
        }

        public Criteria andAvgValLessThan(Double value) {
            addValueCriterion("AVG_VAL <", value, "avgVal");
            return (Criteria) this;
        }

        public Criteria andAvgValLessThanOrEqualTo(Double value) {
            addValueCriterion("AVG_VAL <=", value, "avgVal");
            return (Criteria) this;
        }

        public Criteria andAvgValIn(List<Double> values) {
            addValueCriterion("AVG_VAL in", values, "avgVal");
            return (Criteria) this;
        }

        public Criteria andAvgValNotIn(List<Double> values) {
            addValueCriterion("AVG_VAL not in", values, "avgVal");
            return (Criteria) this;
        }

        public Criteria andAvgValBetween(Double value1, Double value2) {
            addBetweenValueCriterion("AVG_VAL between", value1, value2, "avgVal");
            return (Criteria) this;
        }

        public Criteria andAvgValNotBetween(Double value1, Double value2) {
            addBetweenValueCriterion("AVG_VAL not between", value1, value2, "avgVal");
            return (Criteria) this;
        }

        /**
         * CNT goes back to Integer arguments, like the first four columns.
         */
        public Criteria andCntIsNull() {
            addNoValueCriterion("CNT is null");
            return (Criteria) this;
        }

        public Criteria andCntIsNotNull() {
            addNoValueCriterion("CNT is not null");
            return (Criteria) this;
        }

        /**
         * The same single-value path as the other Integer columns.
         */
        public Criteria andCntEqualTo(Integer value) {
            addValueCriterion("CNT =", value, "cnt");
            return (Criteria) this;
        }

        public Criteria andCntNotEqualTo(Integer value) {
            addValueCriterion("CNT <>", value, "cnt");
            return (Criteria) this;
        }

        public Criteria andCntGreaterThan(Integer value) {
            addValueCriterion("CNT >", value, "cnt");
            return (Criteria) this;
        }

        public Criteria andCntGreaterThanOrEqualTo(Integer value) {
            addValueCriterion("CNT >=", value, "cnt");
            return (Criteria) this;
        }

        public Criteria andCntLessThan(Integer value) {
            addValueCriterion("CNT <", value, "cnt");
            return (Criteria) this;
        }

        public Criteria andCntLessThanOrEqualTo(Integer value) {
            addValueCriterion("CNT <=", value, "cnt");
            return (Criteria) this;
        }

        public Criteria andCntIn(List<Integer> values) {
            addValueCriterion("CNT in", values, "cnt");
            return (Criteria) this;
        }

        public Criteria andCntNotIn(List<Integer> values) {
            addValueCriterion("CNT not in", values, "cnt");
            return (Criteria) this;
        }

        /**
         * As with the other between methods, both bounds must be non-null and their order is kept
         * as passed.
         */
        public Criteria andCntBetween(Integer value1, Integer value2) {
            addBetweenValueCriterion("CNT between", value1, value2, "cnt");
            return (Criteria) this;
        }

        public Criteria andCntNotBetween(Integer value1, Integer value2) {
            addBetweenValueCriterion("CNT not between", value1, value2, "cnt");
            return (Criteria) this;
        }
    }

    /**
     * The only concrete group type that newCriteria creates. Its constructor is protected, so
     * outside code gets instances through createCriteria or or() rather than constructing them
     * directly.
     */
    public static class Criteria extends GeneratedCriteria {
        protected Criteria() {
            super();
        }
    }

    /**
     * A single condition. Each constructor sets exactly one of noValue, singleValue, listValue or
     * betweenValue, so a reader can choose how to use value and secondValue by testing those four
     * flags.
     */
    public static class Criterion {
        /**
         * The column name followed by its operator, such as "CLOCK >=" or "ITEM_ID not in".
         */
        private String condition;

        /**
         * Null for no-value conditions; otherwise the single value, the whole List, or the first
         * between bound.
         */
        private Object value;

        /**
         * Set only by the between constructors; it stays null for every other kind of condition.
         */
        private Object secondValue;

        /**
         * The four kind flags default to false and are never changed after construction.
         */
        private boolean noValue;

        private boolean singleValue;

        private boolean betweenValue;

        private boolean listValue;

        /**
         * Every path in this class reaches the constructors through the overloads that pass null
         * here, so criteria built by the and... methods always have a null typeHandler.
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
         * Leaves value and secondValue null and marks the condition as needing no value.
         */
        protected Criterion(String condition) {
            super();
            this.condition = condition;
            this.typeHandler = null;
            this.noValue = true;
        }

        /**
         * The kind is decided by the runtime type of the value. A List sets listValue, and
         * anything else sets singleValue. For example, an Integer 5 sets singleValue, while
         * Arrays.asList(1, 2) sets listValue.
         */
        protected Criterion(String condition, Object value, String typeHandler) {
            super();
            this.condition = condition;
            this.value = value;
            this.typeHandler = typeHandler;
            if (value instanceof List<?>) {
                this.listValue = true;
            } else {
                this.singleValue = true;
            }
        }

        /**
         * Used by addValueCriterion, so the typeHandler is null for all single and list
         * conditions.
         */
        protected Criterion(String condition, Object value) {
            this(condition, value, null);
        }

        /**
         * Always sets betweenValue, whatever the types of the two values.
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
         * Used by addBetweenValueCriterion, so between conditions also have a null typeHandler.
         */
        protected Criterion(String condition, Object value, Object secondValue) {
            this(condition, value, secondValue, null);
        }
    }
}
