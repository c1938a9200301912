/*
 * Builds a query filter over the columns ITEM_ID, CLOCK, PROC_R and the others below, held as a
 * list of condition groups plus an optional ordering string and a distinct flag. A caller gets a
 * group from createCriteria() or or(), then chains and-prefixed methods on it. Each of those
 * methods appends one Criterion that holds a text fragment such as "CLOCK >=" and, apart from it,
 * the operand values. The Example owns the group list and each Criteria owns its Criterion list.
 * The getters return these live lists, not copies, so later changes are visible to anyone holding
 * them. clear() puts the object back into its freshly constructed state so it can be reused.
 */
package com.lv2000.easyha.model;

import java.util.ArrayList;
import java.util.List;

public class VmstatResultExample {
    /**
     * Raw ordering text, stored exactly as given with no checks; it is null until setOrderByClause
     * is called and again after clear().
     */
    protected String orderByClause;
    /**
     * Starts false by Java's field default; only setDistinct and clear() ever change it.
     */
    protected boolean distinct;
    /**
     * Groups in insertion order. The list is created in the constructor, so or(...) and
     * createCriteria() never see null. It grows through or(...) and through createCriteria() when
     * the list is empty.
     */
    protected List<Criteria> oredCriteria;

    /**
     * Only the group list needs allocating here; the other two fields rely on Java defaults (null
     * and false).
     */
    public VmstatResultExample() {
        oredCriteria = new ArrayList<Criteria>();
    }

    /**
     * Any string is stored, including null or an empty string; nothing trims or validates it.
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
     * Hands out the internal list itself, so adding to or removing from it changes this Example
     * directly, the same way or(...) does.
     */
    public List<Criteria> getOredCriteria() {
        return oredCriteria;
    }

    /**
     * Appends the caller's group unconditionally. Passing the same Criteria twice stores it twice.
     * This is how to attach a group that createCriteria() returned while the list was already
     * non-empty.
     */
    public void or(Criteria criteria) {
        oredCriteria.add(criteria);
    }

    /**
     * Always appends a new group, even to an empty list. On a fresh Example, or() and
     * createCriteria() therefore both leave exactly one group.
     */
    public Criteria or() {
        Criteria criteria = newCriteria();
        oredCriteria.add(criteria);
        return criteria;
    }

    /**
     * Adds the new group only when the list is empty. On a new Example, the first call attaches
     * its group and the size becomes 1. A second call returns a new Criteria but the size stays 1.
     * Conditions chained on that second group stay out of this Example unless it is later passed
     * to or(criteria).
     */
    public Criteria createCriteria() {
        Criteria criteria = newCriteria();
        if (oredCriteria.size() == 0) {
            oredCriteria.add(criteria);
        }
        return criteria;
    }

    /**
     * Both public ways of getting a group, or() and createCriteria(), construct it here, so this
     * is the one place a different group type could be produced.
     */
    protected Criteria newCriteria() {
        Criteria criteria = new Criteria();
        return criteria;
    }

    /**
     * Restores all three fields to their constructed values. Criteria handed out earlier keep
     * their own conditions but can no longer be reached from this Example.
     */
    public void clear() {
        oredCriteria.clear();
        orderByClause = null;
        distinct = false;
    }

    /**
     * Holds one group's conditions and the per-column builder methods. Every builder ends with
     * (Criteria) this. That cast succeeds for Criteria instances and would throw
     * ClassCastException for any other subclass. Returning the same object lets calls chain:
     * createCriteria().andClockGreaterThan(100).andCpuUsLessThan(50) leaves two entries in one
     * list.
     */
    protected abstract static class GeneratedCriteria {
        /**
         * Conditions in call order. Nothing removes duplicates, so calling andItemIdEqualTo(3)
         * twice stores two equal entries.
         */
        protected List<Criterion> criterions;

        protected GeneratedCriteria() {
            super();
            criterions = new ArrayList<Criterion>();
        }

        /**
         * True once at least one condition has been appended. A group taken from or() with no
         * chained calls reports false.
         */
        public boolean isValid() {
            return criterions.size() > 0;
        }

        /**
         * This getter and getCriteria return the same list object, so what one shows can never
         * differ from the other.
         */
        public List<Criterion> getAllCriteria() {
            return criterions;
        }

        public List<Criterion> getCriteria() {
            return criterions;
        }

        /**
         * Backs the IsNull and IsNotNull builders, whose fragments need no operand. The resulting
         * Criterion has noValue true and both values null.
         */
        protected void addNoValueCriterion(String condition) {
            // The builders below pass string literals, so this check can only fire on a direct
            // call with null.
            if (condition == null) {
                throw new RuntimeException("Value for condition cannot be null");
            }
            criterions.add(new Criterion(condition));
        }

        /**
         * Backs the comparison and In/NotIn builders. Criterion marks the entry listValue when
         * value is a List and singleValue otherwise. For example, andMemFreeIn(Arrays.asList(1,
         * 2)) gives listValue true, and andMemFreeEqualTo(7) gives singleValue true. The property
         * argument is used only in the exception message.
         */
        protected void addCriterion(String condition, Object value, String property) {
            // Only null is rejected, so an empty list passes and is stored as a listValue entry
            // with zero elements. A null value throws, for example "Value for memFree cannot be
            // null", and nothing is appended.
            if (value == null) {
                throw new RuntimeException("Value for " + property + " cannot be null");
            }
            criterions.add(new Criterion(condition, value));
        }

        /**
         * Both bounds must be non-null. They are stored in argument order without being compared,
         * so andClockBetween(200, 100) keeps value 200 and secondValue 100. The resulting
         * Criterion is a betweenValue entry.
         */
        protected void addBetweenCriterion(String condition, Object value1, Object value2, String property) {
            // If either bound is null, the group is left unchanged and the message names the
            // property, for example "Between values for clock cannot be null".
            if (value1 == null || value2 == null) {
                throw new RuntimeException("Between values for " + property + " cannot be null");
            }
            criterions.add(new Criterion(condition, value1, value2));
        }

