/*
 * Collects query conditions on the columns named in the condition strings below, as plain data for
 * another layer to turn into SQL; nothing here builds or runs a statement. A TriggerExample owns a
 * list of Criteria groups, an order-by string and a distinct flag. Each Criteria owns a list of
 * Criterion entries, and each entry holds a column-and-operator fragment and its bound values.
 * Callers first get a group from createCriteria() or or(). They then chain the and... methods on
 * it, and each method checks its arguments, appends one entry and returns the same group.
 */
package com.lv2000.easyha.model;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 选取条件类
 *
 */
public class TriggerExample {
    /**
     * Stored exactly as set and only handed back by the getter; nothing here checks or splits it,
     * so whatever text the caller sets, such as "TRIGGER_ID desc", is what a consumer receives. It
     * is null by default and after clear().
     */
    protected String      orderByClause;

    /**
     * Starts false through Java's default for boolean fields, because the constructor never
     * assigns it; clear() sets it back to false.
     */
    protected boolean   distinct;

    /**
     * The one list shared by or(), createCriteria(), getOredCriteria() and clear(). It is created
     * once in the constructor and never replaced, so a reference handed out by getOredCriteria()
     * stays tied to this example. Duplicates are kept: passing the same Criteria to or(criteria)
     * twice stores it twice.
     */
    protected List<Criteria> oredCriteria;

    /**
     * 初始化
     */
    public TriggerExample() {
        // Only the list needs explicit creation; the other two fields keep their defaults, null
        // and false, which is the same state clear() restores.
        oredCriteria = new ArrayList<Criteria>();
    }

    /**
     * 设置
     * @param orderByClause 字段名称
     */
    public void setOrderByClause(String orderByClause) {
        // Replaces any earlier value; passing null removes the ordering again, which matches the
        // state after clear().
        this.orderByClause = orderByClause;
    }

    /**
     * 获得字段名称
     * @return 字段名称
     */
    public String getOrderByClause() {
        return orderByClause;
    }

    /**
     * 设置
     * @param distinct 是否唯一
     */
    public void setDistinct(boolean distinct) {
        this.distinct = distinct;
    }

    /**
     * 是否唯一
     * @return 是否唯一
     */
    public boolean isDistinct() {
        return distinct;
    }

    /**
     * 获得以 OR 连接的选取条件
     * @return 多个选取条件
     */
    public List<Criteria> getOredCriteria() {
        // Returns the live list itself rather than a copy, so adding to or removing from the
        // result changes this example directly. Entries appear in the order in which or() and
        // createCriteria() appended them.
        return oredCriteria;
    }

    /**
     * 追加以 OR 连接的选取条件
     * @param criteria 选取条件
     */
    public void or(Criteria criteria) {
        // Appends the caller's Criteria as given, without checking it for null, emptiness or an
        // earlier occurrence. This is also how to register a group obtained from createCriteria()
        // when the list already held a group.
        oredCriteria.add(criteria);
    }

    /**
     * 创建新的选取条件
     */
    public Criteria or() {
        // Unlike createCriteria(), this always appends, so each call adds one more group. On an
        // example that already holds one group, or() leaves two in the list and returns the second
        // for chaining.
        Criteria criteria = createCriteriaInternal();
        oredCriteria.add(criteria);
        return criteria;
    }

    /**
     * 创建选取条件
     */
    public Criteria createCriteria() {
        // Builds a new group but registers it only when the list is still empty.
        Criteria criteria = createCriteriaInternal();
        // Worked case: on a fresh example the first call sees size 0, adds the group and the list
        // reaches size 1. A second call sees size 1 and returns a group that is not in the list,
        // so conditions added to it are not part of this example unless it is later passed to
        // or(criteria).
        if (oredCriteria.size() == 0) {
            oredCriteria.add(criteria);
        }
        return criteria;
    }

    /**
     * Single construction point used by both or() and createCriteria(); it only builds the group
     * and leaves adding it to the list to its caller.
     */
    protected Criteria createCriteriaInternal() {
        Criteria criteria = new Criteria();
        return criteria;
    }

    /**
     * 选取条件去除。
     */
    public void clear() {
        // Returns the example to its freshly constructed state so it can be reused for another
        // query. The list object is emptied, not replaced, so any reference obtained earlier from
        // getOredCriteria() now sees an empty list; Criteria objects held elsewhere keep their own
        // entries.
        oredCriteria.clear();
        orderByClause = null;
        distinct = false;
    }

    /**
     * Holds one group's entries and the builder methods for each column. It is abstract, and every
     * builder ends by casting this to Criteria. The cast succeeds because Criteria, declared at
     * the end of this file, is the subclass that createCriteriaInternal() instantiates. An
     * instance of any other subclass would fail that cast with ClassCastException.
     */
    protected abstract static class GeneratedCriteria {
        /**
         * Entries are kept in the order the builder methods were called. The helpers below only
         * ever append to this list and never remove from it.
         */
        protected List<Criterion> criterions;

        protected GeneratedCriteria() {
            super();
            criterions = new ArrayList<Criterion>();
        }

        /**
         * True once at least one builder call has succeeded on this group; a group straight from
         * createCriteria() or or() reports false until then.
         */
        public boolean isValid() {
            return criterions.size() > 0;
        }

        /**
         * Both this and getCriteria() return the same live list, so a change made through either
         * one is visible through the other and in the group itself.
         */
        public List<Criterion> getAllCriteria() {
            return criterions;
        }

        public List<Criterion> getCriteria() {
            return criterions;
        }

        /**
         * Used for the is null and is not null tests, where the fragment is complete and carries
         * no bound value. The null check throws before anything is appended, so a failed call
         * leaves the list unchanged.
         */
        protected void addNoValueCriterion(String condition) {
            if (condition == null) {
                throw new RuntimeException("Value for condition cannot be null");
            }
            criterions.add(new Criterion(condition));
        }

        /**
         * Shared by the comparison, like and in-list builders. A null value throws before anything
         * is appended, and the message names the property: andTriggerIdEqualTo(null) fails with
         * "Value for triggerId cannot be null" and the group keeps its earlier entries. Only the
         * reference is checked, so an empty list passed to an in-list builder is accepted.
         */
        protected void addSingleValueCriterion(String condition, Object value, String property) {
            if (value == null) {
                throw new RuntimeException("Value for " + property + " cannot be null");
            }
            // The two-argument Criterion constructor picks single or list form by testing whether
            // value is a List, so the in and not in builders need no separate helper.
            criterions.add(new Criterion(condition, value));
        }

        /**
         * Both bounds must be non-null, but their order is not checked: andTriggerIdBetween(10, 5)
         * stores value 10 and secondValue 5 exactly as passed.
         */
        protected void addBetweenValueCriterion(String condition, Object value1, Object value2,
                                                String property) {
            if (value1 == null || value2 == null) {
                throw new RuntimeException("Between values for " + property + " cannot be null");
            }
            // Because value1 and value2 are declared Object, this call binds to the three-argument
            // constructor that takes a second value. It does not bind to the one taking a type
            // handler name, even when the bound is a String at run time.
            criterions.add(new Criterion(condition, value1, value2));
        }

        /**
         * Each column below has the same set of builders. There is a no-value pair for is null and
         * is not null, comparisons that take one value, in and not in that take a list, and
         * between and not between that take two bounds. Each builder appends exactly one entry and
         * returns this group. For example,
         * createCriteria().andTriggerIdIsNotNull().andTriggerIdGreaterThan(5) leaves two entries,
         * in that order.
         */
        public Criteria andTriggerIdIsNull() {
            addNoValueCriterion("TRIGGER_ID is null");
            // Returning this group after appending is what lets calls be chained; every builder
            // below ends with the same cast.
            return (Criteria) this;
        }

        public Criteria andTriggerIdIsNotNull() {
            addNoValueCriterion("TRIGGER_ID is not null");
            return (Criteria) this;
        }

        /**
         * The fragment carries the operator and stops before the value, which the entry keeps
         * separately. For andTriggerIdEqualTo(7), the entry holds "TRIGGER_ID =" with value 7 and
         * the single-value flag set.
         */
        public Criteria andTriggerIdEqualTo(Integer value) {
            addSingleValueCriterion("TRIGGER_ID =", value, "triggerId");
            return (Criteria) this;
        }

