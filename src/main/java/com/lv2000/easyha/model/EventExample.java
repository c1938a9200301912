/*
 * Builds query conditions for event records as data: an example object holds an ordering clause, a
 * distinct flag and a list of Criteria groups, and each group holds an ordered list of Criterion
 * entries. Callers get a group through createCriteria() or or(), then chain and* methods, each of
 * which appends one Criterion carrying an SQL fragment such as "CLOCK >=" with its value or
 * values. Every group is made through the overridable newCriteria() factory, so a subclass can
 * supply a richer Criteria. Each Criterion marks in one of four flags whether it has no value, one
 * value, a list or a pair.
 */
package com.lv2000.easyha.model;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class EventExample {
    /**
     * Ordering text is kept exactly as set; nothing here checks or builds it, and clear() resets
     * it to null.
     */
    protected String orderByClause;

    /**
     * False by default and again after clear().
     */
    protected boolean distinct;

    /**
     * Groups in the order they were registered; starts empty and is filled through or(),
     * or(Criteria) and the first createCriteria() call on an empty list.
     */
    protected List<Criteria> oredCriteria;

    /**
     * The list must exist before any group is added, since createCriteria() tests its size and
     * or() appends to it.
     */
    public EventExample() {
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
     * Returns the live list rather than a copy, so changes a caller makes to it change this
     * example.
     */
    public List<Criteria> getOredCriteria() {
        return oredCriteria;
    }

    /**
     * Appends the group as given, with no null or duplicate check; adding the same group twice
     * lists it twice. This is the way to register a group that a later createCriteria() call
     * returned unregistered.
     */
    public void or(Criteria criteria) {
        oredCriteria.add(criteria);
    }

    /**
     * Unlike createCriteria(), this always registers the new group, so two calls give two entries.
     */
    public Criteria or() {
        Criteria criteria = newCriteria();
        oredCriteria.add(criteria);
        return criteria;
    }

    /**
     * Registers the new group only when no group exists yet. Example: on a fresh example the first
     * call returns group A and the list becomes [A]; a second call returns group B but the list
     * stays [A], so conditions added to B have no effect until B is passed to or(B).
     */
    public Criteria createCriteria() {
        Criteria criteria = newCriteria();
        if (oredCriteria.size() == 0) {
            oredCriteria.add(criteria);
        }
        return criteria;
    }

    /**
     * Single factory used by or() and createCriteria(); a subclass overriding it changes the
     * runtime type of every group both methods hand out.
     */
    protected Criteria newCriteria() {
        Criteria criteria = new Criteria();
        return criteria;
    }

    /**
     * Returns the example to its freshly constructed state. Groups handed out earlier still work
     * but are no longer in the list, so conditions added to them afterwards are not part of this
     * example.
     */
    public void clear() {
        oredCriteria.clear();
        orderByClause = null;
        distinct = false;
    }

    /**
     * Holds one group's Criterion list and the per-column condition methods. Each and* method
     * appends exactly one Criterion and returns this cast to Criteria for chaining, so every
     * instance must be a Criteria or a subclass of it, or the cast throws ClassCastException.
     */
    protected abstract static class GeneratedCriteria {
        /**
         * Kept in the order conditions were added; never null, since the constructor creates it.
         */
        protected List<Criterion> criteria;

        protected GeneratedCriteria() {
            super();
            criteria = new ArrayList<Criterion>();
        }

        /**
         * True once at least one condition was added; a group created and never filled reports
         * false.
         */
        public boolean isValid() {
            return criteria.size() > 0;
        }

        /**
         * Both this and getCriteria() return the same live list, not a copy.
         */
        public List<Criterion> getAllCriteria() {
            return criteria;
        }

        public List<Criterion> getCriteria() {
            return criteria;
        }

        /**
         * Stores condition text with no value, marking the Criterion noValue; the is null and is
         * not null methods use it. A null text throws a RuntimeException before anything is added,
         * so the list stays unchanged.
         */
        protected void addCondition(String condition) {
            if (condition == null) {
                throw new RuntimeException("Value for condition cannot be null");
            }
            criteria.add(new Criterion(condition));
        }

        /**
         * The property name only feeds the error message: andClockEqualTo(null) throws "Value for
         * clock cannot be null" and adds nothing. A List value, even an empty one, passes the
         * check and becomes a listValue criterion; any other object becomes singleValue.
         */
        protected void addValueCriterion(String condition, Object value, String property) {
            if (value == null) {
                throw new RuntimeException("Value for " + property + " cannot be null");
            }
            criteria.add(new Criterion(condition, value));
        }

        /**
         * Either bound being null throws before anything is added. The pair is stored in the order
         * given: andEventIdBetween(10, 5) keeps value 10 and secondValue 5.
         */
        protected void addBetweenCriterion(String condition, Object value1, Object value2, String property) {
            if (value1 == null || value2 == null) {
                throw new RuntimeException("Between values for " + property + " cannot be null");
            }
            criteria.add(new Criterion(condition, value1, value2));
        }

        /**
         * Each of the eight columns has the same twelve forms: is null, is not null, six
         * comparisons, in, not in, between and not between. For example,
         * createCriteria().andEventIdIsNull().andClockGreaterThan(5) leaves two entries in the
         * group: "EVENT_ID is null" with noValue and "CLOCK >" with value 5.
         */
        public Criteria andEventIdIsNull() {
            addCondition("EVENT_ID is null");
            return (Criteria) this;
        }

        public Criteria andEventIdIsNotNull() {
            addCondition("EVENT_ID is not null");
            return (Criteria) this;
        }

        /**
         * A null argument throws instead of matching nulls; use andEventIdIsNull() to test for
         * null.
         */
        public Criteria andEventIdEqualTo(Integer value) {
            addValueCriterion("EVENT_ID =", value, "eventId");
            return (Criteria) this;
        }

        public Criteria andEventIdNotEqualTo(Integer value) {
            addValueCriterion("EVENT_ID <>", value, "eventId");
            return (Criteria) this;
        }

        public Criteria andEventIdGreaterThan(Integer value) {
            addValueCriterion("EVENT_ID >", value, "eventId");
            return (Criteria) this;
        }

        public Criteria andEventIdGreaterThanOrEqualTo(Integer value) {
            addValueCriterion("EVENT_ID >=", value, "eventId");
            return (Criteria) this;
        }

        public Criteria andEventIdLessThan(Integer value) {
            addValueCriterion("EVENT_ID <", value, "eventId");
            return (Criteria) this;
        }

        public Criteria andEventIdLessThanOrEqualTo(Integer value) {
            addValueCriterion("EVENT_ID <=", value, "eventId");
            return (Criteria) this;
        }

        /**
         * The whole list is stored as one value, flagged listValue; the list may be empty but not
         * null.
         */
        public Criteria andEventIdIn(List<Integer> values) {
            addValueCriterion("EVENT_ID in", values, "eventId");
            return (Criteria) this;
        }

        public Criteria andEventIdNotIn(List<Integer> values) {
            addValueCriterion("EVENT_ID not in", values, "eventId");
            return (Criteria) this;
        }

        /**
         * Both bounds go into one Criterion, flagged betweenValue.
         */
        public Criteria andEventIdBetween(Integer value1, Integer value2) {
            addBetweenCriterion("EVENT_ID between", value1, value2, "eventId");
            return (Criteria) this;
        }

        public Criteria andEventIdNotBetween(Integer value1, Integer value2) {
            addBetweenCriterion("EVENT_ID not between", value1, value2, "eventId");
            return (Criteria) this;
        }

        public Criteria andItemIdIsNull() {
            addCondition("ITEM_ID is null");
            return (Criteria) this;
        }

        public Criteria andItemIdIsNotNull() {
            addCondition("ITEM_ID is not null");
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
            addBetweenCriterion("ITEM_ID between", value1, value2, "itemId");
            return (Criteria) this;
        }

        public Criteria andItemIdNotBetween(Integer value1, Integer value2) {
            addBetweenCriterion("ITEM_ID not between", value1, value2, "itemId");
            return (Criteria) this;
        }

        public Criteria andTriggerIdIsNull() {
            addCondition("TRIGGER_ID is null");
            return (Criteria) this;
        }

        public Criteria andTriggerIdIsNotNull() {
            addCondition("TRIGGER_ID is not null");
            return (Criteria) this;
        }

        public Criteria andTriggerIdEqualTo(Integer value) {
            addValueCriterion("TRIGGER_ID =", value, "triggerId");
            return (Criteria) this;
        }

        public Criteria andTriggerIdNotEqualTo(Integer value) {
            addValueCriterion("TRIGGER_ID <>", value, "triggerId");
            return (Criteria) this;
        }

        public Criteria andTriggerIdGreaterThan(Integer value) {
            addValueCriterion("TRIGGER_ID >", value, "triggerId");
            return (Criteria) this;
        }

        public Criteria andTriggerIdGreaterThanOrEqualTo(Integer value) {
            addValueCriterion("TRIGGER_ID >=", value, "triggerId");
            return (Criteria) this;
        }

        public Criteria andTriggerIdLessThan(Integer value) {
            addValueCriterion("TRIGGER_ID <", value, "triggerId");
            return (Criteria) this;
        }

        public Criteria andTriggerIdLessThanOrEqualTo(Integer value) {
            addValueCriterion("TRIGGER_ID <=", value, "triggerId");
            return (Criteria) this;
        }

        public Criteria andTriggerIdIn(List<Integer> values) {
            addValueCriterion("TRIGGER_ID in", values, "triggerId");
            return (Criteria) this;
        }

        public Criteria andTriggerIdNotIn(List<Integer> values) {
            addValueCriterion("TRIGGER_ID not in", values, "triggerId");
            return (Criteria) this;
        }

        public Criteria andTriggerIdBetween(Integer value1, Integer value2) {
            addBetweenCriterion("TRIGGER_ID between", value1, value2, "triggerId");
            return (Criteria) this;
        }

        public Criteria andTriggerIdNotBetween(Integer value1, Integer value2) {
            addBetweenCriterion("TRIGGER_ID not between", value1, value2, "triggerId");
            return (Criteria) this;
        }

        /**
         * CLOCK is compared with Integer values, unlike TRIGGER_TIME, which takes Date.
         */
        public Criteria andClockIsNull() {
            addCondition("CLOCK is null");
            return (Criteria) this;
        }

        public Criteria andClockIsNotNull() {
            addCondition("CLOCK is not null");
            return (Criteria) this;
        }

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
            addBetweenCriterion("CLOCK between", value1, value2, "clock");
            return (Criteria) this;
        }

        public Criteria andClockNotBetween(Integer value1, Integer value2) {
            addBetweenCriterion("CLOCK not between", value1, value2, "clock");
            return (Criteria) this;
        }

        public Criteria andTriggerValueIsNull() {
            addCondition("TRIGGER_VALUE is null");
            return (Criteria) this;
        }

        public Criteria andTriggerValueIsNotNull() {
            addCondition("TRIGGER_VALUE is not null");
            return (Criteria) this;
        }

        /**
         * TRIGGER_VALUE is the only column here tested with Double values, and its In and NotIn
         * lists are List<Double>.
         */
        public Criteria andTriggerValueEqualTo(Double value) {
            addValueCriterion("TRIGGER_VALUE =", value, "triggerValue");
            return (Criteria) this;
        }

        public Criteria andTriggerValueNotEqualTo(Double value) {
            addValueCriterion("TRIGGER_VALUE <>", value, "triggerValue");
            return (Criteria) this;
        }

        public Criteria andTriggerValueGreaterThan(Double value) {
            addValueCriterion("TRIGGER_VALUE >", value, "triggerValue");
            return (Criteria) this;
        }

        public Criteria andTriggerValueGreaterThanOrEqualTo(Double value) {
            addValueCriterion("TRIGGER_VALUE >=", value, "triggerValue");
            return (Criteria) this;
        }

        public Criteria andTriggerValueLessThan(Double value) {
            addValueCriterion("TRIGGER_VALUE <", value, "triggerValue");
            return (Criteria) this;
        }

        public Criteria andTriggerValueLessThanOrEqualTo(Double value) {
            addValueCriterion("TRIGGER_VALUE <=", value, "triggerValue");
            return (Criteria) this;
        }

        public Criteria andTriggerValueIn(List<Double> values) {
            addValueCriterion("TRIGGER_VALUE in", values, "triggerValue");
            return (Criteria) this;
        }

        public Criteria andTriggerValueNotIn(List<Double> values) {
            addValueCriterion("TRIGGER_VALUE not in", values, "triggerValue");
            return (Criteria) this;
        }

        public Criteria andTriggerValueBetween(Double value1, Double value2) {
            addBetweenCriterion("TRIGGER_VALUE between", value1, value2, "triggerValue");
            return (Criteria) this;
        }

        public Criteria andTriggerValueNotBetween(Double value1, Double value2) {
            addBetweenCriterion("TRIGGER_VALUE not between", value1, value2, "triggerValue");
            return (Criteria) this;
        }

        public Criteria andTriggerTimeIsNull() {
            addCondition("TRIGGER_TIME is null");
            return (Criteria) this;
        }

        public Criteria andTriggerTimeIsNotNull() {
            addCondition("TRIGGER_TIME is not null");
            return (Criteria) this;
        }

        /**
         * The Date is stored by reference in the Criterion, so changing that Date afterwards
         * changes the condition's value.
         */
        public Criteria andTriggerTimeEqualTo(Date value) {
            addValueCriterion("TRIGGER_TIME =", value, "triggerTime");
            return (Criteria) this;
        }

        public Criteria andTriggerTimeNotEqualTo(Date value) {
            addValueCriterion("TRIGGER_TIME <>", value, "triggerTime");
            return (Criteria) this;
        }

        public Criteria andTriggerTimeGreaterThan(Date value) {
            addValueCriterion("TRIGGER_TIME >", value, "triggerTime");
            return (Criteria) this;
        }

        public Criteria andTriggerTimeGreaterThanOrEqualTo(Date value) {
            addValueCriterion("TRIGGER_TIME >=", value, "triggerTime");
            return (Criteria) this;
        }

        public Criteria andTriggerTimeLessThan(Date value) {
            addValueCriterion("TRIGGER_TIME <", value, "triggerTime");
            return (Criteria) this;
        }

        public Criteria andTriggerTimeLessThanOrEqualTo(Date value) {
            addValueCriterion("TRIGGER_TIME <=", value, "triggerTime");
            return (Criteria) this;
        }

        public Criteria andTriggerTimeIn(List<Date> values) {
            addValueCriterion("TRIGGER_TIME in", values, "triggerTime");
            return (Criteria) this;
        }

        public Criteria andTriggerTimeNotIn(List<Date> values) {
            addValueCriterion("TRIGGER_TIME not in", values, "triggerTime");
            return (Criteria) this;
        }

        public Criteria andTriggerTimeBetween(Date value1, Date value2) {
            addBetweenCriterion("TRIGGER_TIME between", value1, value2, "triggerTime");
            return (Criteria) this;
        }

        public Criteria andTriggerTimeNotBetween(Date value1, Date value2) {
            addBetweenCriterion("TRIGGER_TIME not between", value1, value2, "triggerTime");
            return (Criteria) this;
        }

        public Criteria andGatherOutputIdIsNull() {
            addCondition("GATHER_OUTPUT_ID is null");
            return (Criteria) this;
        }

        public Criteria andGatherOutputIdIsNotNull() {
            addCondition("GATHER_OUTPUT_ID is not null");
            return (Criteria) this;
        }

        public Criteria andGatherOutputIdEqualTo(Integer value) {
            addValueCriterion("GATHER_OUTPUT_ID =", value, "gatherOutputId");
            return (Criteria) this;
        }

        public Criteria andGatherOutputIdNotEqualTo(Integer value) {
            addValueCriterion("GATHER_OUTPUT_ID <>", value, "gatherOutputId");
            return (Criteria) this;
        }

        public Criteria andGatherOutputIdGreaterThan(Integer value) {
            addValueCriterion("GATHER_OUTPUT_ID >", value, "gatherOutputId");
            return (Criteria) this;
        }

        public Criteria andGatherOutputIdGreaterThanOrEqualTo(Integer value) {
            addValueCriterion("GATHER_OUTPUT_ID >=", value, "gatherOutputId");
            return (Criteria) this;
        }

        public Criteria andGatherOutputIdLessThan(Integer value) {
            addValueCriterion("GATHER_OUTPUT_ID <", value, "gatherOutputId");
            return (Criteria) this;
        }

        public Criteria andGatherOutputIdLessThanOrEqualTo(Integer value) {
            addValueCriterion("GATHER_OUTPUT_ID <=", value, "gatherOutputId");
            return (Criteria) this;
        }

        public Criteria andGatherOutputIdIn(List<Integer> values) {
            addValueCriterion("GATHER_OUTPUT_ID in", values, "gatherOutputId");
            return (Criteria) this;
        }

        public Criteria andGatherOutputIdNotIn(List<Integer> values) {
            addValueCriterion("GATHER_OUTPUT_ID not in", values, "gatherOutputId");
            return (Criteria) this;
        }

        public Criteria andGatherOutputIdBetween(Integer value1, Integer value2) {
            addBetweenCriterion("GATHER_OUTPUT_ID between", value1, value2, "gatherOutputId");
            return (Criteria) this;
        }

        public Criteria andGatherOutputIdNotBetween(Integer value1, Integer value2) {
            addBetweenCriterion("GATHER_OUTPUT_ID not between", value1, value2, "gatherOutputId");
            return (Criteria) this;
        }

        public Criteria andRestoreOutputIdIsNull() {
            addCondition("RESTORE_OUTPUT_ID is null");
            return (Criteria) this;
        }

        public Criteria andRestoreOutputIdIsNotNull() {
            addCondition("RESTORE_OUTPUT_ID is not null");
            return (Criteria) this;
        }

        public Criteria andRestoreOutputIdEqualTo(Integer value) {
            addValueCriterion("RESTORE_OUTPUT_ID =", value, "restoreOutputId");
            return (Criteria) this;
        }

        public Criteria andRestoreOutputIdNotEqualTo(Integer value) {
            addValueCriterion("RESTORE_OUTPUT_ID <>", value, "restoreOutputId");
            return (Criteria) this;
        }

        public Criteria andRestoreOutputIdGreaterThan(Integer value) {
            addValueCriterion("RESTORE_OUTPUT_ID >", value, "restoreOutputId");
            return (Criteria) this;
        }

        public Criteria andRestoreOutputIdGreaterThanOrEqualTo(Integer value) {
            addValueCriterion("RESTORE_OUTPUT_ID >=", value, "restoreOutputId");
            return (Criteria) this;
        }

        public Criteria andRestoreOutputIdLessThan(Integer value) {
            addValueCriterion("RESTORE_OUTPUT_ID <", value, "restoreOutputId");
            return (Criteria) this;
        }

        public Criteria andRestoreOutputIdLessThanOrEqualTo(Integer value) {
            addValueCriterion("RESTORE_OUTPUT_ID <=", value, "restoreOutputId");
            return (Criteria) this;
        }

        public Criteria andRestoreOutputIdIn(List<Integer> values) {
            addValueCriterion("RESTORE_OUTPUT_ID in", values, "restoreOutputId");
            return (Criteria) this;
        }

        public Criteria andRestoreOutputIdNotIn(List<Integer> values) {
            addValueCriterion("RESTORE_OUTPUT_ID not in", values, "restoreOutputId");
            return (Criteria) this;
        }

        public Criteria andRestoreOutputIdBetween(Integer value1, Integer value2) {
            addBetweenCriterion("RESTORE_OUTPUT_ID between", value1, value2, "restoreOutputId");
            return (Criteria) this;
        }

        public Criteria andRestoreOutputIdNotBetween(Integer value1, Integer value2) {
            addBetweenCriterion("RESTORE_OUTPUT_ID not between", value1, value2, "restoreOutputId");
            return (Criteria) this;
        }
    }

    /**
     * Concrete group type that the and* methods cast to. Its constructor is protected, so code
     * outside this package obtains groups through createCriteria() or or().
     */
    public static class Criteria extends GeneratedCriteria {

        protected Criteria() {
            super();
        }
    }

    /**
     * One condition plus its arguments. Each constructor sets exactly one of noValue, singleValue,
     * listValue and betweenValue, which tells the consumer how many values to bind.
     */
    public static class Criterion {
        private String condition;

        private Object value;

        /**
         * Set only by the between constructors; null otherwise.
         */
        private Object secondValue;

        private boolean noValue;

        private boolean singleValue;

        private boolean betweenValue;

        private boolean listValue;

        /**
         * Null on every path GeneratedCriteria uses, since its helpers call the constructors that
         * pass no type handler.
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
         * Used by addCondition; value and secondValue stay null.
         */
        protected Criterion(String condition) {
            super();
            this.condition = condition;
            this.typeHandler = null;
            this.noValue = true;
        }

        /**
         * Picks the flag by runtime type: a List such as [1, 2, 3] makes listValue true; anything
         * else, including an array or a Set, makes singleValue true.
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
         * Value form without a type handler; the one addValueCriterion calls.
         */
        protected Criterion(String condition, Object value) {
            this(condition, value, null);
        }

        /**
         * Sets betweenValue whatever the two values are; the null checks happen earlier in
         * addBetweenCriterion.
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
         * Between form without a type handler; the one addBetweenCriterion calls.
         */
        protected Criterion(String condition, Object value, Object secondValue) {
            this(condition, value, secondValue, null);
        }
    }
}