        /**
         * Each column below gets twelve builders in the same layout. IsNull and IsNotNull go
         * through addNoValueCriterion. The six comparisons and In/NotIn go through addCriterion.
         * Between and NotBetween go through addBetweenCriterion. From one column to the next, only
         * the fragment text and the property name change.
         */
        public Criteria andItemIdIsNull() {
            addNoValueCriterion("ITEM_ID is null");
            return (Criteria) this;
        }

        public Criteria andItemIdIsNotNull() {
            addNoValueCriterion("ITEM_ID is not null");
            return (Criteria) this;
        }

        /**
         * andItemIdEqualTo(42) appends a Criterion with condition "ITEM_ID =" and value 42,
         * flagged singleValue. The fragment ends at the operator; the number is kept in value and
         * never appears in the text.
         */
        public Criteria andItemIdEqualTo(Integer value) {
            addCriterion("ITEM_ID =", value, "itemId");
            return (Criteria) this;
        }

        public Criteria andItemIdNotEqualTo(Integer value) {
            addCriterion("ITEM_ID <>", value, "itemId");
            return (Criteria) this;
        }

        public Criteria andItemIdGreaterThan(Integer value) {
            addCriterion("ITEM_ID >", value, "itemId");
            return (Criteria) this;
        }

        public Criteria andItemIdGreaterThanOrEqualTo(Integer value) {
            addCriterion("ITEM_ID >=", value, "itemId");
            return (Criteria) this;
        }

        public Criteria andItemIdLessThan(Integer value) {
            addCriterion("ITEM_ID <", value, "itemId");
            return (Criteria) this;
        }

        public Criteria andItemIdLessThanOrEqualTo(Integer value) {
            addCriterion("ITEM_ID <=", value, "itemId");
            return (Criteria) this;
        }

        /**
         * The List<Integer> parameter is passed on as Object. Criterion's instanceof List test is
         * what marks the entry listValue, so [1, 2, 3] becomes a three-element list under "ITEM_ID
         * in".
         */
        public Criteria andItemIdIn(List<Integer> values) {
            addCriterion("ITEM_ID in", values, "itemId");
            return (Criteria) this;
        }

        public Criteria andItemIdNotIn(List<Integer> values) {
            addCriterion("ITEM_ID not in", values, "itemId");
            return (Criteria) this;
        }

        /**
         * andItemIdBetween(10, 20) stores value 10 and secondValue 20 under "ITEM_ID between".
         * NotBetween differs only in its fragment text.
         */
        public Criteria andItemIdBetween(Integer value1, Integer value2) {
            addBetweenCriterion("ITEM_ID between", value1, value2, "itemId");
            return (Criteria) this;
        }

        public Criteria andItemIdNotBetween(Integer value1, Integer value2) {
            addBetweenCriterion("ITEM_ID not between", value1, value2, "itemId");
            return (Criteria) this;
        }

        /**
         * A null Integer passed to andClockEqualTo throws rather than turning into this test, so a
         * null check on CLOCK has to use this method explicitly.
         */
        public Criteria andClockIsNull() {
            addNoValueCriterion("CLOCK is null");
            return (Criteria) this;
        }

        public Criteria andClockIsNotNull() {
            addNoValueCriterion("CLOCK is not null");
            return (Criteria) this;
        }

        public Criteria andClockEqualTo(Integer value) {
            addCriterion("CLOCK =", value, "clock");
            return (Criteria) this;
        }

        public Criteria andClockNotEqualTo(Integer value) {
            addCriterion("CLOCK <>", value, "clock");
            return (Criteria) this;
        }

        /**
         * Chaining andClockGreaterThan(100) and then andClockLessThan(200) gives two separate
         * entries in this group, in that order, rather than one between entry.
         */
        public Criteria andClockGreaterThan(Integer value) {
            addCriterion("CLOCK >", value, "clock");
            return (Criteria) this;
        }

        public Criteria andClockGreaterThanOrEqualTo(Integer value) {
            addCriterion("CLOCK >=", value, "clock");
            return (Criteria) this;
        }

        public Criteria andClockLessThan(Integer value) {
            addCriterion("CLOCK <", value, "clock");
            return (Criteria) this;
        }

        public Criteria andClockLessThanOrEqualTo(Integer value) {
            addCriterion("CLOCK <=", value, "clock");
            return (Criteria) this;
        }

        /**
         * The caller's list is stored by reference, not copied. Adding to it after this call
         * changes the values held by the stored condition.
         */
        public Criteria andClockIn(List<Integer> values) {
            addCriterion("CLOCK in", values, "clock");
            return (Criteria) this;
        }