        /**
         * Not-equal is written as <> in the fragment. A null argument throws instead of producing
         * a not-null test; andTriggerIdIsNotNull() is the builder for that.
         */
        public Criteria andTriggerIdNotEqualTo(Integer value) {
            addSingleValueCriterion("TRIGGER_ID <>", value, "triggerId");
            return (Criteria) this;
        }

        public Criteria andTriggerIdGreaterThan(Integer value) {
            addSingleValueCriterion("TRIGGER_ID >", value, "triggerId");
            return (Criteria) this;
        }

        /**
         * Inclusive bound. Paired with andTriggerIdLessThanOrEqualTo, it covers the same range as
         * andTriggerIdBetween, but as two separate entries instead of one between entry.
         */
        public Criteria andTriggerIdGreaterThanOrEqualTo(Integer value) {
            addSingleValueCriterion("TRIGGER_ID >=", value, "triggerId");
            return (Criteria) this;
        }

        public Criteria andTriggerIdLessThan(Integer value) {
            addSingleValueCriterion("TRIGGER_ID <", value, "triggerId");
            return (Criteria) this;
        }

        public Criteria andTriggerIdLessThanOrEqualTo(Integer value) {
            addSingleValueCriterion("TRIGGER_ID <=", value, "triggerId");
            return (Criteria) this;
        }

        /**
         * The list reference is stored as the entry's value, and the entry is marked as a list
         * entry. Items are neither copied nor checked, so later changes to the caller's list show
         * through. An empty list is accepted.
         */
        public Criteria andTriggerIdIn(List<Integer> values) {
            addSingleValueCriterion("TRIGGER_ID in", values, "triggerId");
            return (Criteria) this;
        }

        /**
         * Takes a List like andTriggerIdIn and so also produces a list entry; only the "not in"
         * fragment differs.
         */
        public Criteria andTriggerIdNotIn(List<Integer> values) {
            addSingleValueCriterion("TRIGGER_ID not in", values, "triggerId");
            return (Criteria) this;
        }

        /**
         * Stores the two bounds as value and secondValue and marks the entry as a between entry. A
         * null bound on either side throws before anything is appended.
         */
        public Criteria andTriggerIdBetween(Integer value1, Integer value2) {
            addBetweenValueCriterion("TRIGGER_ID between", value1, value2, "triggerId");
            return (Criteria) this;
        }

        public Criteria andTriggerIdNotBetween(Integer value1, Integer value2) {
            addBetweenValueCriterion("TRIGGER_ID not between", value1, value2, "triggerId");
            return (Criteria) this;
        }

        /**
         * String column: its builders take String values and, unlike the numeric and date columns,
         * it also offers like and not like.
         */
        public Criteria andDescriptionIsNull() {
            addNoValueCriterion("DESCRIPTION is null");
            return (Criteria) this;
        }

        public Criteria andDescriptionIsNotNull() {
            addNoValueCriterion("DESCRIPTION is not null");
            return (Criteria) this;
        }

        public Criteria andDescriptionEqualTo(String value) {
            addSingleValueCriterion("DESCRIPTION =", value, "description");
            return (Criteria) this;
        }

        public Criteria andDescriptionNotEqualTo(String value) {
            addSingleValueCriterion("DESCRIPTION <>", value, "description");
            return (Criteria) this;
        }

        public Criteria andDescriptionGreaterThan(String value) {
            addSingleValueCriterion("DESCRIPTION >", value, "description");
            return (Criteria) this;
        }

        public Criteria andDescriptionGreaterThanOrEqualTo(String value) {
            addSingleValueCriterion("DESCRIPTION >=", value, "description");
            return (Criteria) this;
        }

        public Criteria andDescriptionLessThan(String value) {
            addSingleValueCriterion("DESCRIPTION <", value, "description");
            return (Criteria) this;
        }

        public Criteria andDescriptionLessThanOrEqualTo(String value) {
            addSingleValueCriterion("DESCRIPTION <=", value, "description");
            return (Criteria) this;
        }

        /**
         * The pattern is stored as given, so any wildcards must already be in the argument, for
         * example "%disk%"; nothing here adds or escapes them.
         */
        public Criteria andDescriptionLike(String value) {
            addSingleValueCriterion("DESCRIPTION like", value, "description");
            return (Criteria) this;
        }

        public Criteria andDescriptionNotLike(String value) {
            addSingleValueCriterion("DESCRIPTION not like", value, "description");
            return (Criteria) this;
        }

        /**
         * In-list for a String column. The list of strings is stored unchanged, and the Criterion
         * constructor marks the entry as a list entry.
         */
        public Criteria andDescriptionIn(List<String> values) {
            addSingleValueCriterion("DESCRIPTION in", values, "description");
            return (Criteria) this;
        }

        public Criteria andDescriptionNotIn(List<String> values) {
            addSingleValueCriterion("DESCRIPTION not in", values, "description");
            return (Criteria) this;
        }

        /**
         * Both bounds are Strings here. How they compare is left entirely to whatever consumes the
         * entry.
         */
        public Criteria andDescriptionBetween(String value1, String value2) {
            addBetweenValueCriterion("DESCRIPTION between", value1, value2, "description");
            return (Criteria) this;
        }

        public Criteria andDescriptionNotBetween(String value1, String value2) {
            addBetweenValueCriterion("DESCRIPTION not between", value1, value2, "description");
            return (Criteria) this;
        }

        /**
         * Integer column with the same builders as TRIGGER_ID. Every value must be non-null, and
         * "itemId" is the name used in the error message when one is not.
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

        public Criteria andItemIdIn(List<Integer> values) {
            addSingleValueCriterion("ITEM_ID in", values, "itemId");
            return (Criteria) this;
        }

        public Criteria andItemIdNotIn(List<Integer> values) {
            addSingleValueCriterion("ITEM_ID not in", values, "itemId");
            return (Criteria) this;
        }

        /**
         * andItemIdBetween(1, 100) stores value 1 and secondValue 100. A null upper bound throws
         * "Between values for itemId cannot be null".
         */
        public Criteria andItemIdBetween(Integer value1, Integer value2) {
            addBetweenValueCriterion("ITEM_ID between", value1, value2, "itemId");
            return (Criteria) this;
        }

        public Criteria andItemIdNotBetween(Integer value1, Integer value2) {
            addBetweenValueCriterion("ITEM_ID not between", value1, value2, "itemId");
            return (Criteria) this;
        }

        /**
         * Integer column. For example, andFieldIdIn(Arrays.asList(1, 2)) stores "FIELD_ID in" with
         * the two-element list as its value, while andFieldIdIn(null) throws with a message naming
         * fieldId.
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
            addSingleValueCriterion("FIELD_ID =", value, "fieldId");
            return (Criteria) this;
        }

        public Criteria andFieldIdNotEqualTo(Integer value) {
            addSingleValueCriterion("FIELD_ID <>", value, "fieldId");
            return (Criteria) this;
        }

        public Criteria andFieldIdGreaterThan(Integer value) {
            addSingleValueCriterion("FIELD_ID >", value, "fieldId");
            return (Criteria) this;
        }

        public Criteria andFieldIdGreaterThanOrEqualTo(Integer value) {
            addSingleValueCriterion("FIELD_ID >=", value, "fieldId");
            return (Criteria) this;
        }

        public Criteria andFieldIdLessThan(Integer value) {
            addSingleValueCriterion("FIELD_ID <", value, "fieldId");
            return (Criteria) this;
        }

        public Criteria andFieldIdLessThanOrEqualTo(Integer value) {
            addSingleValueCriterion("FIELD_ID <=", value, "fieldId");
            return (Criteria) this;
        }

        public Criteria andFieldIdIn(List<Integer> values) {
            addSingleValueCriterion("FIELD_ID in", values, "fieldId");
            return (Criteria) this;
        }

        public Criteria andFieldIdNotIn(List<Integer> values) {
            addSingleValueCriterion("FIELD_ID not in", values, "fieldId");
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
         * Integer column with the full set of builders, including ordering comparisons and
         * between. No particular integer values are checked or interpreted here.
         */
        public Criteria andCustomizedFlagIsNull() {
            addNoValueCriterion("CUSTOMIZED_FLAG is null");
            return (Criteria) this;
        }

