/*
 * Stores a query filter as plain data for a table with two Integer columns, ITEM_ID and CLOCK, and
 * fifteen Double columns. The filter is an outer list of Criteria groups, an optional order-by
 * string and a distinct flag. Callers get a Criteria from createCriteria or or(), then chain
 * and-methods on it. Each and-method appends one Criterion holding an SQL condition fragment such
 * as "CLOCK >=" and its value or values. The or/and method names mark conditions within one group
 * as ANDed and the groups as ORed, but this class renders no SQL and only holds the lists; none of
 * its state is synchronised, and clear() resets it all for reuse.
 */
package com.lv2000.easyha.model;

import java.util.ArrayList;
import java.util.List;

public class JstatResultExample {
    /**
     * Kept exactly as given and handed back by getOrderByClause, with no checking of its contents.
     * Null means no ordering was set, which is the state after construction and after clear().
     */
    protected String orderByClause;

    /**
     * Starts false as a Java boolean field, and clear() sets it back to false, so a reused Example
     * never keeps distinct from an earlier query.
     */
    protected boolean distinct;

    /**
     * Each element is one group of conditions. The list starts empty, so an Example with no groups
     * carries no filter at all. This same list object is returned by getOredCriteria and changed
     * by both or methods, createCriteria and clear.
     */
    protected List<Criteria> oredCriteria;

    /**
     * Creates the list eagerly so that or(), createCriteria and getOredCriteria never meet a null
     * list.
     */
    public JstatResultExample() {
        oredCriteria = new ArrayList<Criteria>();
    }

    /**
     * Any string is accepted as-is, and passing null removes a previously set ordering.
     */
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
     * Returns the live list rather than a copy, so anything a caller adds or removes here changes
     * this Example's filter directly.
     */
    public List<Criteria> getOredCriteria() {
        return oredCriteria;
    }

    /**
     * Appends the given group with no checks, so a null or an already present Criteria is added
     * too; adding the same group twice lists it twice.
     */
    public void or(Criteria criteria) {
        oredCriteria.add(criteria);
    }

    /**
     * Always appends a new empty group whatever the list already holds, and returns it so
     * conditions can be chained onto it. On an empty Example the result matches createCriteria.
     */
    public Criteria or() {
        Criteria criteria = createCriteriaInternal();
        oredCriteria.add(criteria);
        return criteria;
    }

    /**
     * Stores the new group only when the list is empty; otherwise it returns a Criteria that is
     * not in the list. For example, after createCriteria().andClockGreaterThan(5), a second
     * createCriteria().andClockLessThan(9) leaves one group holding only CLOCK > 5, and the second
     * condition is reachable only through the returned object.
     */
    public Criteria createCriteria() {
        Criteria criteria = createCriteriaInternal();
        if (oredCriteria.size() == 0) {
            oredCriteria.add(criteria);
        }
        return criteria;
    }

    /**
     * The one place Criteria objects are built; or() and createCriteria both call it, so a
     * subclass that overrides it changes what both of them return.
     */
    protected Criteria createCriteriaInternal() {
        Criteria criteria = new Criteria();
        return criteria;
    }

    /**
     * Drops every group and restores ordering and distinct to their constructor values. Criteria
     * handed out earlier still exist and still accept conditions, but nothing added to them
     * afterwards reaches this Example.
     */
    public void clear() {
        oredCriteria.clear();
        orderByClause = null;
        distinct = false;
    }

    /**
     * One AND-group of conditions. Every and-method goes through one of three add helpers, which
     * reject null input and append a Criterion, then returns this cast to Criteria so calls chain.
     * The cast succeeds when the object is a Criteria, as every one made by createCriteriaInternal
     * is.
     */
    protected abstract static class GeneratedCriteria {
        /**
         * Conditions stay in the order the and-methods were called, and duplicates are kept, so
         * calling andClockEqualTo(3) twice stores two equal entries.
         */
        protected List<Criterion> criteria;

        protected GeneratedCriteria() {
            super();
            criteria = new ArrayList<Criterion>();
        }

        /**
         * True once at least one condition has been added; a group from createCriteria or or()
         * with no and-calls reports false.
         */
        public boolean isValid() {
            return criteria.size() > 0;
        }

        /**
         * Returns the same live list as getCriteria; neither method copies, so the two views
         * always agree.
         */
        public List<Criterion> getAllCriteria() {
            return criteria;
        }

        public List<Criterion> getCriteria() {
            return criteria;
        }

        /**
         * For conditions that take no value, such as "ITEM_ID is null", where the string is the
         * whole test. A null condition throws RuntimeException before anything is appended, so a
         * failed call leaves the list unchanged.
         */
        protected void addCriterion(String condition) {
            if (condition == null) {
                throw new RuntimeException("Value for condition cannot be null");
            }
            criteria.add(new Criterion(condition));
        }

        /**
         * The property argument only builds the error text and is not stored. For example,
         * andClockEqualTo(null) throws with "Value for clock cannot be null" and adds nothing. A
         * non-null value goes to the two-argument Criterion constructor, which marks a List as a
         * list value and anything else as a single value.
         */
        protected void addSingleValueCriterion(String condition, Object value, String property) {
            if (value == null) {
                throw new RuntimeException("Value for " + property + " cannot be null");
            }
            criteria.add(new Criterion(condition, value));
        }