        public Criteria andClockNotIn(List<Integer> values) {
            addCriterion("CLOCK not in", values, "clock");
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
         * The property name "procR" appears only in exception text, for example "Value for procR
         * cannot be null" from andProcRLessThan(null). The column is identified by the fragment
         * text alone.
         */
        public Criteria andProcRIsNull() {
            addNoValueCriterion("PROC_R is null");
            return (Criteria) this;
        }

        public Criteria andProcRIsNotNull() {
            addNoValueCriterion("PROC_R is not null");
            return (Criteria) this;
        }

        public Criteria andProcREqualTo(Integer value) {
            addCriterion("PROC_R =", value, "procR");
            return (Criteria) this;
        }

        /**
         * The not-equal builders in every column write the operator as "<>"; the fragment is
         * otherwise built the same way as EqualTo.
         */
        public Criteria andProcRNotEqualTo(Integer value) {
            addCriterion("PROC_R <>", value, "procR");
            return (Criteria) this;
        }

        public Criteria andProcRGreaterThan(Integer value) {
            addCriterion("PROC_R >", value, "procR");
            return (Criteria) this;
        }

        public Criteria andProcRGreaterThanOrEqualTo(Integer value) {
            addCriterion("PROC_R >=", value, "procR");
            return (Criteria) this;
        }

        public Criteria andProcRLessThan(Integer value) {
            addCriterion("PROC_R <", value, "procR");
            return (Criteria) this;
        }

        public Criteria andProcRLessThanOrEqualTo(Integer value) {
            addCriterion("PROC_R <=", value, "procR");
            return (Criteria) this;
        }

        public Criteria andProcRIn(List<Integer> values) {
            addCriterion("PROC_R in", values, "procR");
            return (Criteria) this;
        }

        public Criteria andProcRNotIn(List<Integer> values) {
            addCriterion("PROC_R not in", values, "procR");
            return (Criteria) this;
        }

        public Criteria andProcRBetween(Integer value1, Integer value2) {
            addBetweenCriterion("PROC_R between", value1, value2, "procR");
            return (Criteria) this;
        }

        public Criteria andProcRNotBetween(Integer value1, Integer value2) {
            addBetweenCriterion("PROC_R not between", value1, value2, "procR");
            return (Criteria) this;
        }

        /**
         * "PROC_B is not null" is stored with noValue true. Its value and secondValue stay null,
         * and singleValue, listValue and betweenValue stay false.
         */
        public Criteria andProcBIsNull() {
            addNoValueCriterion("PROC_B is null");
            return (Criteria) this;
        }

        public Criteria andProcBIsNotNull() {
            addNoValueCriterion("PROC_B is not null");
            return (Criteria) this;
        }

        public Criteria andProcBEqualTo(Integer value) {
            addCriterion("PROC_B =", value, "procB");
            return (Criteria) this;
        }

        public Criteria andProcBNotEqualTo(Integer value) {
            addCriterion("PROC_B <>", value, "procB");
            return (Criteria) this;
        }

        public Criteria andProcBGreaterThan(Integer value) {
            addCriterion("PROC_B >", value, "procB");
            return (Criteria) this;
        }

        public Criteria andProcBGreaterThanOrEqualTo(Integer value) {
            addCriterion("PROC_B >=", value, "procB");
            return (Criteria) this;
        }

        public Criteria andProcBLessThan(Integer value) {
            addCriterion("PROC_B <", value, "procB");
            return (Criteria) this;
        }

        public Criteria andProcBLessThanOrEqualTo(Integer value) {
            addCriterion("PROC_B <=", value, "procB");
            return (Criteria) this;
        }

        /**
         * In and NotIn differ only in the fragment ("PROC_B in" versus "PROC_B not in"). Both
         * store the list the same way through addCriterion.
         */
        public Criteria andProcBIn(List<Integer> values) {
            addCriterion("PROC_B in", values, "procB");
            return (Criteria) this;
        }

        public Criteria andProcBNotIn(List<Integer> values) {
            addCriterion("PROC_B not in", values, "procB");
            return (Criteria) this;
        }

        public Criteria andProcBBetween(Integer value1, Integer value2) {
            addBetweenCriterion("PROC_B between", value1, value2, "procB");
            return (Criteria) this;
        }

        public Criteria andProcBNotBetween(Integer value1, Integer value2) {
            addBetweenCriterion("PROC_B not between", value1, value2, "procB");
            return (Criteria) this;
        }

        /**
         * The parameters are boxed Integers, so int literals autobox. andMemSwpdEqualTo(0) stores
         * Integer 0 as a single value, while a null reference is rejected.
         */
        public Criteria andMemSwpdIsNull() {
            addNoValueCriterion("MEM_SWPD is null");
            return (Criteria) this;
        }

        public Criteria andMemSwpdIsNotNull() {
            addNoValueCriterion("MEM_SWPD is not null");
            return (Criteria) this;
        }

        public Criteria andMemSwpdEqualTo(Integer value) {
            addCriterion("MEM_SWPD =", value, "memSwpd");
            return (Criteria) this;
        }

        public Criteria andMemSwpdNotEqualTo(Integer value) {
            addCriterion("MEM_SWPD <>", value, "memSwpd");
            return (Criteria) this;
        }

        public Criteria andMemSwpdGreaterThan(Integer value) {
            addCriterion("MEM_SWPD >", value, "memSwpd");
            return (Criteria) this;
        }

        public Criteria andMemSwpdGreaterThanOrEqualTo(Integer value) {
            addCriterion("MEM_SWPD >=", value, "memSwpd");
            return (Criteria) this;
        }

        public Criteria andMemSwpdLessThan(Integer value) {
            addCriterion("MEM_SWPD <", value, "memSwpd");
            return (Criteria) this;
        }

        public Criteria andMemSwpdLessThanOrEqualTo(Integer value) {
            addCriterion("MEM_SWPD <=", value, "memSwpd");
            return (Criteria) this;
        }

        public Criteria andMemSwpdIn(List<Integer> values) {
            addCriterion("MEM_SWPD in", values, "memSwpd");
            return (Criteria) this;
        }

        public Criteria andMemSwpdNotIn(List<Integer> values) {
            addCriterion("MEM_SWPD not in", values, "memSwpd");
            return (Criteria) this;
        }

        public Criteria andMemSwpdBetween(Integer value1, Integer value2) {
            addBetweenCriterion("MEM_SWPD between", value1, value2, "memSwpd");
            return (Criteria) this;
        }

        public Criteria andMemSwpdNotBetween(Integer value1, Integer value2) {
            addBetweenCriterion("MEM_SWPD not between", value1, value2, "memSwpd");
            return (Criteria) this;
        }

        /**
         * A failed check throws part-way through a chain. In
         * andMemFreeEqualTo(1).andMemBuffEqualTo(null), the MEM_FREE entry stays in the group
         * before the exception propagates.
         */
        public Criteria andMemFreeIsNull() {
            addNoValueCriterion("MEM_FREE is null");
            return (Criteria) this;
        }

        public Criteria andMemFreeIsNotNull() {
            addNoValueCriterion("MEM_FREE is not null");
            return (Criteria) this;
        }

        public Criteria andMemFreeEqualTo(Integer value) {
            addCriterion("MEM_FREE =", value, "memFree");
            return (Criteria) this;
        }

        public Criteria andMemFreeNotEqualTo(Integer value) {
            addCriterion("MEM_FREE <>", value, "memFree");
            return (Criteria) this;
        }

        public Criteria andMemFreeGreaterThan(Integer value) {
            addCriterion("MEM_FREE >", value, "memFree");
            return (Criteria) this;
        }

        public Criteria andMemFreeGreaterThanOrEqualTo(Integer value) {
            addCriterion("MEM_FREE >=", value, "memFree");
            return (Criteria) this;
        }

        public Criteria andMemFreeLessThan(Integer value) {
            addCriterion("MEM_FREE <", value, "memFree");
            return (Criteria) this;
        }

        public Criteria andMemFreeLessThanOrEqualTo(Integer value) {
            addCriterion("MEM_FREE <=", value, "memFree");
            return (Criteria) this;
        }

        public Criteria andMemFreeIn(List<Integer> values) {
            addCriterion("MEM_FREE in", values, "memFree");
            return (Criteria) this;
        }

        public Criteria andMemFreeNotIn(List<Integer> values) {
            addCriterion("MEM_FREE not in", values, "memFree");
            return (Criteria) this;
        }

        public Criteria andMemFreeBetween(Integer value1, Integer value2) {
            addBetweenCriterion("MEM_FREE between", value1, value2, "memFree");
            return (Criteria) this;
        }

        public Criteria andMemFreeNotBetween(Integer value1, Integer value2) {
            addBetweenCriterion("MEM_FREE not between", value1, value2, "memFree");
            return (Criteria) this;
        }

        /**
         * The exception is an unchecked RuntimeException that is not declared, so callers chaining
         * these builders get no compile-time prompt to handle a null operand.
         */
        public Criteria andMemBuffIsNull() {
            addNoValueCriterion("MEM_BUFF is null");
            return (Criteria) this;
        }

        public Criteria andMemBuffIsNotNull() {
            addNoValueCriterion("MEM_BUFF is not null");
            return (Criteria) this;
        }

        public Criteria andMemBuffEqualTo(Integer value) {
            addCriterion("MEM_BUFF =", value, "memBuff");
            return (Criteria) this;
        }

        public Criteria andMemBuffNotEqualTo(Integer value) {
            addCriterion("MEM_BUFF <>", value, "memBuff");
            return (Criteria) this;
        }

        public Criteria andMemBuffGreaterThan(Integer value) {
            addCriterion("MEM_BUFF >", value, "memBuff");
            return (Criteria) this;
        }

        public Criteria andMemBuffGreaterThanOrEqualTo(Integer value) {
            addCriterion("MEM_BUFF >=", value, "memBuff");
            return (Criteria) this;
        }

        public Criteria andMemBuffLessThan(Integer value) {
            addCriterion("MEM_BUFF <", value, "memBuff");
            return (Criteria) this;
        }

        public Criteria andMemBuffLessThanOrEqualTo(Integer value) {
            addCriterion("MEM_BUFF <=", value, "memBuff");
            return (Criteria) this;
        }

        public Criteria andMemBuffIn(List<Integer> values) {
            addCriterion("MEM_BUFF in", values, "memBuff");
            return (Criteria) this;
        }

        public Criteria andMemBuffNotIn(List<Integer> values) {
            addCriterion("MEM_BUFF not in", values, "memBuff");
            return (Criteria) this;
        }

        public Criteria andMemBuffBetween(Integer value1, Integer value2) {
            addBetweenCriterion("MEM_BUFF between", value1, value2, "memBuff");
            return (Criteria) this;
        }

        public Criteria andMemBuffNotBetween(Integer value1, Integer value2) {
            addBetweenCriterion("MEM_BUFF not between", value1, value2, "memBuff");
            return (Criteria) this;
        }

        /**
         * Fragments use lowercase keywords after the upper-case column, for example "MEM_CACHE is
         * null" and "MEM_CACHE not between". Code that matches on condition text has to use the
         * same spelling.
         */
        public Criteria andMemCacheIsNull() {
            addNoValueCriterion("MEM_CACHE is null");
            return (Criteria) this;
        }

        public Criteria andMemCacheIsNotNull() {
            addNoValueCriterion("MEM_CACHE is not null");
            return (Criteria) this;
        }

        public Criteria andMemCacheEqualTo(Integer value) {
            addCriterion("MEM_CACHE =", value, "memCache");
            return (Criteria) this;
        }

        public Criteria andMemCacheNotEqualTo(Integer value) {
            addCriterion("MEM_CACHE <>", value, "memCache");
            return (Criteria) this;
        }

        public Criteria andMemCacheGreaterThan(Integer value) {
            addCriterion("MEM_CACHE >", value, "memCache");
            return (Criteria) this;
        }

        public Criteria andMemCacheGreaterThanOrEqualTo(Integer value) {
            addCriterion("MEM_CACHE >=", value, "memCache");
            return (Criteria) this;
        }

        public Criteria andMemCacheLessThan(Integer value) {
            addCriterion("MEM_CACHE <", value, "memCache");
            return (Criteria) this;
        }

        public Criteria andMemCacheLessThanOrEqualTo(Integer value) {
            addCriterion("MEM_CACHE <=", value, "memCache");
            return (Criteria) this;
        }

        public Criteria andMemCacheIn(List<Integer> values) {
            addCriterion("MEM_CACHE in", values, "memCache");
            return (Criteria) this;
        }

        public Criteria andMemCacheNotIn(List<Integer> values) {
            addCriterion("MEM_CACHE not in", values, "memCache");
            return (Criteria) this;
        }

        public Criteria andMemCacheBetween(Integer value1, Integer value2) {
            addBetweenCriterion("MEM_CACHE between", value1, value2, "memCache");
            return (Criteria) this;
        }

        public Criteria andMemCacheNotBetween(Integer value1, Integer value2) {
            addBetweenCriterion("MEM_CACHE not between", value1, value2, "memCache");
            return (Criteria) this;
        }

        /**
         * Every entry these builders create leaves typeHandler null, because addCriterion and
         * addBetweenCriterion use the Criterion constructors that pass null for it.
         */
        public Criteria andSwapSiIsNull() {
            addNoValueCriterion("SWAP_SI is null");
            return (Criteria) this;
        }

        public Criteria andSwapSiIsNotNull() {
            addNoValueCriterion("SWAP_SI is not null");
            return (Criteria) this;
        }

        public Criteria andSwapSiEqualTo(Integer value) {
            addCriterion("SWAP_SI =", value, "swapSi");
            return (Criteria) this;
        }

        public Criteria andSwapSiNotEqualTo(Integer value) {
            addCriterion("SWAP_SI <>", value, "swapSi");
            return (Criteria) this;
        }

        public Criteria andSwapSiGreaterThan(Integer value) {
            addCriterion("SWAP_SI >", value, "swapSi");
            return (Criteria) this;
        }

        public Criteria andSwapSiGreaterThanOrEqualTo(Integer value) {
            addCriterion("SWAP_SI >=", value, "swapSi");
            return (Criteria) this;
        }

        public Criteria andSwapSiLessThan(Integer value) {
            addCriterion("SWAP_SI <", value, "swapSi");
            return (Criteria) this;
        }

        public Criteria andSwapSiLessThanOrEqualTo(Integer value) {
            addCriterion("SWAP_SI <=", value, "swapSi");
            return (Criteria) this;
        }

        public Criteria andSwapSiIn(List<Integer> values) {
            addCriterion("SWAP_SI in", values, "swapSi");
            return (Criteria) this;
        }

        public Criteria andSwapSiNotIn(List<Integer> values) {
            addCriterion("SWAP_SI not in", values, "swapSi");
            return (Criteria) this;
        }

        public Criteria andSwapSiBetween(Integer value1, Integer value2) {
            addBetweenCriterion("SWAP_SI between", value1, value2, "swapSi");
            return (Criteria) this;
        }

        public Criteria andSwapSiNotBetween(Integer value1, Integer value2) {
            addBetweenCriterion("SWAP_SI not between", value1, value2, "swapSi");
            return (Criteria) this;
        }

        /**
         * Each call returns the same group object that received the entry, so a reference saved
         * before the chain sees every condition added through it.
         */
        public Criteria andSwapSoIsNull() {
            addNoValueCriterion("SWAP_SO is null");
            return (Criteria) this;
        }

        public Criteria andSwapSoIsNotNull() {
            addNoValueCriterion("SWAP_SO is not null");
            return (Criteria) this;
        }

        public Criteria andSwapSoEqualTo(Integer value) {
            addCriterion("SWAP_SO =", value, "swapSo");
            return (Criteria) this;
        }

        public Criteria andSwapSoNotEqualTo(Integer value) {
            addCriterion("SWAP_SO <>", value, "swapSo");
            return (Criteria) this;
        }

        public Criteria andSwapSoGreaterThan(Integer value) {
            addCriterion("SWAP_SO >", value, "swapSo");
            return (Criteria) this;
        }

        public Criteria andSwapSoGreaterThanOrEqualTo(Integer value) {
            addCriterion("SWAP_SO >=", value, "swapSo");
            return (Criteria) this;
        }

        public Criteria andSwapSoLessThan(Integer value) {
            addCriterion("SWAP_SO <", value, "swapSo");
            return (Criteria) this;
        }

        public Criteria andSwapSoLessThanOrEqualTo(Integer value) {
            addCriterion("SWAP_SO <=", value, "swapSo");
            return (Criteria) this;
        }

        public Criteria andSwapSoIn(List<Integer> values) {
            addCriterion("SWAP_SO in", values, "swapSo");
            return (Criteria) this;
        }

        public Criteria andSwapSoNotIn(List<Integer> values) {
            addCriterion("SWAP_SO not in", values, "swapSo");
            return (Criteria) this;
        }

        public Criteria andSwapSoBetween(Integer value1, Integer value2) {
            addBetweenCriterion("SWAP_SO between", value1, value2, "swapSo");
            return (Criteria) this;
        }

        public Criteria andSwapSoNotBetween(Integer value1, Integer value2) {
            addBetweenCriterion("SWAP_SO not between", value1, value2, "swapSo");
            return (Criteria) this;
        }

        /**
         * Conditions added to one group never affect another. andIoBiIsNull() on a group from or()
         * changes only that group's list.
         */
        public Criteria andIoBiIsNull() {
            addNoValueCriterion("IO_BI is null");
            return (Criteria) this;
        }

        public Criteria andIoBiIsNotNull() {
            addNoValueCriterion("IO_BI is not null");
            return (Criteria) this;
        }

        public Criteria andIoBiEqualTo(Integer value) {
            addCriterion("IO_BI =", value, "ioBi");
            return (Criteria) this;
        }

        public Criteria andIoBiNotEqualTo(Integer value) {
            addCriterion("IO_BI <>", value, "ioBi");
            return (Criteria) this;
        }

        public Criteria andIoBiGreaterThan(Integer value) {
            addCriterion("IO_BI >", value, "ioBi");
            return (Criteria) this;
        }

        public Criteria andIoBiGreaterThanOrEqualTo(Integer value) {
            addCriterion("IO_BI >=", value, "ioBi");
            return (Criteria) this;
        }

        public Criteria andIoBiLessThan(Integer value) {
            addCriterion("IO_BI <", value, "ioBi");
            return (Criteria) this;
        }

        public Criteria andIoBiLessThanOrEqualTo(Integer value) {
            addCriterion("IO_BI <=", value, "ioBi");
            return (Criteria) this;
        }

        public Criteria andIoBiIn(List<Integer> values) {
            addCriterion("IO_BI in", values, "ioBi");
            return (Criteria) this;
        }

        public Criteria andIoBiNotIn(List<Integer> values) {
            addCriterion("IO_BI not in", values, "ioBi");
            return (Criteria) this;
        }

        public Criteria andIoBiBetween(Integer value1, Integer value2) {
            addBetweenCriterion("IO_BI between", value1, value2, "ioBi");
            return (Criteria) this;
        }

        public Criteria andIoBiNotBetween(Integer value1, Integer value2) {
            addBetweenCriterion("IO_BI not between", value1, value2, "ioBi");
            return (Criteria) this;
        }

        /**
         * andIoBoGreaterThanOrEqualTo(5) stores "IO_BO >=" with value 5. The boundary is part of
         * the operator text, while LessThan and GreaterThan store the strict operators.
         */
        public Criteria andIoBoIsNull() {
            addNoValueCriterion("IO_BO is null");
            return (Criteria) this;
        }

        public Criteria andIoBoIsNotNull() {
            addNoValueCriterion("IO_BO is not null");
            return (Criteria) this;
        }

        public Criteria andIoBoEqualTo(Integer value) {
            addCriterion("IO_BO =", value, "ioBo");
            return (Criteria) this;
        }

        public Criteria andIoBoNotEqualTo(Integer value) {
            addCriterion("IO_BO <>", value, "ioBo");
            return (Criteria) this;
        }

        public Criteria andIoBoGreaterThan(Integer value) {
            addCriterion("IO_BO >", value, "ioBo");
            return (Criteria) this;
        }

        public Criteria andIoBoGreaterThanOrEqualTo(Integer value) {
            addCriterion("IO_BO >=", value, "ioBo");
            return (Criteria) this;
        }

        public Criteria andIoBoLessThan(Integer value) {
            addCriterion("IO_BO <", value, "ioBo");
            return (Criteria) this;
        }

        public Criteria andIoBoLessThanOrEqualTo(Integer value) {
            addCriterion("IO_BO <=", value, "ioBo");
            return (Criteria) this;
        }

        public Criteria andIoBoIn(List<Integer> values) {
            addCriterion("IO_BO in", values, "ioBo");
            return (Criteria) this;
        }

        public Criteria andIoBoNotIn(List<Integer> values) {
            addCriterion("IO_BO not in", values, "ioBo");
            return (Criteria) this;
        }

        public Criteria andIoBoBetween(Integer value1, Integer value2) {
            addBetweenCriterion("IO_BO between", value1, value2, "ioBo");
            return (Criteria) this;
        }

        public Criteria andIoBoNotBetween(Integer value1, Integer value2) {
            addBetweenCriterion("IO_BO not between", value1, value2, "ioBo");
            return (Criteria) this;
        }

        /**
         * Each builder appends exactly one Criterion per successful call. After
         * andSyInIsNull().andSyInEqualTo(3), the group holds two entries even though they test the
         * same column.
         */
        public Criteria andSyInIsNull() {
            addNoValueCriterion("SY_IN is null");
            return (Criteria) this;
        }

        public Criteria andSyInIsNotNull() {
            addNoValueCriterion("SY_IN is not null");
            return (Criteria) this;
        }

        public Criteria andSyInEqualTo(Integer value) {
            addCriterion("SY_IN =", value, "syIn");
            return (Criteria) this;
        }

        public Criteria andSyInNotEqualTo(Integer value) {
            addCriterion("SY_IN <>", value, "syIn");
            return (Criteria) this;
        }

        public Criteria andSyInGreaterThan(Integer value) {
            addCriterion("SY_IN >", value, "syIn");
            return (Criteria) this;
        }

        public Criteria andSyInGreaterThanOrEqualTo(Integer value) {
            addCriterion("SY_IN >=", value, "syIn");
            return (Criteria) this;
        }

        public Criteria andSyInLessThan(Integer value) {
            addCriterion("SY_IN <", value, "syIn");
            return (Criteria) this;
        }

        public Criteria andSyInLessThanOrEqualTo(Integer value) {
            addCriterion("SY_IN <=", value, "syIn");
            return (Criteria) this;
        }

        public Criteria andSyInIn(List<Integer> values) {
            addCriterion("SY_IN in", values, "syIn");
            return (Criteria) this;
        }

        public Criteria andSyInNotIn(List<Integer> values) {
            addCriterion("SY_IN not in", values, "syIn");
            return (Criteria) this;
        }

        public Criteria andSyInBetween(Integer value1, Integer value2) {
            addBetweenCriterion("SY_IN between", value1, value2, "syIn");
            return (Criteria) this;
        }

        public Criteria andSyInNotBetween(Integer value1, Integer value2) {
            addBetweenCriterion("SY_IN not between", value1, value2, "syIn");
            return (Criteria) this;
        }

        /**
         * andSyCsNotIn(Arrays.asList(4, 5)) stores a listValue entry whose fragment carries the
         * negation. The list elements themselves are kept unchanged.
         */
        public Criteria andSyCsIsNull() {
            addNoValueCriterion("SY_CS is null");
            return (Criteria) this;
        }

        public Criteria andSyCsIsNotNull() {
            addNoValueCriterion("SY_CS is not null");
            return (Criteria) this;
        }

        public Criteria andSyCsEqualTo(Integer value) {
            addCriterion("SY_CS =", value, "syCs");
            return (Criteria) this;
        }

        public Criteria andSyCsNotEqualTo(Integer value) {
            addCriterion("SY_CS <>", value, "syCs");
            return (Criteria) this;
        }

        public Criteria andSyCsGreaterThan(Integer value) {
            addCriterion("SY_CS >", value, "syCs");
            return (Criteria) this;
        }

        public Criteria andSyCsGreaterThanOrEqualTo(Integer value) {
            addCriterion("SY_CS >=", value, "syCs");
            return (Criteria) this;
        }

        public Criteria andSyCsLessThan(Integer value) {
            addCriterion("SY_CS <", value, "syCs");
            return (Criteria) this;
        }

        public Criteria andSyCsLessThanOrEqualTo(Integer value) {
            addCriterion("SY_CS <=", value, "syCs");
            return (Criteria) this;
        }

        public Criteria andSyCsIn(List<Integer> values) {
            addCriterion("SY_CS in", values, "syCs");
            return (Criteria) this;
        }

        public Criteria andSyCsNotIn(List<Integer> values) {
            addCriterion("SY_CS not in", values, "syCs");
            return (Criteria) this;
        }

        public Criteria andSyCsBetween(Integer value1, Integer value2) {
            addBetweenCriterion("SY_CS between", value1, value2, "syCs");
            return (Criteria) this;
        }

        public Criteria andSyCsNotBetween(Integer value1, Integer value2) {
            addBetweenCriterion("SY_CS not between", value1, value2, "syCs");
            return (Criteria) this;
        }

        /**
         * Values are stored without range checks, so negative or very large Integers, such as
         * andCpuUsGreaterThan(-1), are appended exactly as passed.
         */
        public Criteria andCpuUsIsNull() {
            addNoValueCriterion("CPU_US is null");
            return (Criteria) this;
        }

        public Criteria andCpuUsIsNotNull() {
            addNoValueCriterion("CPU_US is not null");
            return (Criteria) this;
        }

        public Criteria andCpuUsEqualTo(Integer value) {
            addCriterion("CPU_US =", value, "cpuUs");
            return (Criteria) this;
        }

        public Criteria andCpuUsNotEqualTo(Integer value) {
            addCriterion("CPU_US <>", value, "cpuUs");
            return (Criteria) this;
        }

        public Criteria andCpuUsGreaterThan(Integer value) {
            addCriterion("CPU_US >", value, "cpuUs");
            return (Criteria) this;
        }

        public Criteria andCpuUsGreaterThanOrEqualTo(Integer value) {
            addCriterion("CPU_US >=", value, "cpuUs");
            return (Criteria) this;
        }

        public Criteria andCpuUsLessThan(Integer value) {
            addCriterion("CPU_US <", value, "cpuUs");
            return (Criteria) this;
        }

        public Criteria andCpuUsLessThanOrEqualTo(Integer value) {
            addCriterion("CPU_US <=", value, "cpuUs");
            return (Criteria) this;
        }

        public Criteria andCpuUsIn(List<Integer> values) {
            addCriterion("CPU_US in", values, "cpuUs");
            return (Criteria) this;
        }

        public Criteria andCpuUsNotIn(List<Integer> values) {
            addCriterion("CPU_US not in", values, "cpuUs");
            return (Criteria) this;
        }

        public Criteria andCpuUsBetween(Integer value1, Integer value2) {
            addBetweenCriterion("CPU_US between", value1, value2, "cpuUs");
            return (Criteria) this;
        }

        public Criteria andCpuUsNotBetween(Integer value1, Integer value2) {
            addBetweenCriterion("CPU_US not between", value1, value2, "cpuUs");
            return (Criteria) this;
        }

        /**
         * The same pattern repeats for CPU_SY. Its property name "cpuSy" is used only to build
         * error messages for null operands.
         */
        public Criteria andCpuSyIsNull() {
            addNoValueCriterion("CPU_SY is null");
            return (Criteria) this;
        }

        public Criteria andCpuSyIsNotNull() {
            addNoValueCriterion("CPU_SY is not null");
            return (Criteria) this;
        }

        public Criteria andCpuSyEqualTo(Integer value) {
            addCriterion("CPU_SY =", value, "cpuSy");
            return (Criteria) this;
        }

        public Criteria andCpuSyNotEqualTo(Integer value) {
            addCriterion("CPU_SY <>", value, "cpuSy");
            return (Criteria) this;
        }

        public Criteria andCpuSyGreaterThan(Integer value) {
            addCriterion("CPU_SY >", value, "cpuSy");
            return (Criteria) this;
        }

        public Criteria andCpuSyGreaterThanOrEqualTo(Integer value) {
            addCriterion("CPU_SY >=", value, "cpuSy");
            return (Criteria) this;
        }

        public Criteria andCpuSyLessThan(Integer value) {
            addCriterion("CPU_SY <", value, "cpuSy");
            return (Criteria) this;
        }

        public Criteria andCpuSyLessThanOrEqualTo(Integer value) {
            addCriterion("CPU_SY <=", value, "cpuSy");
            return (Criteria) this;
        }

        public Criteria andCpuSyIn(List<Integer> values) {
            addCriterion("CPU_SY in", values, "cpuSy");
            return (Criteria) this;
        }

        public Criteria andCpuSyNotIn(List<Integer> values) {
            addCriterion("CPU_SY not in", values, "cpuSy");
            return (Criteria) this;
        }

        public Criteria andCpuSyBetween(Integer value1, Integer value2) {
            addBetweenCriterion("CPU_SY between", value1, value2, "cpuSy");
            return (Criteria) this;
        }

        public Criteria andCpuSyNotBetween(Integer value1, Integer value2) {
            addBetweenCriterion("CPU_SY not between", value1, value2, "cpuSy");
            return (Criteria) this;
        }

        /**
         * andCpuIdBetween(0, 0) is accepted: equal bounds are stored as value 0 and secondValue 0
         * because only null is checked.
         */
        public Criteria andCpuIdIsNull() {
            addNoValueCriterion("CPU_ID is null");
            return (Criteria) this;
        }

        public Criteria andCpuIdIsNotNull() {
            addNoValueCriterion("CPU_ID is not null");
            return (Criteria) this;
        }

        public Criteria andCpuIdEqualTo(Integer value) {
            addCriterion("CPU_ID =", value, "cpuId");
            return (Criteria) this;
        }

        public Criteria andCpuIdNotEqualTo(Integer value) {
            addCriterion("CPU_ID <>", value, "cpuId");
            return (Criteria) this;
        }

        public Criteria andCpuIdGreaterThan(Integer value) {
            addCriterion("CPU_ID >", value, "cpuId");
            return (Criteria) this;
        }

        public Criteria andCpuIdGreaterThanOrEqualTo(Integer value) {
            addCriterion("CPU_ID >=", value, "cpuId");
            return (Criteria) this;
        }

        public Criteria andCpuIdLessThan(Integer value) {
            addCriterion("CPU_ID <", value, "cpuId");
            return (Criteria) this;
        }

        public Criteria andCpuIdLessThanOrEqualTo(Integer value) {
            addCriterion("CPU_ID <=", value, "cpuId");
            return (Criteria) this;
        }

        public Criteria andCpuIdIn(List<Integer> values) {
            addCriterion("CPU_ID in", values, "cpuId");
            return (Criteria) this;
        }

        public Criteria andCpuIdNotIn(List<Integer> values) {
            addCriterion("CPU_ID not in", values, "cpuId");
            return (Criteria) this;
        }

        public Criteria andCpuIdBetween(Integer value1, Integer value2) {
            addBetweenCriterion("CPU_ID between", value1, value2, "cpuId");
            return (Criteria) this;
        }

        public Criteria andCpuIdNotBetween(Integer value1, Integer value2) {
            addBetweenCriterion("CPU_ID not between", value1, value2, "cpuId");
            return (Criteria) this;
        }

        /**
         * A builder that throws appends nothing, so after a null argument the list size is
         * unchanged from before the call.
         */
        public Criteria andCpuWaIsNull() {
            addNoValueCriterion("CPU_WA is null");
            return (Criteria) this;
        }

        public Criteria andCpuWaIsNotNull() {
            addNoValueCriterion("CPU_WA is not null");
            return (Criteria) this;
        }

        public Criteria andCpuWaEqualTo(Integer value) {
            addCriterion("CPU_WA =", value, "cpuWa");
            return (Criteria) this;
        }

        public Criteria andCpuWaNotEqualTo(Integer value) {
            addCriterion("CPU_WA <>", value, "cpuWa");
            return (Criteria) this;
        }

        public Criteria andCpuWaGreaterThan(Integer value) {
            addCriterion("CPU_WA >", value, "cpuWa");
            return (Criteria) this;
        }

        public Criteria andCpuWaGreaterThanOrEqualTo(Integer value) {
            addCriterion("CPU_WA >=", value, "cpuWa");
            return (Criteria) this;
        }

        public Criteria andCpuWaLessThan(Integer value) {
            addCriterion("CPU_WA <", value, "cpuWa");
            return (Criteria) this;
        }

        public Criteria andCpuWaLessThanOrEqualTo(Integer value) {
            addCriterion("CPU_WA <=", value, "cpuWa");
            return (Criteria) this;
        }

        public Criteria andCpuWaIn(List<Integer> values) {
            addCriterion("CPU_WA in", values, "cpuWa");
            return (Criteria) this;
        }

        public Criteria andCpuWaNotIn(List<Integer> values) {
            addCriterion("CPU_WA not in", values, "cpuWa");
            return (Criteria) this;
        }

        public Criteria andCpuWaBetween(Integer value1, Integer value2) {
            addBetweenCriterion("CPU_WA between", value1, value2, "cpuWa");
            return (Criteria) this;
        }

        public Criteria andCpuWaNotBetween(Integer value1, Integer value2) {
            addBetweenCriterion("CPU_WA not between", value1, value2, "cpuWa");
            return (Criteria) this;
        }

        /**
         * These are the final column builders. Like every column before them, each one returns
         * (Criteria) this so a chain can continue from here.
         */
        public Criteria andCpuStIsNull() {
            addNoValueCriterion("CPU_ST is null");
            return (Criteria) this;
        }

        public Criteria andCpuStIsNotNull() {
            addNoValueCriterion("CPU_ST is not null");
            return (Criteria) this;
        }

        public Criteria andCpuStEqualTo(Integer value) {
            addCriterion("CPU_ST =", value, "cpuSt");
            return (Criteria) this;
        }

        public Criteria andCpuStNotEqualTo(Integer value) {
            addCriterion("CPU_ST <>", value, "cpuSt");
            return (Criteria) this;
        }

        public Criteria andCpuStGreaterThan(Integer value) {
            addCriterion("CPU_ST >", value, "cpuSt");
            return (Criteria) this;
        }

        public Criteria andCpuStGreaterThanOrEqualTo(Integer value) {
            addCriterion("CPU_ST >=", value, "cpuSt");
            return (Criteria) this;
        }

        public Criteria andCpuStLessThan(Integer value) {
            addCriterion("CPU_ST <", value, "cpuSt");
            return (Criteria) this;
        }

        public Criteria andCpuStLessThanOrEqualTo(Integer value) {
            addCriterion("CPU_ST <=", value, "cpuSt");
            return (Criteria) this;
        }

        public Criteria andCpuStIn(List<Integer> values) {
            addCriterion("CPU_ST in", values, "cpuSt");
            return (Criteria) this;
        }

        public Criteria andCpuStNotIn(List<Integer> values) {
            addCriterion("CPU_ST not in", values, "cpuSt");
            return (Criteria) this;
        }

        public Criteria andCpuStBetween(Integer value1, Integer value2) {
            addBetweenCriterion("CPU_ST between", value1, value2, "cpuSt");
            return (Criteria) this;
        }

        public Criteria andCpuStNotBetween(Integer value1, Integer value2) {
            addBetweenCriterion("CPU_ST not between", value1, value2, "cpuSt");
            return (Criteria) this;
        }
    }