        public Criteria andCustomizedFlagIsNotNull() {
            addNoValueCriterion("CUSTOMIZED_FLAG is not null");
            return (Criteria) this;
        }

        public Criteria andCustomizedFlagEqualTo(Integer value) {
            addSingleValueCriterion("CUSTOMIZED_FLAG =", value, "customizedFlag");
            return (Criteria) this;
        }

        public Criteria andCustomizedFlagNotEqualTo(Integer value) {
            addSingleValueCriterion("CUSTOMIZED_FLAG <>", value, "customizedFlag");
            return (Criteria) this;
        }

        public Criteria andCustomizedFlagGreaterThan(Integer value) {
            addSingleValueCriterion("CUSTOMIZED_FLAG >", value, "customizedFlag");
            return (Criteria) this;
        }

        public Criteria andCustomizedFlagGreaterThanOrEqualTo(Integer value) {
            addSingleValueCriterion("CUSTOMIZED_FLAG >=", value, "customizedFlag");
            return (Criteria) this;
        }

        public Criteria andCustomizedFlagLessThan(Integer value) {
            addSingleValueCriterion("CUSTOMIZED_FLAG <", value, "customizedFlag");
            return (Criteria) this;
        }

        public Criteria andCustomizedFlagLessThanOrEqualTo(Integer value) {
            addSingleValueCriterion("CUSTOMIZED_FLAG <=", value, "customizedFlag");
            return (Criteria) this;
        }

        /**
         * andCustomizedFlagIn(Arrays.asList(0, 1)) stores a single list entry holding both values,
         * not two single-value entries.
         */
        public Criteria andCustomizedFlagIn(List<Integer> values) {
            addSingleValueCriterion("CUSTOMIZED_FLAG in", values, "customizedFlag");
            return (Criteria) this;
        }

        public Criteria andCustomizedFlagNotIn(List<Integer> values) {
            addSingleValueCriterion("CUSTOMIZED_FLAG not in", values, "customizedFlag");
            return (Criteria) this;
        }

        public Criteria andCustomizedFlagBetween(Integer value1, Integer value2) {
            addBetweenValueCriterion("CUSTOMIZED_FLAG between", value1, value2, "customizedFlag");
            return (Criteria) this;
        }

        public Criteria andCustomizedFlagNotBetween(Integer value1, Integer value2) {
            addBetweenValueCriterion("CUSTOMIZED_FLAG not between", value1, value2, "customizedFlag");
            return (Criteria) this;
        }

        /**
         * String column with like and not like; null-value messages name it as expression.
         */
        public Criteria andExpressionIsNull() {
            addNoValueCriterion("EXPRESSION is null");
            return (Criteria) this;
        }

        public Criteria andExpressionIsNotNull() {
            addNoValueCriterion("EXPRESSION is not null");
            return (Criteria) this;
        }

        public Criteria andExpressionEqualTo(String value) {
            addSingleValueCriterion("EXPRESSION =", value, "expression");
            return (Criteria) this;
        }

        public Criteria andExpressionNotEqualTo(String value) {
            addSingleValueCriterion("EXPRESSION <>", value, "expression");
            return (Criteria) this;
        }

        public Criteria andExpressionGreaterThan(String value) {
            addSingleValueCriterion("EXPRESSION >", value, "expression");
            return (Criteria) this;
        }

        public Criteria andExpressionGreaterThanOrEqualTo(String value) {
            addSingleValueCriterion("EXPRESSION >=", value, "expression");
            return (Criteria) this;
        }

        public Criteria andExpressionLessThan(String value) {
            addSingleValueCriterion("EXPRESSION <", value, "expression");
            return (Criteria) this;
        }

        public Criteria andExpressionLessThanOrEqualTo(String value) {
            addSingleValueCriterion("EXPRESSION <=", value, "expression");
            return (Criteria) this;
        }

        public Criteria andExpressionLike(String value) {
            addSingleValueCriterion("EXPRESSION like", value, "expression");
            return (Criteria) this;
        }

        /**
         * Not like on EXPRESSION stores its pattern as given, exactly as andExpressionLike does;
         * only the fragment differs.
         */
        public Criteria andExpressionNotLike(String value) {
            addSingleValueCriterion("EXPRESSION not like", value, "expression");
            return (Criteria) this;
        }

        public Criteria andExpressionIn(List<String> values) {
            addSingleValueCriterion("EXPRESSION in", values, "expression");
            return (Criteria) this;
        }

        public Criteria andExpressionNotIn(List<String> values) {
            addSingleValueCriterion("EXPRESSION not in", values, "expression");
            return (Criteria) this;
        }

        public Criteria andExpressionBetween(String value1, String value2) {
            addBetweenValueCriterion("EXPRESSION between", value1, value2, "expression");
            return (Criteria) this;
        }

        public Criteria andExpressionNotBetween(String value1, String value2) {
            addBetweenValueCriterion("EXPRESSION not between", value1, value2, "expression");
            return (Criteria) this;
        }

        /**
         * Double column. Arguments are boxed Doubles, so a null reference throws like any other
         * missing value. The number itself, including zero or a negative value, is stored
         * unchanged.
         */
        public Criteria andThresholdValueIsNull() {
            addNoValueCriterion("THRESHOLD_VALUE is null");
            return (Criteria) this;
        }

        public Criteria andThresholdValueIsNotNull() {
            addNoValueCriterion("THRESHOLD_VALUE is not null");
            return (Criteria) this;
        }

        public Criteria andThresholdValueEqualTo(Double value) {
            addSingleValueCriterion("THRESHOLD_VALUE =", value, "thresholdValue");
            return (Criteria) this;
        }

        public Criteria andThresholdValueNotEqualTo(Double value) {
            addSingleValueCriterion("THRESHOLD_VALUE <>", value, "thresholdValue");
            return (Criteria) this;
        }

        public Criteria andThresholdValueGreaterThan(Double value) {
            addSingleValueCriterion("THRESHOLD_VALUE >", value, "thresholdValue");
            return (Criteria) this;
        }

        public Criteria andThresholdValueGreaterThanOrEqualTo(Double value) {
            addSingleValueCriterion("THRESHOLD_VALUE >=", value, "thresholdValue");
            return (Criteria) this;
        }

        /**
         * Strict comparison on a Double column: andThresholdValueLessThan(80.0) yields an entry
         * holding "THRESHOLD_VALUE <" with value 80.0.
         */
        public Criteria andThresholdValueLessThan(Double value) {
            addSingleValueCriterion("THRESHOLD_VALUE <", value, "thresholdValue");
            return (Criteria) this;
        }

        public Criteria andThresholdValueLessThanOrEqualTo(Double value) {
            addSingleValueCriterion("THRESHOLD_VALUE <=", value, "thresholdValue");
            return (Criteria) this;
        }

        public Criteria andThresholdValueIn(List<Double> values) {
            addSingleValueCriterion("THRESHOLD_VALUE in", values, "thresholdValue");
            return (Criteria) this;
        }

        public Criteria andThresholdValueNotIn(List<Double> values) {
            addSingleValueCriterion("THRESHOLD_VALUE not in", values, "thresholdValue");
            return (Criteria) this;
        }

        /**
         * For andThresholdValueBetween(0.5, 2.0), the entry holds "THRESHOLD_VALUE between" with
         * value 0.5 and secondValue 2.0.
         */
        public Criteria andThresholdValueBetween(Double value1, Double value2) {
            addBetweenValueCriterion("THRESHOLD_VALUE between", value1, value2, "thresholdValue");
            return (Criteria) this;
        }

        public Criteria andThresholdValueNotBetween(Double value1, Double value2) {
            addBetweenValueCriterion("THRESHOLD_VALUE not between", value1, value2, "thresholdValue");
            return (Criteria) this;
        }

        /**
         * The three PARAM_NO columns share one shape: Double arguments and the same builders as
         * THRESHOLD_VALUE. They differ only in the column fragment and the property name used in
         * error messages.
         */
        public Criteria andParamNo1IsNull() {
            addNoValueCriterion("PARAM_NO1 is null");
            return (Criteria) this;
        }