        /**
         * Both bounds are checked before anything is added, so a failed call appends nothing. The
         * bounds are kept in the order given with no check that value1 is the smaller:
         * andClockBetween(9, 3) stores value 9 and secondValue 3.
         */
        protected void addBetweenCriterion(String condition, Object value1, Object value2, String property) {
            if (value1 == null || value2 == null) {
                throw new RuntimeException("Between values for " + property + " cannot be null");
            }
            criteria.add(new Criterion(condition, value1, value2));
        }

        /**
         * ITEM_ID methods take Integer values. The IsNull and IsNotNull pair pass constant strings
         * to addCriterion, so they cannot throw.
         */
        public Criteria andItemIdIsNull() {
            addCriterion("ITEM_ID is null");
            return (Criteria) this;
        }

        public Criteria andItemIdIsNotNull() {
            addCriterion("ITEM_ID is not null");
            return (Criteria) this;
        }

        /**
         * Each single-value comparison follows this shape: a constant column-and-operator
         * fragment, the value, and "itemId" as the name used in the null error.
         */
        public Criteria andItemIdEqualTo(Integer value) {
            addSingleValueCriterion("ITEM_ID =", value, "itemId");
            return (Criteria) this;
        }

        public Criteria andItemIdNotEqualTo(Integer value) {
            addSingleValueCriterion("ITEM_ID <>", value, "itemId");
            return (Criteria) this;
        }

        public Criteria andItemIdGreaterThan(Integer value) {
            addSingleValueCriterion("ITEM_ID >", value, "itemId");
            return (Criteria) this;
        }

        public Criteria andItemIdGreaterThanOrEqualTo(Integer value) {
            addSingleValueCriterion("ITEM_ID >=", value, "itemId");
            return (Criteria) this;
        }

        public Criteria andItemIdLessThan(Integer value) {
            addSingleValueCriterion("ITEM_ID <", value, "itemId");
            return (Criteria) this;
        }

        public Criteria andItemIdLessThanOrEqualTo(Integer value) {
            addSingleValueCriterion("ITEM_ID <=", value, "itemId");
            return (Criteria) this;
        }

        /**
         * The whole List becomes one value, and Criterion sets listValue instead of singleValue
         * because it is a List. An empty list passes the null check and is stored as-is, while a
         * null list throws. The list is held by reference, so later changes to it change the
         * stored condition.
         */
        public Criteria andItemIdIn(List<Integer> values) {
            addSingleValueCriterion("ITEM_ID in", values, "itemId");
            return (Criteria) this;
        }

        public Criteria andItemIdNotIn(List<Integer> values) {
            addSingleValueCriterion("ITEM_ID not in", values, "itemId");
            return (Criteria) this;
        }

        /**
         * Both ends go through addBetweenCriterion, giving a Criterion with value1 as value,
         * value2 as secondValue and betweenValue set.
         */
        public Criteria andItemIdBetween(Integer value1, Integer value2) {
            addBetweenCriterion("ITEM_ID between", value1, value2, "itemId");
            return (Criteria) this;
        }

        /**
         * Stored exactly like andItemIdBetween; only the fragment differs, ending in "not
         * between".
         */
        public Criteria andItemIdNotBetween(Integer value1, Integer value2) {
            addBetweenCriterion("ITEM_ID not between", value1, value2, "itemId");
            return (Criteria) this;
        }

        /**
         * CLOCK, like ITEM_ID, takes Integer values; every column from S0C onward takes Double
         * values instead.
         */
        public Criteria andClockIsNull() {
            addCriterion("CLOCK is null");
            return (Criteria) this;
        }

        public Criteria andClockIsNotNull() {
            addCriterion("CLOCK is not null");
            return (Criteria) this;
        }

        public Criteria andClockEqualTo(Integer value) {
            addSingleValueCriterion("CLOCK =", value, "clock");
            return (Criteria) this;
        }

        public Criteria andClockNotEqualTo(Integer value) {
            addSingleValueCriterion("CLOCK <>", value, "clock");
            return (Criteria) this;
        }

        public Criteria andClockGreaterThan(Integer value) {
            addSingleValueCriterion("CLOCK >", value, "clock");
            return (Criteria) this;
        }

        public Criteria andClockGreaterThanOrEqualTo(Integer value) {
            addSingleValueCriterion("CLOCK >=", value, "clock");
            return (Criteria) this;
        }

        public Criteria andClockLessThan(Integer value) {
            addSingleValueCriterion("CLOCK <", value, "clock");
            return (Criteria) this;
        }

        public Criteria andClockLessThanOrEqualTo(Integer value) {
            addSingleValueCriterion("CLOCK <=", value, "clock");
            return (Criteria) this;
        }

        /**
         * For example, andClockIn(Arrays.asList(1, 2)) stores one Criterion with condition "CLOCK
         * in", the two-element list as value, and listValue true.
         */
        public Criteria andClockIn(List<Integer> values) {
            addSingleValueCriterion("CLOCK in", values, "clock");
            return (Criteria) this;
        }

