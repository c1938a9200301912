/*
 * Filter object for reading business-data samples. A caller takes a group from createCriteria or
 * or(), chains conditions onto it, and hands the example to a query that ORs the groups and ANDs
 * the conditions inside each one. Each group owns a list of Criterion holders whose flags tell
 * which value form the condition takes. Only item id equality and a clock range can be expressed,
 * so a typical filter is one item over a time window.
 */
package com.lv2000.easyha.model;

import java.util.ArrayList;
import java.util.List;

/**
 * Where clause (OR of AND groups), ordering and distinct flag for queries on the business data result
 * columns; values are bound as parameters, kept apart from the condition text.
 */
public class BizDataResultExample {
    /**
     * Ordering text passed along as given; null means no ordering was set, and clear returns it to
     * null.
     */
    protected String orderByClause;

    protected boolean distinct;

    /**
     * Each entry is one AND group and the entries are ORed, so an empty list adds no restriction
     * here.
     */
    protected List<Criteria> oredCriteria;

    public BizDataResultExample() {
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

    public List<Criteria> getOredCriteria() {
        return oredCriteria;
    }

    /**
     * Appends the group as given, with no null or duplicate check, so adding the same group twice
     * lists it twice.
     */
    public void or(Criteria criteria) {
        oredCriteria.add(criteria);
    }

    public Criteria or() {
        Criteria criteria = createCriteriaInternal();
        oredCriteria.add(criteria);
        return criteria;
    }

    /**
     * Only the first group joins the list by itself: with the list empty the new group is added,
     * otherwise it is returned detached and filters nothing until passed to or(Criteria).
     */
    public Criteria createCriteria() {
        Criteria criteria = createCriteriaInternal();
        if (oredCriteria.size() == 0) {
            oredCriteria.add(criteria);
        }
        return criteria;
    }

    protected Criteria createCriteriaInternal() {
        Criteria criteria = new Criteria();
        return criteria;
    }

    /**
     * Resets every field to what a fresh constructor gives, so one instance can be reused for
     * another query.
     */
    public void clear() {
        oredCriteria.clear();
        orderByClause = null;
        distinct = false;
    }

    protected abstract static class GeneratedCriteria {
        protected List<Criterion> criteria;

        protected GeneratedCriteria() {
            super();
            criteria = new ArrayList<Criterion>();
        }

        public boolean isValid() {
            return criteria.size() > 0;
        }

        /**
         * Both getters hand out the same live list, so a change through either shows in the group.
         */
        public List<Criterion> getAllCriteria() {
            return criteria;
        }

        public List<Criterion> getCriteria() {
            return criteria;
        }

        protected void addCriterion(String condition) {
            if (condition == null) {
                throw new RuntimeException("Value for condition cannot be null");
            }
            criteria.add(new Criterion(condition));
        }

        /**
         * Rejects null before storing and names the property in the message:
         * andItemIdEqualTo(null) throws a RuntimeException whose message names itemId.
         */
        protected void addCriterion(String condition, Object value, String property) {
            if (value == null) {
                throw new RuntimeException("Value for " + property + " cannot be null");
            }
            criteria.add(new Criterion(condition, value));
        }

        protected void addCriterion(String condition, Object value1, Object value2, String property) {
            if (value1 == null || value2 == null) {
                throw new RuntimeException("Between values for " + property + " cannot be null");
            }
            criteria.add(new Criterion(condition, value1, value2));
        }

        public Criteria andItemIdEqualTo(Integer value) {
            addCriterion("ITEM_ID =", value, "itemId");
            // The cast holds because groups are built by createCriteriaInternal as Criteria, and
            // returning it lets calls chain.
            return (Criteria) this;
        }

        /**
         * Paired with andClockLessThan this gives a half-open window: from 1000 to 1060 keeps
         * clocks 1000 through 1059, 60 seconds, and 1060 starts the next window.
         */
        public Criteria andClockGreaterThanOrEqualTo(Integer value) {
            addCriterion("CLOCK >=", value, "clock");
            return (Criteria) this;
        }

        public Criteria andClockLessThan(Integer value) {
            addCriterion("CLOCK <", value, "clock");
            return (Criteria) this;
        }
    }

    public static class Criteria extends GeneratedCriteria {

        /**
         * Protected, so code outside the package gets groups through createCriteria or or().
         */
        protected Criteria() {
            super();
        }
    }

    public static class Criterion {
        private String condition;

        private Object value;

        private Object secondValue;

        /**
         * Exactly one of the four flags ends up true, chosen by the constructor used.
         */
        private boolean noValue;

        private boolean singleValue;

        private boolean betweenValue;

        private boolean listValue;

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
            // A List value marks a list condition; anything else, such as an Integer id, marks a
            // single value.
            if (value instanceof List<?>) {
                this.listValue = true;
            } else {
                this.singleValue = true;
            }
        }

        protected Criterion(String condition, Object value) {
            this(condition, value, null);
        }

        protected Criterion(String condition, Object value, Object secondValue, String typeHandler) {
            super();
            this.condition = condition;
            this.value = value;
            this.secondValue = secondValue;
            this.typeHandler = typeHandler;
            this.betweenValue = true;
        }

        protected Criterion(String condition, Object value, Object secondValue) {
            this(condition, value, secondValue, null);
        }
    }
}