        public Criteria andParamNo1IsNotNull() {
            addNoValueCriterion("PARAM_NO1 is not null");
            return (Criteria) this;
        }

        public Criteria andParamNo1EqualTo(Double value) {
            addSingleValueCriterion("PARAM_NO1 =", value, "paramNo1");
            return (Criteria) this;
        }

        public Criteria andParamNo1NotEqualTo(Double value) {
            addSingleValueCriterion("PARAM_NO1 <>", value, "paramNo1");
            return (Criteria) this;
        }

        public Criteria andParamNo1GreaterThan(Double value) {
            addSingleValueCriterion("PARAM_NO1 >", value, "paramNo1");
            return (Criteria) this;
        }

        public Criteria andParamNo1GreaterThanOrEqualTo(Double value) {
            addSingleValueCriterion("PARAM_NO1 >=", value, "paramNo1");
            return (Criteria) this;
        }

        public Criteria andParamNo1LessThan(Double value) {
            addSingleValueCriterion("PARAM_NO1 <", value, "paramNo1");
            return (Criteria) this;
        }

        public Criteria andParamNo1LessThanOrEqualTo(Double value) {
            addSingleValueCriterion("PARAM_NO1 <=", value, "paramNo1");
            return (Criteria) this;
        }

        /**
         * Takes List<Double>, so integer literals in calling code must be written as Double values
         * to fit the parameter type.
         */
        public Criteria andParamNo1In(List<Double> values) {
            addSingleValueCriterion("PARAM_NO1 in", values, "paramNo1");
            return (Criteria) this;
        }

        public Criteria andParamNo1NotIn(List<Double> values) {
            addSingleValueCriterion("PARAM_NO1 not in", values, "paramNo1");
            return (Criteria) this;
        }

        public Criteria andParamNo1Between(Double value1, Double value2) {
            addBetweenValueCriterion("PARAM_NO1 between", value1, value2, "paramNo1");
            return (Criteria) this;
        }

        public Criteria andParamNo1NotBetween(Double value1, Double value2) {
            addBetweenValueCriterion("PARAM_NO1 not between", value1, value2, "paramNo1");
            return (Criteria) this;
        }

        /**
         * Same shape as PARAM_NO1, but entries target PARAM_NO2 and null arguments are reported as
         * paramNo2.
         */
        public Criteria andParamNo2IsNull() {
            addNoValueCriterion("PARAM_NO2 is null");
            return (Criteria) this;
        }

        public Criteria andParamNo2IsNotNull() {
            addNoValueCriterion("PARAM_NO2 is not null");
            return (Criteria) this;
        }

        public Criteria andParamNo2EqualTo(Double value) {
            addSingleValueCriterion("PARAM_NO2 =", value, "paramNo2");
            return (Criteria) this;
        }

        public Criteria andParamNo2NotEqualTo(Double value) {
            addSingleValueCriterion("PARAM_NO2 <>", value, "paramNo2");
            return (Criteria) this;
        }

        public Criteria andParamNo2GreaterThan(Double value) {
            addSingleValueCriterion("PARAM_NO2 >", value, "paramNo2");
            return (Criteria) this;
        }

        public Criteria andParamNo2GreaterThanOrEqualTo(Double value) {
            addSingleValueCriterion("PARAM_NO2 >=", value, "paramNo2");
            return (Criteria) this;
        }

        public Criteria andParamNo2LessThan(Double value) {
            addSingleValueCriterion("PARAM_NO2 <", value, "paramNo2");
            return (Criteria) this;
        }

        public Criteria andParamNo2LessThanOrEqualTo(Double value) {
            addSingleValueCriterion("PARAM_NO2 <=", value, "paramNo2");
            return (Criteria) this;
        }

        public Criteria andParamNo2In(List<Double> values) {
            addSingleValueCriterion("PARAM_NO2 in", values, "paramNo2");
            return (Criteria) this;
        }

        public Criteria andParamNo2NotIn(List<Double> values) {
            addSingleValueCriterion("PARAM_NO2 not in", values, "paramNo2");
            return (Criteria) this;
        }

        public Criteria andParamNo2Between(Double value1, Double value2) {
            addBetweenValueCriterion("PARAM_NO2 between", value1, value2, "paramNo2");
            return (Criteria) this;
        }

        public Criteria andParamNo2NotBetween(Double value1, Double value2) {
            addBetweenValueCriterion("PARAM_NO2 not between", value1, value2, "paramNo2");
            return (Criteria) this;
        }

        /**
         * Same shape as PARAM_NO1, but entries target PARAM_NO3 and null arguments are reported as
         * paramNo3.
         */
        public Criteria andParamNo3IsNull() {
            addNoValueCriterion("PARAM_NO3 is null");
            return (Criteria) this;
        }

        public Criteria andParamNo3IsNotNull() {
            addNoValueCriterion("PARAM_NO3 is not null");
            return (Criteria) this;
        }

        public Criteria andParamNo3EqualTo(Double value) {
            addSingleValueCriterion("PARAM_NO3 =", value, "paramNo3");
            return (Criteria) this;
        }

        public Criteria andParamNo3NotEqualTo(Double value) {
            addSingleValueCriterion("PARAM_NO3 <>", value, "paramNo3");
            return (Criteria) this;
        }

        public Criteria andParamNo3GreaterThan(Double value) {
            addSingleValueCriterion("PARAM_NO3 >", value, "paramNo3");
            return (Criteria) this;
        }

        public Criteria andParamNo3GreaterThanOrEqualTo(Double value) {
            addSingleValueCriterion("PARAM_NO3 >=", value, "paramNo3");
            return (Criteria) this;
        }

        public Criteria andParamNo3LessThan(Double value) {
            addSingleValueCriterion("PARAM_NO3 <", value, "paramNo3");
            return (Criteria) this;
        }

        public Criteria andParamNo3LessThanOrEqualTo(Double value) {
            addSingleValueCriterion("PARAM_NO3 <=", value, "paramNo3");
            return (Criteria) this;
        }

        public Criteria andParamNo3In(List<Double> values) {
            addSingleValueCriterion("PARAM_NO3 in", values, "paramNo3");
            return (Criteria) this;
        }

        public Criteria andParamNo3NotIn(List<Double> values) {
            addSingleValueCriterion("PARAM_NO3 not in", values, "paramNo3");
            return (Criteria) this;
        }

        public Criteria andParamNo3Between(Double value1, Double value2) {
            addBetweenValueCriterion("PARAM_NO3 between", value1, value2, "paramNo3");
            return (Criteria) this;
        }

        public Criteria andParamNo3NotBetween(Double value1, Double value2) {
            addBetweenValueCriterion("PARAM_NO3 not between", value1, value2, "paramNo3");
            return (Criteria) this;
        }

        /**
         * Integer column. Not between stores its two bounds exactly as between does; only the
         * fragment text differs.
         */
        public Criteria andExprNodeIdIsNull() {
            addNoValueCriterion("EXPR_NODE_ID is null");
            return (Criteria) this;
        }

        public Criteria andExprNodeIdIsNotNull() {
            addNoValueCriterion("EXPR_NODE_ID is not null");
            return (Criteria) this;
        }

        public Criteria andExprNodeIdEqualTo(Integer value) {
            addSingleValueCriterion("EXPR_NODE_ID =", value, "exprNodeId");
            return (Criteria) this;
        }

        public Criteria andExprNodeIdNotEqualTo(Integer value) {
            addSingleValueCriterion("EXPR_NODE_ID <>", value, "exprNodeId");
            return (Criteria) this;
        }

        public Criteria andExprNodeIdGreaterThan(Integer value) {
            addSingleValueCriterion("EXPR_NODE_ID >", value, "exprNodeId");
            return (Criteria) this;
        }

        public Criteria andExprNodeIdGreaterThanOrEqualTo(Integer value) {
            addSingleValueCriterion("EXPR_NODE_ID >=", value, "exprNodeId");
            return (Criteria) this;
        }

        public Criteria andExprNodeIdLessThan(Integer value) {
            addSingleValueCriterion("EXPR_NODE_ID <", value, "exprNodeId");
            return (Criteria) this;
        }