    /**
     * The concrete group type returned by every builder. It adds nothing to GeneratedCriteria. Its
     * protected constructor keeps code outside this package and its subclasses from creating
     * groups directly, so those callers get them from or() or createCriteria().
     */
    public static class Criteria extends GeneratedCriteria {

        protected Criteria() {
            super();
        }
    }

    /**
     * One condition: fragment text, up to two operands, and four shape flags. Each constructor
     * sets exactly one flag, telling a reader whether to expect no operand, one value, a list, or
     * two bounds.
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
         * Only the constructors with an explicit typeHandler parameter can set it. Every entry
         * built in this file leaves it null.
         */
        private String typeHandler;

        public String getCondition() {
            return condition;
        }

        public Object getValue() {
            return value;
        }

        /**
         * Non-null only for entries built by addBetweenCriterion; every other entry leaves it
         * null.
         */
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
         * The no-operand form. It sets only noValue, and value and secondValue keep their null
         * defaults.
         */
        protected Criterion(String condition) {
            super();
            this.condition = condition;
            this.typeHandler = null;
            this.noValue = true;
        }

        /**
         * The choice between list and single value rests on the value's runtime type, not on the
         * fragment text. Any List implementation sets listValue, and everything else sets
         * singleValue.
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
         * addCriterion calls this overload, which passes null as the type handler.
         */
        protected Criterion(String condition, Object value) {
            this(condition, value, null);
        }

        /**
         * The between form. It sets betweenValue regardless of the operand types and stores both
         * operands as given.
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
         * A three-argument call whose third argument is statically a String resolves to the
         * (condition, value, typeHandler) constructor instead, producing a single or list entry.
         * addBetweenCriterion passes value2 typed as Object, so its calls reach this overload.
         */
        protected Criterion(String condition, Object value, Object secondValue) {
            this(condition, value, secondValue, null);
        }
    }
}