        public Criteria andClockNotIn(List<Integer> values) {
            addSingleValueCriterion("CLOCK not in", values, "clock");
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

        /**
         * S0C is the first of the fifteen Double columns. Its twelve methods mirror the ITEM_ID
         * set, with Double parameters and "s0c" in the error messages.
         */
        public Criteria andS0cIsNull() {
            addCriterion("S0C is null");
            return (Criteria) this;
        }

        public Criteria andS0cIsNotNull() {
            addCriterion("S0C is not null");
            return (Criteria) this;
        }

        /**
         * The boxed Double is stored as given, with no rounding or range check, so a value such as
         * Double.NaN is accepted like any other non-null value.
         */
        public Criteria andS0cEqualTo(Double value) {
            addSingleValueCriterion("S0C =", value, "s0c");
            return (Criteria) this;
        }

        public Criteria andS0cNotEqualTo(Double value) {
            addSingleValueCriterion("S0C <>", value, "s0c");
            return (Criteria) this;
        }

        public Criteria andS0cGreaterThan(Double value) {
            addSingleValueCriterion("S0C >", value, "s0c");
            return (Criteria) this;
        }

        public Criteria andS0cGreaterThanOrEqualTo(Double value) {
            addSingleValueCriterion("S0C >=", value, "s0c");
            return (Criteria) this;
        }

        public Criteria andS0cLessThan(Double value) {
            addSingleValueCriterion("S0C <", value, "s0c");
            return (Criteria) this;
        }

        public Criteria andS0cLessThanOrEqualTo(Double value) {
            addSingleValueCriterion("S0C <=", value, "s0c");
            return (Criteria) this;
        }

        /**
         * A List of Double is stored whole and flagged as a list value, as for ITEM_ID; the
         * element type is not checked at this point.
         */
        public Criteria andS0cIn(List<Double> values) {
            addSingleValueCriterion("S0C in", values, "s0c");
            return (Criteria) this;
        }

        public Criteria andS0cNotIn(List<Double> values) {
            addSingleValueCriterion("S0C not in", values, "s0c");
            return (Criteria) this;
        }

        /**
         * For example, andS0cBetween(1.5, 4.0) stores condition "S0C between", value 1.5 and
         * secondValue 4.0. A null at either end throws with "Between values for s0c cannot be
         * null".
         */
        public Criteria andS0cBetween(Double value1, Double value2) {
            addBetweenCriterion("S0C between", value1, value2, "s0c");
            return (Criteria) this;
        }

        public Criteria andS0cNotBetween(Double value1, Double value2) {
            addBetweenCriterion("S0C not between", value1, value2, "s0c");
            return (Criteria) this;
        }

        /**
         * S1C methods follow the S0C pattern exactly, differing only in the column fragment and
         * the "s1c" name used in errors.
         */
        public Criteria andS1cIsNull() {
            addCriterion("S1C is null");
            return (Criteria) this;
        }

        public Criteria andS1cIsNotNull() {
            addCriterion("S1C is not null");
            return (Criteria) this;
        }

        /**
         * Same path as andS0cEqualTo: a null value throws, and a non-null one becomes a
         * single-value Criterion with condition "S1C =".
         */
        public Criteria andS1cEqualTo(Double value) {
            addSingleValueCriterion("S1C =", value, "s1c");
            return (Criteria) this;
        }

        public Criteria andS1cNotEqualTo(Double value) {
            addSingleValueCriterion("S1C <>", value, "s1c");
            return (Criteria) this;
        }

        public Criteria andS1cGreaterThan(Double value) {
            addSingleValueCriterion("S1C >", value, "s1c");
            return (Criteria) this;
        }

        public Criteria andS1cGreaterThanOrEqualTo(Double value) {
            addSingleValueCriterion("S1C >=", value, "s1c");
            return (Criteria) this;
        }

        public Criteria andS1cLessThan(Double value) {
            addSingleValueCriterion("S1C <", value, "s1c");
            return (Criteria) this;
        }

        public Criteria andS1cLessThanOrEqualTo(Double value) {
            addSingleValueCriterion("S1C <=", value, "s1c");
            return (Criteria) this;
        }

        public Criteria andS1cIn(List<Double> values) {
            addSingleValueCriterion("S1C in", values, "s1c");
            return (Criteria) this;
        }

        public Criteria andS1cNotIn(List<Double> values) {
            addSingleValueCriterion("S1C not in", values, "s1c");
            return (Criteria) this;
        }

        public Criteria andS1cBetween(Double value1, Double value2) {
            addBetweenCriterion("S1C between", value1, value2, "s1c");
            return (Criteria) this;
        }

        public Criteria andS1cNotBetween(Double value1, Double value2) {
            addBetweenCriterion("S1C not between", value1, value2, "s1c");
            return (Criteria) this;
        }

        /**
         * S0U group: the same twelve operations, each building its condition from the constant
         * "S0U" prefix and reporting "s0u" on null input.
         */
        public Criteria andS0uIsNull() {
            addCriterion("S0U is null");
            return (Criteria) this;
        }

        public Criteria andS0uIsNotNull() {
            addCriterion("S0U is not null");
            return (Criteria) this;
        }

        public Criteria andS0uEqualTo(Double value) {
            addSingleValueCriterion("S0U =", value, "s0u");
            return (Criteria) this;
        }

        public Criteria andS0uNotEqualTo(Double value) {
            addSingleValueCriterion("S0U <>", value, "s0u");
            return (Criteria) this;
        }

        public Criteria andS0uGreaterThan(Double value) {
            addSingleValueCriterion("S0U >", value, "s0u");
            return (Criteria) this;
        }

        public Criteria andS0uGreaterThanOrEqualTo(Double value) {
            addSingleValueCriterion("S0U >=", value, "s0u");
            return (Criteria) this;
        }

        public Criteria andS0uLessThan(Double value) {
            addSingleValueCriterion("S0U <", value, "s0u");
            return (Criteria) this;
        }

        public Criteria andS0uLessThanOrEqualTo(Double value) {
            addSingleValueCriterion("S0U <=", value, "s0u");
            return (Criteria) this;
        }

        /**
         * Reaches addSingleValueCriterion like the scalar comparisons; only the List check inside
         * Criterion turns it into a list condition.
         */
        public Criteria andS0uIn(List<Double> values) {
            addSingleValueCriterion("S0U in", values, "s0u");
            return (Criteria) this;
        }

        public Criteria andS0uNotIn(List<Double> values) {
            addSingleValueCriterion("S0U not in", values, "s0u");
            return (Criteria) this;
        }

        public Criteria andS0uBetween(Double value1, Double value2) {
            addBetweenCriterion("S0U between", value1, value2, "s0u");
            return (Criteria) this;
        }

        public Criteria andS0uNotBetween(Double value1, Double value2) {
            addBetweenCriterion("S0U not between", value1, value2, "s0u");
            return (Criteria) this;
        }

        /**
         * S1U group, shaped like S0U; the no-value pair needs no argument, and the other ten
         * reject null input before anything is appended.
         */
        public Criteria andS1uIsNull() {
            addCriterion("S1U is null");
            return (Criteria) this;
        }

        public Criteria andS1uIsNotNull() {
            addCriterion("S1U is not null");
            return (Criteria) this;
        }

        public Criteria andS1uEqualTo(Double value) {
            addSingleValueCriterion("S1U =", value, "s1u");
            return (Criteria) this;
        }

        public Criteria andS1uNotEqualTo(Double value) {
            addSingleValueCriterion("S1U <>", value, "s1u");
            return (Criteria) this;
        }

        public Criteria andS1uGreaterThan(Double value) {
            addSingleValueCriterion("S1U >", value, "s1u");
            return (Criteria) this;
        }

        public Criteria andS1uGreaterThanOrEqualTo(Double value) {
            addSingleValueCriterion("S1U >=", value, "s1u");
            return (Criteria) this;
        }

        public Criteria andS1uLessThan(Double value) {
            addSingleValueCriterion("S1U <", value, "s1u");
            return (Criteria) this;
        }

        public Criteria andS1uLessThanOrEqualTo(Double value) {
            addSingleValueCriterion("S1U <=", value, "s1u");
            return (Criteria) this;
        }

        public Criteria andS1uIn(List<Double> values) {
            addSingleValueCriterion("S1U in", values, "s1u");
            return (Criteria) this;
        }

        public Criteria andS1uNotIn(List<Double> values) {
            addSingleValueCriterion("S1U not in", values, "s1u");
            return (Criteria) this;
        }

        /**
         * Between and not-between for S1U both need two non-null Doubles and store them as value
         * and secondValue in the order passed.
         */
        public Criteria andS1uBetween(Double value1, Double value2) {
            addBetweenCriterion("S1U between", value1, value2, "s1u");
            return (Criteria) this;
        }

        public Criteria andS1uNotBetween(Double value1, Double value2) {
            addBetweenCriterion("S1U not between", value1, value2, "s1u");
            return (Criteria) this;
        }

        /**
         * EC group: Double comparisons, list membership and ranges, each appending one Criterion
         * whose condition starts with "EC".
         */
        public Criteria andEcIsNull() {
            addCriterion("EC is null");
            return (Criteria) this;
        }

        public Criteria andEcIsNotNull() {
            addCriterion("EC is not null");
            return (Criteria) this;
        }

        public Criteria andEcEqualTo(Double value) {
            addSingleValueCriterion("EC =", value, "ec");
            return (Criteria) this;
        }

        public Criteria andEcNotEqualTo(Double value) {
            addSingleValueCriterion("EC <>", value, "ec");
            return (Criteria) this;
        }

        public Criteria andEcGreaterThan(Double value) {
            addSingleValueCriterion("EC >", value, "ec");
            return (Criteria) this;
        }

        public Criteria andEcGreaterThanOrEqualTo(Double value) {
            addSingleValueCriterion("EC >=", value, "ec");
            return (Criteria) this;
        }

        public Criteria andEcLessThan(Double value) {
            addSingleValueCriterion("EC <", value, "ec");
            return (Criteria) this;
        }

        public Criteria andEcLessThanOrEqualTo(Double value) {
            addSingleValueCriterion("EC <=", value, "ec");
            return (Criteria) this;
        }

        /**
         * An empty list here is stored as a list condition with no elements, since only null is
         * rejected.
         */
        public Criteria andEcIn(List<Double> values) {
            addSingleValueCriterion("EC in", values, "ec");
            return (Criteria) this;
        }

        public Criteria andEcNotIn(List<Double> values) {
            addSingleValueCriterion("EC not in", values, "ec");
            return (Criteria) this;
        }

        public Criteria andEcBetween(Double value1, Double value2) {
            addBetweenCriterion("EC between", value1, value2, "ec");
            return (Criteria) this;
        }

        public Criteria andEcNotBetween(Double value1, Double value2) {
            addBetweenCriterion("EC not between", value1, value2, "ec");
            return (Criteria) this;
        }

        /**
         * EU group follows the same pattern, with "eu" naming the field in every null error.
         */
        public Criteria andEuIsNull() {
            addCriterion("EU is null");
            return (Criteria) this;
        }

        public Criteria andEuIsNotNull() {
            addCriterion("EU is not null");
            return (Criteria) this;
        }

        public Criteria andEuEqualTo(Double value) {
            addSingleValueCriterion("EU =", value, "eu");
            return (Criteria) this;
        }

        public Criteria andEuNotEqualTo(Double value) {
            addSingleValueCriterion("EU <>", value, "eu");
            return (Criteria) this;
        }

        public Criteria andEuGreaterThan(Double value) {
            addSingleValueCriterion("EU >", value, "eu");
            return (Criteria) this;
        }

        public Criteria andEuGreaterThanOrEqualTo(Double value) {
            addSingleValueCriterion("EU >=", value, "eu");
            return (Criteria) this;
        }

        public Criteria andEuLessThan(Double value) {
            addSingleValueCriterion("EU <", value, "eu");
            return (Criteria) this;
        }

        /**
         * Inclusive upper bound: the fragment carries "<=", while andEuLessThan above carries a
         * plain "<".
         */
        public Criteria andEuLessThanOrEqualTo(Double value) {
            addSingleValueCriterion("EU <=", value, "eu");
            return (Criteria) this;
        }

        public Criteria andEuIn(List<Double> values) {
            addSingleValueCriterion("EU in", values, "eu");
            return (Criteria) this;
        }

        public Criteria andEuNotIn(List<Double> values) {
            addSingleValueCriterion("EU not in", values, "eu");
            return (Criteria) this;
        }

        public Criteria andEuBetween(Double value1, Double value2) {
            addBetweenCriterion("EU between", value1, value2, "eu");
            return (Criteria) this;
        }

        public Criteria andEuNotBetween(Double value1, Double value2) {
            addBetweenCriterion("EU not between", value1, value2, "eu");
            return (Criteria) this;
        }

        /**
         * OC group: the same twelve methods, differing only in the "OC" prefix and the "oc" error
         * name.
         */
        public Criteria andOcIsNull() {
            addCriterion("OC is null");
            return (Criteria) this;
        }

        public Criteria andOcIsNotNull() {
            addCriterion("OC is not null");
            return (Criteria) this;
        }

        public Criteria andOcEqualTo(Double value) {
            addSingleValueCriterion("OC =", value, "oc");
            return (Criteria) this;
        }

        public Criteria andOcNotEqualTo(Double value) {
            addSingleValueCriterion("OC <>", value, "oc");
            return (Criteria) this;
        }

        public Criteria andOcGreaterThan(Double value) {
            addSingleValueCriterion("OC >", value, "oc");
            return (Criteria) this;
        }

        public Criteria andOcGreaterThanOrEqualTo(Double value) {
            addSingleValueCriterion("OC >=", value, "oc");
            return (Criteria) this;
        }

        public Criteria andOcLessThan(Double value) {
            addSingleValueCriterion("OC <", value, "oc");
            return (Criteria) this;
        }

        public Criteria andOcLessThanOrEqualTo(Double value) {
            addSingleValueCriterion("OC <=", value, "oc");
            return (Criteria) this;
        }

        public Criteria andOcIn(List<Double> values) {
            addSingleValueCriterion("OC in", values, "oc");
            return (Criteria) this;
        }

        public Criteria andOcNotIn(List<Double> values) {
            addSingleValueCriterion("OC not in", values, "oc");
            return (Criteria) this;
        }

        /**
         * andOcBetween(2.0, 2.0) is accepted as given; equal bounds are not treated specially.
         */
        public Criteria andOcBetween(Double value1, Double value2) {
            addBetweenCriterion("OC between", value1, value2, "oc");
            return (Criteria) this;
        }

        public Criteria andOcNotBetween(Double value1, Double value2) {
            addBetweenCriterion("OC not between", value1, value2, "oc");
            return (Criteria) this;
        }

        /**
         * OU group, identical in structure to OC, with conditions prefixed "OU".
         */
        public Criteria andOuIsNull() {
            addCriterion("OU is null");
            return (Criteria) this;
        }

        public Criteria andOuIsNotNull() {
            addCriterion("OU is not null");
            return (Criteria) this;
        }

        public Criteria andOuEqualTo(Double value) {
            addSingleValueCriterion("OU =", value, "ou");
            return (Criteria) this;
        }

        public Criteria andOuNotEqualTo(Double value) {
            addSingleValueCriterion("OU <>", value, "ou");
            return (Criteria) this;
        }

        public Criteria andOuGreaterThan(Double value) {
            addSingleValueCriterion("OU >", value, "ou");
            return (Criteria) this;
        }

        public Criteria andOuGreaterThanOrEqualTo(Double value) {
            addSingleValueCriterion("OU >=", value, "ou");
            return (Criteria) this;
        }

        public Criteria andOuLessThan(Double value) {
            addSingleValueCriterion("OU <", value, "ou");
            return (Criteria) this;
        }

        public Criteria andOuLessThanOrEqualTo(Double value) {
            addSingleValueCriterion("OU <=", value, "ou");
            return (Criteria) this;
        }

        public Criteria andOuIn(List<Double> values) {
            addSingleValueCriterion("OU in", values, "ou");
            return (Criteria) this;
        }

        public Criteria andOuNotIn(List<Double> values) {
            addSingleValueCriterion("OU not in", values, "ou");
            return (Criteria) this;
        }

        public Criteria andOuBetween(Double value1, Double value2) {
            addBetweenCriterion("OU between", value1, value2, "ou");
            return (Criteria) this;
        }

        public Criteria andOuNotBetween(Double value1, Double value2) {
            addBetweenCriterion("OU not between", value1, value2, "ou");
            return (Criteria) this;
        }

        /**
         * PC group: Double-valued conditions built from the "PC" prefix; each call returns the
         * same Criteria so further conditions join this group.
         */
        public Criteria andPcIsNull() {
            addCriterion("PC is null");
            return (Criteria) this;
        }

        public Criteria andPcIsNotNull() {
            addCriterion("PC is not null");
            return (Criteria) this;
        }

        public Criteria andPcEqualTo(Double value) {
            addSingleValueCriterion("PC =", value, "pc");
            return (Criteria) this;
        }

        public Criteria andPcNotEqualTo(Double value) {
            addSingleValueCriterion("PC <>", value, "pc");
            return (Criteria) this;
        }

        public Criteria andPcGreaterThan(Double value) {
            addSingleValueCriterion("PC >", value, "pc");
            return (Criteria) this;
        }

        public Criteria andPcGreaterThanOrEqualTo(Double value) {
            addSingleValueCriterion("PC >=", value, "pc");
            return (Criteria) this;
        }

        public Criteria andPcLessThan(Double value) {
            addSingleValueCriterion("PC <", value, "pc");
            return (Criteria) this;
        }

        public Criteria andPcLessThanOrEqualTo(Double value) {
            addSingleValueCriterion("PC <=", value, "pc");
            return (Criteria) this;
        }

        public Criteria andPcIn(List<Double> values) {
            addSingleValueCriterion("PC in", values, "pc");
            return (Criteria) this;
        }

        /**
         * The not-in form differs from andPcIn only in its fragment; both store the list by
         * reference and set listValue.
         */
        public Criteria andPcNotIn(List<Double> values) {
            addSingleValueCriterion("PC not in", values, "pc");
            return (Criteria) this;
        }

        public Criteria andPcBetween(Double value1, Double value2) {
            addBetweenCriterion("PC between", value1, value2, "pc");
            return (Criteria) this;
        }

        public Criteria andPcNotBetween(Double value1, Double value2) {
            addBetweenCriterion("PC not between", value1, value2, "pc");
            return (Criteria) this;
        }

        /**
         * PU group, following the PC pattern with "pu" as the property name in errors.
         */
        public Criteria andPuIsNull() {
            addCriterion("PU is null");
            return (Criteria) this;
        }

        public Criteria andPuIsNotNull() {
            addCriterion("PU is not null");
            return (Criteria) this;
        }

        public Criteria andPuEqualTo(Double value) {
            addSingleValueCriterion("PU =", value, "pu");
            return (Criteria) this;
        }

        public Criteria andPuNotEqualTo(Double value) {
            addSingleValueCriterion("PU <>", value, "pu");
            return (Criteria) this;
        }

        public Criteria andPuGreaterThan(Double value) {
            addSingleValueCriterion("PU >", value, "pu");
            return (Criteria) this;
        }

        public Criteria andPuGreaterThanOrEqualTo(Double value) {
            addSingleValueCriterion("PU >=", value, "pu");
            return (Criteria) this;
        }

        public Criteria andPuLessThan(Double value) {
            addSingleValueCriterion("PU <", value, "pu");
            return (Criteria) this;
        }

        public Criteria andPuLessThanOrEqualTo(Double value) {
            addSingleValueCriterion("PU <=", value, "pu");
            return (Criteria) this;
        }

        public Criteria andPuIn(List<Double> values) {
            addSingleValueCriterion("PU in", values, "pu");
            return (Criteria) this;
        }

        public Criteria andPuNotIn(List<Double> values) {
            addSingleValueCriterion("PU not in", values, "pu");
            return (Criteria) this;
        }

        public Criteria andPuBetween(Double value1, Double value2) {
            addBetweenCriterion("PU between", value1, value2, "pu");
            return (Criteria) this;
        }

        public Criteria andPuNotBetween(Double value1, Double value2) {
            addBetweenCriterion("PU not between", value1, value2, "pu");
            return (Criteria) this;
        }

        /**
         * YGC group: like the other columns from S0C on, it takes Double parameters, and its
         * conditions start with "YGC".
         */
        public Criteria andYgcIsNull() {
            addCriterion("YGC is null");
            return (Criteria) this;
        }

        public Criteria andYgcIsNotNull() {
            addCriterion("YGC is not null");
            return (Criteria) this;
        }

        public Criteria andYgcEqualTo(Double value) {
            addSingleValueCriterion("YGC =", value, "ygc");
            return (Criteria) this;
        }

        public Criteria andYgcNotEqualTo(Double value) {
            addSingleValueCriterion("YGC <>", value, "ygc");
            return (Criteria) this;
        }

        public Criteria andYgcGreaterThan(Double value) {
            addSingleValueCriterion("YGC >", value, "ygc");
            return (Criteria) this;
        }

        public Criteria andYgcGreaterThanOrEqualTo(Double value) {
            addSingleValueCriterion("YGC >=", value, "ygc");
            return (Criteria) this;
        }

        public Criteria andYgcLessThan(Double value) {
            addSingleValueCriterion("YGC <", value, "ygc");
            return (Criteria) this;
        }

        public Criteria andYgcLessThanOrEqualTo(Double value) {
            addSingleValueCriterion("YGC <=", value, "ygc");
            return (Criteria) this;
        }

        /**
         * For example, andYgcIn(Arrays.asList(1.0, 2.0)) stores condition "YGC in" with the
         * two-element list and listValue true.
         */
        public Criteria andYgcIn(List<Double> values) {
            addSingleValueCriterion("YGC in", values, "ygc");
            return (Criteria) this;
        }

        public Criteria andYgcNotIn(List<Double> values) {
            addSingleValueCriterion("YGC not in", values, "ygc");
            return (Criteria) this;
        }

        public Criteria andYgcBetween(Double value1, Double value2) {
            addBetweenCriterion("YGC between", value1, value2, "ygc");
            return (Criteria) this;
        }

        public Criteria andYgcNotBetween(Double value1, Double value2) {
            addBetweenCriterion("YGC not between", value1, value2, "ygc");
            return (Criteria) this;
        }

        /**
         * YGCT group; the "YGCT" prefix is its own constant, so these conditions never share
         * fragments with the YGC methods above.
         */
        public Criteria andYgctIsNull() {
            addCriterion("YGCT is null");
            return (Criteria) this;
        }

        public Criteria andYgctIsNotNull() {
            addCriterion("YGCT is not null");
            return (Criteria) this;
        }

        public Criteria andYgctEqualTo(Double value) {
            addSingleValueCriterion("YGCT =", value, "ygct");
            return (Criteria) this;
        }

        public Criteria andYgctNotEqualTo(Double value) {
            addSingleValueCriterion("YGCT <>", value, "ygct");
            return (Criteria) this;
        }

        public Criteria andYgctGreaterThan(Double value) {
            addSingleValueCriterion("YGCT >", value, "ygct");
            return (Criteria) this;
        }

        public Criteria andYgctGreaterThanOrEqualTo(Double value) {
            addSingleValueCriterion("YGCT >=", value, "ygct");
            return (Criteria) this;
        }

        public Criteria andYgctLessThan(Double value) {
            addSingleValueCriterion("YGCT <", value, "ygct");
            return (Criteria) this;
        }

        public Criteria andYgctLessThanOrEqualTo(Double value) {
            addSingleValueCriterion("YGCT <=", value, "ygct");
            return (Criteria) this;
        }

        public Criteria andYgctIn(List<Double> values) {
            addSingleValueCriterion("YGCT in", values, "ygct");
            return (Criteria) this;
        }

        public Criteria andYgctNotIn(List<Double> values) {
            addSingleValueCriterion("YGCT not in", values, "ygct");
            return (Criteria) this;
        }

        public Criteria andYgctBetween(Double value1, Double value2) {
            addBetweenCriterion("YGCT between", value1, value2, "ygct");
            return (Criteria) this;
        }

        public Criteria andYgctNotBetween(Double value1, Double value2) {
            addBetweenCriterion("YGCT not between", value1, value2, "ygct");
            return (Criteria) this;
        }

        /**
         * FGC group, built like YGC, with "fgc" used in null-value errors.
         */
        public Criteria andFgcIsNull() {
            addCriterion("FGC is null");
            return (Criteria) this;
        }

        public Criteria andFgcIsNotNull() {
            addCriterion("FGC is not null");
            return (Criteria) this;
        }

        public Criteria andFgcEqualTo(Double value) {
            addSingleValueCriterion("FGC =", value, "fgc");
            return (Criteria) this;
        }

        public Criteria andFgcNotEqualTo(Double value) {
            addSingleValueCriterion("FGC <>", value, "fgc");
            return (Criteria) this;
        }

        public Criteria andFgcGreaterThan(Double value) {
            addSingleValueCriterion("FGC >", value, "fgc");
            return (Criteria) this;
        }

        public Criteria andFgcGreaterThanOrEqualTo(Double value) {
            addSingleValueCriterion("FGC >=", value, "fgc");
            return (Criteria) this;
        }

        public Criteria andFgcLessThan(Double value) {
            addSingleValueCriterion("FGC <", value, "fgc");
            return (Criteria) this;
        }

        public Criteria andFgcLessThanOrEqualTo(Double value) {
            addSingleValueCriterion("FGC <=", value, "fgc");
            return (Criteria) this;
        }

        public Criteria andFgcIn(List<Double> values) {
            addSingleValueCriterion("FGC in", values, "fgc");
            return (Criteria) this;
        }

        public Criteria andFgcNotIn(List<Double> values) {
            addSingleValueCriterion("FGC not in", values, "fgc");
            return (Criteria) this;
        }

        public Criteria andFgcBetween(Double value1, Double value2) {
            addBetweenCriterion("FGC between", value1, value2, "fgc");
            return (Criteria) this;
        }

        public Criteria andFgcNotBetween(Double value1, Double value2) {
            addBetweenCriterion("FGC not between", value1, value2, "fgc");
            return (Criteria) this;
        }

        /**
         * FGCT group: the same twelve operations over Double values, each with an "FGCT" prefix.
         */
        public Criteria andFgctIsNull() {
            addCriterion("FGCT is null");
            return (Criteria) this;
        }

        public Criteria andFgctIsNotNull() {
            addCriterion("FGCT is not null");
            return (Criteria) this;
        }

        public Criteria andFgctEqualTo(Double value) {
            addSingleValueCriterion("FGCT =", value, "fgct");
            return (Criteria) this;
        }

        public Criteria andFgctNotEqualTo(Double value) {
            addSingleValueCriterion("FGCT <>", value, "fgct");
            return (Criteria) this;
        }

        public Criteria andFgctGreaterThan(Double value) {
            addSingleValueCriterion("FGCT >", value, "fgct");
            return (Criteria) this;
        }

        public Criteria andFgctGreaterThanOrEqualTo(Double value) {
            addSingleValueCriterion("FGCT >=", value, "fgct");
            return (Criteria) this;
        }

        public Criteria andFgctLessThan(Double value) {
            addSingleValueCriterion("FGCT <", value, "fgct");
            return (Criteria) this;
        }

        public Criteria andFgctLessThanOrEqualTo(Double value) {
            addSingleValueCriterion("FGCT <=", value, "fgct");
            return (Criteria) this;
        }

        public Criteria andFgctIn(List<Double> values) {
            addSingleValueCriterion("FGCT in", values, "fgct");
            return (Criteria) this;
        }

        public Criteria andFgctNotIn(List<Double> values) {
            addSingleValueCriterion("FGCT not in", values, "fgct");
            return (Criteria) this;
        }

        public Criteria andFgctBetween(Double value1, Double value2) {
            addBetweenCriterion("FGCT between", value1, value2, "fgct");
            return (Criteria) this;
        }

        public Criteria andFgctNotBetween(Double value1, Double value2) {
            addBetweenCriterion("FGCT not between", value1, value2, "fgct");
            return (Criteria) this;
        }

        /**
         * GCT is the last column group, and its methods mirror every group before it.
         */
        public Criteria andGctIsNull() {
            addCriterion("GCT is null");
            return (Criteria) this;
        }

        public Criteria andGctIsNotNull() {
            addCriterion("GCT is not null");
            return (Criteria) this;
        }

        public Criteria andGctEqualTo(Double value) {
            addSingleValueCriterion("GCT =", value, "gct");
            return (Criteria) this;
        }

        public Criteria andGctNotEqualTo(Double value) {
            addSingleValueCriterion("GCT <>", value, "gct");
            return (Criteria) this;
        }

        public Criteria andGctGreaterThan(Double value) {
            addSingleValueCriterion("GCT >", value, "gct");
            return (Criteria) this;
        }

        public Criteria andGctGreaterThanOrEqualTo(Double value) {
            addSingleValueCriterion("GCT >=", value, "gct");
            return (Criteria) this;
        }

        public Criteria andGctLessThan(Double value) {
            addSingleValueCriterion("GCT <", value, "gct");
            return (Criteria) this;
        }

        public Criteria andGctLessThanOrEqualTo(Double value) {
            addSingleValueCriterion("GCT <=", value, "gct");
            return (Criteria) this;
        }

        public Criteria andGctIn(List<Double> values) {
            addSingleValueCriterion("GCT in", values, "gct");
            return (Criteria) this;
        }

        public Criteria andGctNotIn(List<Double> values) {
            addSingleValueCriterion("GCT not in", values, "gct");
            return (Criteria) this;
        }

        /**
         * Like every between method here, a null bound throws RuntimeException and leaves the
         * group's list untouched.
         */
        public Criteria andGctBetween(Double value1, Double value2) {
            addBetweenCriterion("GCT between", value1, value2, "gct");
            return (Criteria) this;
        }

        public Criteria andGctNotBetween(Double value1, Double value2) {
            addBetweenCriterion("GCT not between", value1, value2, "gct");
            return (Criteria) this;
        }
    }