        public Criteria andExprNodeIdLessThanOrEqualTo(Integer value) {
            addSingleValueCriterion("EXPR_NODE_ID <=", value, "exprNodeId");
            return (Criteria) this;
        }

        public Criteria andExprNodeIdIn(List<Integer> values) {
            addSingleValueCriterion("EXPR_NODE_ID in", values, "exprNodeId");
            return (Criteria) this;
        }

        public Criteria andExprNodeIdNotIn(List<Integer> values) {
            addSingleValueCriterion("EXPR_NODE_ID not in", values, "exprNodeId");
            return (Criteria) this;
        }

        public Criteria andExprNodeIdBetween(Integer value1, Integer value2) {
            addBetweenValueCriterion("EXPR_NODE_ID between", value1, value2, "exprNodeId");
            return (Criteria) this;
        }

        public Criteria andExprNodeIdNotBetween(Integer value1, Integer value2) {
            addBetweenValueCriterion("EXPR_NODE_ID not between", value1, value2, "exprNodeId");
            return (Criteria) this;
        }

        /**
         * Integer column. The builders store whatever integer is given; no particular flag values
         * are checked or interpreted here.
         */
        public Criteria andValidFlagIsNull() {
            addNoValueCriterion("VALID_FLAG is null");
            return (Criteria) this;
        }

        public Criteria andValidFlagIsNotNull() {
            addNoValueCriterion("VALID_FLAG is not null");
            return (Criteria) this;
        }

        public Criteria andValidFlagEqualTo(Integer value) {
            addSingleValueCriterion("VALID_FLAG =", value, "validFlag");
            return (Criteria) this;
        }

        public Criteria andValidFlagNotEqualTo(Integer value) {
            addSingleValueCriterion("VALID_FLAG <>", value, "validFlag");
            return (Criteria) this;
        }

        public Criteria andValidFlagGreaterThan(Integer value) {
            addSingleValueCriterion("VALID_FLAG >", value, "validFlag");
            return (Criteria) this;
        }

        public Criteria andValidFlagGreaterThanOrEqualTo(Integer value) {
            addSingleValueCriterion("VALID_FLAG >=", value, "validFlag");
            return (Criteria) this;
        }

        public Criteria andValidFlagLessThan(Integer value) {
            addSingleValueCriterion("VALID_FLAG <", value, "validFlag");
            return (Criteria) this;
        }

        public Criteria andValidFlagLessThanOrEqualTo(Integer value) {
            addSingleValueCriterion("VALID_FLAG <=", value, "validFlag");
            return (Criteria) this;
        }

        public Criteria andValidFlagIn(List<Integer> values) {
            addSingleValueCriterion("VALID_FLAG in", values, "validFlag");
            return (Criteria) this;
        }

        public Criteria andValidFlagNotIn(List<Integer> values) {
            addSingleValueCriterion("VALID_FLAG not in", values, "validFlag");
            return (Criteria) this;
        }

        public Criteria andValidFlagBetween(Integer value1, Integer value2) {
            addBetweenValueCriterion("VALID_FLAG between", value1, value2, "validFlag");
            return (Criteria) this;
        }

        public Criteria andValidFlagNotBetween(Integer value1, Integer value2) {
            addBetweenValueCriterion("VALID_FLAG not between", value1, value2, "validFlag");
            return (Criteria) this;
        }

        /**
         * Integer column. andTemplateIdNotEqualTo(3) adds "TEMPLATE_ID <>" with value 3, using <>
         * rather than != in the fragment.
         */
        public Criteria andTemplateIdIsNull() {
            addNoValueCriterion("TEMPLATE_ID is null");
            return (Criteria) this;
        }

        public Criteria andTemplateIdIsNotNull() {
            addNoValueCriterion("TEMPLATE_ID is not null");
            return (Criteria) this;
        }

        public Criteria andTemplateIdEqualTo(Integer value) {
            addSingleValueCriterion("TEMPLATE_ID =", value, "templateId");
            return (Criteria) this;
        }

        public Criteria andTemplateIdNotEqualTo(Integer value) {
            addSingleValueCriterion("TEMPLATE_ID <>", value, "templateId");
            return (Criteria) this;
        }

        public Criteria andTemplateIdGreaterThan(Integer value) {
            addSingleValueCriterion("TEMPLATE_ID >", value, "templateId");
            return (Criteria) this;
        }

        public Criteria andTemplateIdGreaterThanOrEqualTo(Integer value) {
            addSingleValueCriterion("TEMPLATE_ID >=", value, "templateId");
            return (Criteria) this;
        }

        public Criteria andTemplateIdLessThan(Integer value) {
            addSingleValueCriterion("TEMPLATE_ID <", value, "templateId");
            return (Criteria) this;
        }

        public Criteria andTemplateIdLessThanOrEqualTo(Integer value) {
            addSingleValueCriterion("TEMPLATE_ID <=", value, "templateId");
            return (Criteria) this;
        }

        public Criteria andTemplateIdIn(List<Integer> values) {
            addSingleValueCriterion("TEMPLATE_ID in", values, "templateId");
            return (Criteria) this;
        }

        public Criteria andTemplateIdNotIn(List<Integer> values) {
            addSingleValueCriterion("TEMPLATE_ID not in", values, "templateId");
            return (Criteria) this;
        }

        public Criteria andTemplateIdBetween(Integer value1, Integer value2) {
            addBetweenValueCriterion("TEMPLATE_ID between", value1, value2, "templateId");
            return (Criteria) this;
        }

        public Criteria andTemplateIdNotBetween(Integer value1, Integer value2) {
            addBetweenValueCriterion("TEMPLATE_ID not between", value1, value2, "templateId");
            return (Criteria) this;
        }

        /**
         * This column's builders take Integer values, not strings, so unlike the command column
         * that follows it has no like or not like.
         */
        public Criteria andGatherInfoHostIsNull() {
            addNoValueCriterion("GATHER_INFO_HOST is null");
            return (Criteria) this;
        }

        public Criteria andGatherInfoHostIsNotNull() {
            addNoValueCriterion("GATHER_INFO_HOST is not null");
            return (Criteria) this;
        }

        public Criteria andGatherInfoHostEqualTo(Integer value) {
            addSingleValueCriterion("GATHER_INFO_HOST =", value, "gatherInfoHost");
            return (Criteria) this;
        }

        public Criteria andGatherInfoHostNotEqualTo(Integer value) {
            addSingleValueCriterion("GATHER_INFO_HOST <>", value, "gatherInfoHost");
            return (Criteria) this;
        }

        public Criteria andGatherInfoHostGreaterThan(Integer value) {
            addSingleValueCriterion("GATHER_INFO_HOST >", value, "gatherInfoHost");
            return (Criteria) this;
        }

        public Criteria andGatherInfoHostGreaterThanOrEqualTo(Integer value) {
            addSingleValueCriterion("GATHER_INFO_HOST >=", value, "gatherInfoHost");
            return (Criteria) this;
        }

        public Criteria andGatherInfoHostLessThan(Integer value) {
            addSingleValueCriterion("GATHER_INFO_HOST <", value, "gatherInfoHost");
            return (Criteria) this;
        }

        public Criteria andGatherInfoHostLessThanOrEqualTo(Integer value) {
            addSingleValueCriterion("GATHER_INFO_HOST <=", value, "gatherInfoHost");
            return (Criteria) this;
        }

        public Criteria andGatherInfoHostIn(List<Integer> values) {
            addSingleValueCriterion("GATHER_INFO_HOST in", values, "gatherInfoHost");
            return (Criteria) this;
        }

        public Criteria andGatherInfoHostNotIn(List<Integer> values) {
            addSingleValueCriterion("GATHER_INFO_HOST not in", values, "gatherInfoHost");
            return (Criteria) this;
        }

        /**
         * andGatherInfoHostBetween(a, b) rejects a null on either side with a message naming
         * gatherInfoHost, and appends nothing in that case.
         */
        public Criteria andGatherInfoHostBetween(Integer value1, Integer value2) {
            addBetweenValueCriterion("GATHER_INFO_HOST between", value1, value2, "gatherInfoHost");
            return (Criteria) this;
        }

        public Criteria andGatherInfoHostNotBetween(Integer value1, Integer value2) {
            addBetweenValueCriterion("GATHER_INFO_HOST not between", value1, value2, "gatherInfoHost");
            return (Criteria) this;
        }

        /**
         * String column with like and not like, unlike the Integer host column above it.
         */
        public Criteria andGatherInfoCmdIsNull() {
            addNoValueCriterion("GATHER_INFO_CMD is null");
            return (Criteria) this;
        }

        public Criteria andGatherInfoCmdIsNotNull() {
            addNoValueCriterion("GATHER_INFO_CMD is not null");
            return (Criteria) this;
        }

        public Criteria andGatherInfoCmdEqualTo(String value) {
            addSingleValueCriterion("GATHER_INFO_CMD =", value, "gatherInfoCmd");
            return (Criteria) this;
        }

        public Criteria andGatherInfoCmdNotEqualTo(String value) {
            addSingleValueCriterion("GATHER_INFO_CMD <>", value, "gatherInfoCmd");
            return (Criteria) this;
        }

        public Criteria andGatherInfoCmdGreaterThan(String value) {
            addSingleValueCriterion("GATHER_INFO_CMD >", value, "gatherInfoCmd");
            return (Criteria) this;
        }

        public Criteria andGatherInfoCmdGreaterThanOrEqualTo(String value) {
            addSingleValueCriterion("GATHER_INFO_CMD >=", value, "gatherInfoCmd");
            return (Criteria) this;
        }

        public Criteria andGatherInfoCmdLessThan(String value) {
            addSingleValueCriterion("GATHER_INFO_CMD <", value, "gatherInfoCmd");
            return (Criteria) this;
        }

        public Criteria andGatherInfoCmdLessThanOrEqualTo(String value) {
            addSingleValueCriterion("GATHER_INFO_CMD <=", value, "gatherInfoCmd");
            return (Criteria) this;
        }

        /**
         * As with the other like builders, the argument is stored untouched, so a prefix match
         * needs a trailing wildcard in the value itself.
         */
        public Criteria andGatherInfoCmdLike(String value) {
            addSingleValueCriterion("GATHER_INFO_CMD like", value, "gatherInfoCmd");
            return (Criteria) this;
        }

        public Criteria andGatherInfoCmdNotLike(String value) {
            addSingleValueCriterion("GATHER_INFO_CMD not like", value, "gatherInfoCmd");
            return (Criteria) this;
        }

        public Criteria andGatherInfoCmdIn(List<String> values) {
            addSingleValueCriterion("GATHER_INFO_CMD in", values, "gatherInfoCmd");
            return (Criteria) this;
        }

        public Criteria andGatherInfoCmdNotIn(List<String> values) {
            addSingleValueCriterion("GATHER_INFO_CMD not in", values, "gatherInfoCmd");
            return (Criteria) this;
        }

        public Criteria andGatherInfoCmdBetween(String value1, String value2) {
            addBetweenValueCriterion("GATHER_INFO_CMD between", value1, value2, "gatherInfoCmd");
            return (Criteria) this;
        }

        public Criteria andGatherInfoCmdNotBetween(String value1, String value2) {
            addBetweenValueCriterion("GATHER_INFO_CMD not between", value1, value2, "gatherInfoCmd");
            return (Criteria) this;
        }

        /**
         * Integer column with the standard builders; null arguments are reported as
         * gatherInfoValid.
         */
        public Criteria andGatherInfoValidIsNull() {
            addNoValueCriterion("GATHER_INFO_VALID is null");
            return (Criteria) this;
        }

        public Criteria andGatherInfoValidIsNotNull() {
            addNoValueCriterion("GATHER_INFO_VALID is not null");
            return (Criteria) this;
        }

        public Criteria andGatherInfoValidEqualTo(Integer value) {
            addSingleValueCriterion("GATHER_INFO_VALID =", value, "gatherInfoValid");
            return (Criteria) this;
        }

        public Criteria andGatherInfoValidNotEqualTo(Integer value) {
            addSingleValueCriterion("GATHER_INFO_VALID <>", value, "gatherInfoValid");
            return (Criteria) this;
        }

        public Criteria andGatherInfoValidGreaterThan(Integer value) {
            addSingleValueCriterion("GATHER_INFO_VALID >", value, "gatherInfoValid");
            return (Criteria) this;
        }

        public Criteria andGatherInfoValidGreaterThanOrEqualTo(Integer value) {
            addSingleValueCriterion("GATHER_INFO_VALID >=", value, "gatherInfoValid");
            return (Criteria) this;
        }

        public Criteria andGatherInfoValidLessThan(Integer value) {
            addSingleValueCriterion("GATHER_INFO_VALID <", value, "gatherInfoValid");
            return (Criteria) this;
        }

        public Criteria andGatherInfoValidLessThanOrEqualTo(Integer value) {
            addSingleValueCriterion("GATHER_INFO_VALID <=", value, "gatherInfoValid");
            return (Criteria) this;
        }

        public Criteria andGatherInfoValidIn(List<Integer> values) {
            addSingleValueCriterion("GATHER_INFO_VALID in", values, "gatherInfoValid");
            return (Criteria) this;
        }

        public Criteria andGatherInfoValidNotIn(List<Integer> values) {
            addSingleValueCriterion("GATHER_INFO_VALID not in", values, "gatherInfoValid");
            return (Criteria) this;
        }

        public Criteria andGatherInfoValidBetween(Integer value1, Integer value2) {
            addBetweenValueCriterion("GATHER_INFO_VALID between", value1, value2, "gatherInfoValid");
            return (Criteria) this;
        }

        public Criteria andGatherInfoValidNotBetween(Integer value1, Integer value2) {
            addBetweenValueCriterion("GATHER_INFO_VALID not between", value1, value2, "gatherInfoValid");
            return (Criteria) this;
        }

        /**
         * Integer column with the same builder set as GATHER_INFO_HOST, including no like or not
         * like.
         */
        public Criteria andRestoreActionHostIsNull() {
            addNoValueCriterion("RESTORE_ACTION_HOST is null");
            return (Criteria) this;
        }

        public Criteria andRestoreActionHostIsNotNull() {
            addNoValueCriterion("RESTORE_ACTION_HOST is not null");
            return (Criteria) this;
        }

        public Criteria andRestoreActionHostEqualTo(Integer value) {
            addSingleValueCriterion("RESTORE_ACTION_HOST =", value, "restoreActionHost");
            return (Criteria) this;
        }

        public Criteria andRestoreActionHostNotEqualTo(Integer value) {
            addSingleValueCriterion("RESTORE_ACTION_HOST <>", value, "restoreActionHost");
            return (Criteria) this;
        }

        public Criteria andRestoreActionHostGreaterThan(Integer value) {
            addSingleValueCriterion("RESTORE_ACTION_HOST >", value, "restoreActionHost");
            return (Criteria) this;
        }

        public Criteria andRestoreActionHostGreaterThanOrEqualTo(Integer value) {
            addSingleValueCriterion("RESTORE_ACTION_HOST >=", value, "restoreActionHost");
            return (Criteria) this;
        }

        public Criteria andRestoreActionHostLessThan(Integer value) {
            addSingleValueCriterion("RESTORE_ACTION_HOST <", value, "restoreActionHost");
            return (Criteria) this;
        }

        public Criteria andRestoreActionHostLessThanOrEqualTo(Integer value) {
            addSingleValueCriterion("RESTORE_ACTION_HOST <=", value, "restoreActionHost");
            return (Criteria) this;
        }

        public Criteria andRestoreActionHostIn(List<Integer> values) {
            addSingleValueCriterion("RESTORE_ACTION_HOST in", values, "restoreActionHost");
            return (Criteria) this;
        }

        public Criteria andRestoreActionHostNotIn(List<Integer> values) {
            addSingleValueCriterion("RESTORE_ACTION_HOST not in", values, "restoreActionHost");
            return (Criteria) this;
        }

        public Criteria andRestoreActionHostBetween(Integer value1, Integer value2) {
            addBetweenValueCriterion("RESTORE_ACTION_HOST between", value1, value2, "restoreActionHost");
            return (Criteria) this;
        }