    /**
     * The concrete group type callers receive; it adds nothing to GeneratedCriteria. Its
     * constructor is protected, so code outside this package and its subclasses gets instances
     * through createCriteria or or().
     */
    public static class Criteria extends GeneratedCriteria {

        protected Criteria() {
            super();
        }
    }

    /**
     * One condition with its operands and a shape flag. Fields are private with getters only and
     * are set in the constructors, so a Criterion does not change after it is built, although a
     * List value it holds still can.
     */
    public static class Criterion {
        /**
         * The SQL fragment, either a column with an operator or, for no-value conditions, the
         * whole test.
         */
        private String condition;

        /**
         * The first or only operand: null for no-value conditions, and the List itself for in and
         * not-in conditions.
         */
        private Object value;

        /**
         * Set only by the four-argument constructor, so it stays null for every shape except
         * between.
         */
        private Object secondValue;

        /**
         * Each constructor sets exactly one of this flag and the three below to true, so a
         * consumer can pick the form by checking the flags in turn.
         */
        private boolean noValue;

        private boolean singleValue;

        private boolean betweenValue;

        private boolean listValue;

        /**
         * Null for every Criterion made by the add helpers above, because they use the
         * constructors that pass null here.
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
         * No-value shape: only the condition is kept, value and secondValue stay null, and noValue
         * is the one flag set.
         */
        protected Criterion(String condition) {
            super();
            this.condition = condition;
            this.typeHandler = null;
            this.noValue = true;
        }

        /**
         * The instanceof test sets listValue for any List, including an empty one. Anything else,
         * including null, sets singleValue.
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
         * Delegates with a null typeHandler; addSingleValueCriterion uses this form.
         */
        protected Criterion(String condition, Object value) {
            this(condition, value, null);
        }

        /**
         * Sets betweenValue whatever the operands are; the null check happens earlier in
         * addBetweenCriterion, and neither place checks their order.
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
         * Between shape without a type handler, the form addBetweenCriterion calls.
         */
        protected Criterion(String condition, Object value, Object secondValue) {
            this(condition, value, secondValue, null);
        }
    }
}