        public Criteria andRestoreActionHostNotBetween(Integer value1, Integer value2) {
            addBetweenValueCriterion("RESTORE_ACTION_HOST not between", value1, value2, "restoreActionHost");
            return (Criteria) this;
        }

        /**
         * String column with like and not like; null arguments are reported as restoreActionCmd.
         */
        public Criteria andRestoreActionCmdIsNull() {
            addNoValueCriterion("RESTORE_ACTION_CMD is null");
            return (Criteria) this;
        }

        public Criteria andRestoreActionCmdIsNotNull() {
            addNoValueCriterion("RESTORE_ACTION_CMD is not null");
            return (Criteria) this;
        }

        public Criteria andRestoreActionCmdEqualTo(String value) {
            addSingleValueCriterion("RESTORE_ACTION_CMD =", value, "restoreActionCmd");
            return (Criteria) this;
        }

        public Criteria andRestoreActionCmdNotEqualTo(String value) {
            addSingleValueCriterion("RESTORE_ACTION_CMD <>", value, "restoreActionCmd");
            return (Criteria) this;
        }

        public Criteria andRestoreActionCmdGreaterThan(String value) {
            addSingleValueCriterion("RESTORE_ACTION_CMD >", value, "restoreActionCmd");
            return (Criteria) this;
        }

        public Criteria andRestoreActionCmdGreaterThanOrEqualTo(String value) {
            addSingleValueCriterion("RESTORE_ACTION_CMD >=", value, "restoreActionCmd");
            return (Criteria) this;
        }

        public Criteria andRestoreActionCmdLessThan(String value) {
            addSingleValueCriterion("RESTORE_ACTION_CMD <", value, "restoreActionCmd");
            return (Criteria) this;
        }

        public Criteria andRestoreActionCmdLessThanOrEqualTo(String value) {
            addSingleValueCriterion("RESTORE_ACTION_CMD <=", value, "restoreActionCmd");
            return (Criteria) this;
        }

        public Criteria andRestoreActionCmdLike(String value) {
            addSingleValueCriterion("RESTORE_ACTION_CMD like", value, "restoreActionCmd");
            return (Criteria) this;
        }

        public Criteria andRestoreActionCmdNotLike(String value) {
            addSingleValueCriterion("RESTORE_ACTION_CMD not like", value, "restoreActionCmd");
            return (Criteria) this;
        }

        public Criteria andRestoreActionCmdIn(List<String> values) {
            addSingleValueCriterion("RESTORE_ACTION_CMD in", values, "restoreActionCmd");
            return (Criteria) this;
        }

        public Criteria andRestoreActionCmdNotIn(List<String> values) {
            addSingleValueCriterion("RESTORE_ACTION_CMD not in", values, "restoreActionCmd");
            return (Criteria) this;
        }

        public Criteria andRestoreActionCmdBetween(String value1, String value2) {
            addBetweenValueCriterion("RESTORE_ACTION_CMD between", value1, value2, "restoreActionCmd");
            return (Criteria) this;
        }

        public Criteria andRestoreActionCmdNotBetween(String value1, String value2) {
            addBetweenValueCriterion("RESTORE_ACTION_CMD not between", value1, value2, "restoreActionCmd");
            return (Criteria) this;
        }

        /**
         * Integer column with the standard builders; null arguments are reported as
         * restoreActionValid.
         */
        public Criteria andRestoreActionValidIsNull() {
            addNoValueCriterion("RESTORE_ACTION_VALID is null");
            return (Criteria) this;
        }

        public Criteria andRestoreActionValidIsNotNull() {
            addNoValueCriterion("RESTORE_ACTION_VALID is not null");
            return (Criteria) this;
        }

        public Criteria andRestoreActionValidEqualTo(Integer value) {
            addSingleValueCriterion("RESTORE_ACTION_VALID =", value, "restoreActionValid");
            return (Criteria) this;
        }

        public Criteria andRestoreActionValidNotEqualTo(Integer value) {
            addSingleValueCriterion("RESTORE_ACTION_VALID <>", value, "restoreActionValid");
            return (Criteria) this;
        }

        public Criteria andRestoreActionValidGreaterThan(Integer value) {
            addSingleValueCriterion("RESTORE_ACTION_VALID >", value, "restoreActionValid");
            return (Criteria) this;
        }

        public Criteria andRestoreActionValidGreaterThanOrEqualTo(Integer value) {
            addSingleValueCriterion("RESTORE_ACTION_VALID >=", value, "restoreActionValid");
            return (Criteria) this;
        }

        public Criteria andRestoreActionValidLessThan(Integer value) {
            addSingleValueCriterion("RESTORE_ACTION_VALID <", value, "restoreActionValid");
            return (Criteria) this;
        }

        public Criteria andRestoreActionValidLessThanOrEqualTo(Integer value) {
            addSingleValueCriterion("RESTORE_ACTION_VALID <=", value, "restoreActionValid");
            return (Criteria) this;
        }

        public Criteria andRestoreActionValidIn(List<Integer> values) {
            addSingleValueCriterion("RESTORE_ACTION_VALID in", values, "restoreActionValid");
            return (Criteria) this;
        }

        public Criteria andRestoreActionValidNotIn(List<Integer> values) {
            addSingleValueCriterion("RESTORE_ACTION_VALID not in", values, "restoreActionValid");
            return (Criteria) this;
        }

        public Criteria andRestoreActionValidBetween(Integer value1, Integer value2) {
            addBetweenValueCriterion("RESTORE_ACTION_VALID between", value1, value2, "restoreActionValid");
            return (Criteria) this;
        }

        public Criteria andRestoreActionValidNotBetween(Integer value1, Integer value2) {
            addBetweenValueCriterion("RESTORE_ACTION_VALID not between", value1, value2, "restoreActionValid");
            return (Criteria) this;
        }

        /**
         * Date column, and the only builders in this class that take java.util.Date, which is why
         * that class is imported. The Date reference is stored as given, not copied, so changing
         * the Date object after the call changes what the entry holds.
         */
        public Criteria andUpdateTimeIsNull() {
            addNoValueCriterion("UPDATE_TIME is null");
            return (Criteria) this;
        }

        public Criteria andUpdateTimeIsNotNull() {
            addNoValueCriterion("UPDATE_TIME is not null");
            return (Criteria) this;
        }

        public Criteria andUpdateTimeEqualTo(Date value) {
            addSingleValueCriterion("UPDATE_TIME =", value, "updateTime");
            return (Criteria) this;
        }

        public Criteria andUpdateTimeNotEqualTo(Date value) {
            addSingleValueCriterion("UPDATE_TIME <>", value, "updateTime");
            return (Criteria) this;
        }

        public Criteria andUpdateTimeGreaterThan(Date value) {
            addSingleValueCriterion("UPDATE_TIME >", value, "updateTime");
            return (Criteria) this;
        }

        public Criteria andUpdateTimeGreaterThanOrEqualTo(Date value) {
            addSingleValueCriterion("UPDATE_TIME >=", value, "updateTime");
            return (Criteria) this;
        }

        public Criteria andUpdateTimeLessThan(Date value) {
            addSingleValueCriterion("UPDATE_TIME <", value, "updateTime");
            return (Criteria) this;
        }

        public Criteria andUpdateTimeLessThanOrEqualTo(Date value) {
            addSingleValueCriterion("UPDATE_TIME <=", value, "updateTime");
            return (Criteria) this;
        }

        /**
         * In-list of Date objects; both the list and the Date objects in it are stored by
         * reference.
         */
        public Criteria andUpdateTimeIn(List<Date> values) {
            addSingleValueCriterion("UPDATE_TIME in", values, "updateTime");
            return (Criteria) this;
        }

        public Criteria andUpdateTimeNotIn(List<Date> values) {
            addSingleValueCriterion("UPDATE_TIME not in", values, "updateTime");
            return (Criteria) this;
        }

        /**
         * andUpdateTimeBetween(start, end) stores start as value and end as secondValue, with no
         * check that start comes before end.
         */
        public Criteria andUpdateTimeBetween(Date value1, Date value2) {
            addBetweenValueCriterion("UPDATE_TIME between", value1, value2, "updateTime");
            return (Criteria) this;
        }

        public Criteria andUpdateTimeNotBetween(Date value1, Date value2) {
            addBetweenValueCriterion("UPDATE_TIME not between", value1, value2, "updateTime");
            return (Criteria) this;
        }

        /**
         * Integer column with the standard builders; null arguments are reported as scheduleId.
         */
        public Criteria andScheduleIdIsNull() {
            addNoValueCriterion("SCHEDULE_ID is null");
            return (Criteria) this;
        }

        public Criteria andScheduleIdIsNotNull() {
            addNoValueCriterion("SCHEDULE_ID is not null");
            return (Criteria) this;
        }

        public Criteria andScheduleIdEqualTo(Integer value) {
            addSingleValueCriterion("SCHEDULE_ID =", value, "scheduleId");
            return (Criteria) this;
        }

        public Criteria andScheduleIdNotEqualTo(Integer value) {
            addSingleValueCriterion("SCHEDULE_ID <>", value, "scheduleId");
            return (Criteria) this;
        }

        public Criteria andScheduleIdGreaterThan(Integer value) {
            addSingleValueCriterion("SCHEDULE_ID >", value, "scheduleId");
            return (Criteria) this;
        }

        public Criteria andScheduleIdGreaterThanOrEqualTo(Integer value) {
            addSingleValueCriterion("SCHEDULE_ID >=", value, "scheduleId");
            return (Criteria) this;
        }

        public Criteria andScheduleIdLessThan(Integer value) {
            addSingleValueCriterion("SCHEDULE_ID <", value, "scheduleId");
            return (Criteria) this;
        }

        public Criteria andScheduleIdLessThanOrEqualTo(Integer value) {
            addSingleValueCriterion("SCHEDULE_ID <=", value, "scheduleId");
            return (Criteria) this;
        }

        public Criteria andScheduleIdIn(List<Integer> values) {
            addSingleValueCriterion("SCHEDULE_ID in", values, "scheduleId");
            return (Criteria) this;
        }

        public Criteria andScheduleIdNotIn(List<Integer> values) {
            addSingleValueCriterion("SCHEDULE_ID not in", values, "scheduleId");
            return (Criteria) this;
        }

        public Criteria andScheduleIdBetween(Integer value1, Integer value2) {
            addBetweenValueCriterion("SCHEDULE_ID between", value1, value2, "scheduleId");
            return (Criteria) this;
        }

        public Criteria andScheduleIdNotBetween(Integer value1, Integer value2) {
            addBetweenValueCriterion("SCHEDULE_ID not between", value1, value2, "scheduleId");
            return (Criteria) this;
        }

        /**
         * Integer column separate from TRIGGER_ID: andDependentTriggerIdEqualTo(4) adds an entry
         * on DEPENDENT_TRIGGER_ID and does not filter on TRIGGER_ID.
         */
        public Criteria andDependentTriggerIdIsNull() {
            addNoValueCriterion("DEPENDENT_TRIGGER_ID is null");
            return (Criteria) this;
        }

        public Criteria andDependentTriggerIdIsNotNull() {
            addNoValueCriterion("DEPENDENT_TRIGGER_ID is not null");
            return (Criteria) this;
        }

        public Criteria andDependentTriggerIdEqualTo(Integer value) {
            addSingleValueCriterion("DEPENDENT_TRIGGER_ID =", value, "dependentTriggerId");
            return (Criteria) this;
        }

        public Criteria andDependentTriggerIdNotEqualTo(Integer value) {
            addSingleValueCriterion("DEPENDENT_TRIGGER_ID <>", value, "dependentTriggerId");
            return (Criteria) this;
        }

        public Criteria andDependentTriggerIdGreaterThan(Integer value) {
            addSingleValueCriterion("DEPENDENT_TRIGGER_ID >", value, "dependentTriggerId");
            return (Criteria) this;
        }

        public Criteria andDependentTriggerIdGreaterThanOrEqualTo(Integer value) {
            addSingleValueCriterion("DEPENDENT_TRIGGER_ID >=", value, "dependentTriggerId");
            return (Criteria) this;
        }

        public Criteria andDependentTriggerIdLessThan(Integer value) {
            addSingleValueCriterion("DEPENDENT_TRIGGER_ID <", value, "dependentTriggerId");
            return (Criteria) this;
        }

        public Criteria andDependentTriggerIdLessThanOrEqualTo(Integer value) {
            addSingleValueCriterion("DEPENDENT_TRIGGER_ID <=", value, "dependentTriggerId");
            return (Criteria) this;
        }

        public Criteria andDependentTriggerIdIn(List<Integer> values) {
            addSingleValueCriterion("DEPENDENT_TRIGGER_ID in", values, "dependentTriggerId");
            return (Criteria) this;
        }

        public Criteria andDependentTriggerIdNotIn(List<Integer> values) {
            addSingleValueCriterion("DEPENDENT_TRIGGER_ID not in", values, "dependentTriggerId");
            return (Criteria) this;
        }

        /**
         * All builders are declared directly in GeneratedCriteria, so Criteria inherits every one
         * of them unchanged.
         */
        public Criteria andDependentTriggerIdBetween(Integer value1, Integer value2) {
            addBetweenValueCriterion("DEPENDENT_TRIGGER_ID between", value1, value2, "dependentTriggerId");
            return (Criteria) this;
        }

        public Criteria andDependentTriggerIdNotBetween(Integer value1, Integer value2) {
            addBetweenValueCriterion("DEPENDENT_TRIGGER_ID not between", value1, value2, "dependentTriggerId");
            return (Criteria) this;
        }
    }

    /**
     * One entry: a condition fragment plus up to two values and four flags that describe its form.
     * The fields have no setters and are fixed once the constructor returns. Exactly one of
     * noValue, singleValue, listValue and betweenValue is set to true, so a reader can branch on
     * the flags to decide how many values to bind.
     */
    public static class Criterion {
        /**
         * Column name followed by an operator, such as "UPDATE_TIME >=", or a complete test such
         * as "UPDATE_TIME is null".
         */
        private String  condition;

        /**
         * Null for no-value entries. Otherwise it holds the single value, the list for in and not
         * in, or the first bound for between.
         */
        private Object  value;

        /**
         * Set only by the between constructors; null for every other form.
         */
        private Object  secondValue;

        /**
         * The four flags start false, and each constructor sets exactly one of them, so each entry
         * has one form.
         */
        private boolean noValue;

        private boolean singleValue;

        private boolean betweenValue;

        private boolean listValue;

        /**
         * Every constructor call in this class passes null or defaults it to null; only the
         * constructors taking an explicit name could set anything else.
         */
        private String  typeHandler;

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

        /**
         * Chooses the form from the runtime type. Any List, including an empty one, makes a list
         * entry; any other object, such as an Integer, String or Date, makes a single-value entry.
         */
        protected Criterion(String condition, Object value, String typeHandler) {
            super();
            this.condition = condition;
            this.value = value;
            this.typeHandler = typeHandler;
            // For "ITEM_ID in" with a list of three integers, this sets listValue; for "ITEM_ID ="
            // with 5, the else branch sets singleValue.
            if (value instanceof List<?>) {
                this.listValue = true;
            } else {
                this.singleValue = true;
            }
        }

        /**
         * Used by addSingleValueCriterion. It delegates with a null type handler, so the
         * list-or-single decision happens in one place.
         */
        protected Criterion(String condition, Object value) {
            this(condition, value, null);
        }

        /**
         * Between form: both bounds are stored in the order given and betweenValue is set,
         * whatever their types.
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
         * Used by addBetweenValueCriterion; delegates with a null type handler.
         */
        protected Criterion(String condition, Object value, Object secondValue) {
            this(condition, value, secondValue, null);
        }
    }

    /**
     * Concrete group type returned by createCriteria() and or() and produced by the cast in every
     * builder; it adds nothing to GeneratedCriteria.
     */
    public static class Criteria extends GeneratedCriteria {

        /**
         * Protected, so code outside this package cannot create a group with new and gets one from
         * createCriteria() or or() on an example instead.
         */
        protected Criteria() {
            super();
        }
    }
}
